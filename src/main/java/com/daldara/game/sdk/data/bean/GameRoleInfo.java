/*
 * Plain data holder that the game fills and passes to IPlatformSdk.commitGameRole. The setters do
 * no checks, so unset fields stay null, or 0 for the upload type. Every value except the upload
 * type is a String, the level included.
 */
package com.daldara.game.sdk.data.bean;

/**
 * The game's role report: why it is sent (the upload type), and the role and its server.
 */
public class GameRoleInfo {
  /**
   * The tests expect 3, 2 and 1 to reach the vendor as create, online and levelUp role events, in
   * that mapping.
   */
  private int uploadType;
  private String serverId;
  private String serverName;
  private String roleId;
  private String roleName;
  private String roleLevel;

  public int getUploadType() {
    return uploadType;
  }

  public void setUploadType(int uploadType) {
    this.uploadType = uploadType;
  }

  public String getServerId() {
    return serverId;
  }

  public void setServerId(String serverId) {
    this.serverId = serverId;
  }

  public String getServerName() {
    return serverName;
  }

  public void setServerName(String serverName) {
    this.serverName = serverName;
  }

  public String getRoleId() {
    return roleId;
  }

  public void setRoleId(String roleId) {
    this.roleId = roleId;
  }

  public String getRoleName() {
    return roleName;
  }

  public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  public String getRoleLevel() {
    return roleLevel;
  }

  public void setRoleLevel(String roleLevel) {
    this.roleLevel = roleLevel;
  }
}
