// Stand-in for the channel's vendor SDK (a sign-in and billing service), not the real one:
// only the members that this project calls.
package com.brsdk.android.bean;

public class BRSdkRole {
  public enum Event {
    create,
    online,
    levelUp
  }

  private Event roleEvent;
  private String serverId;
  private String serverName;
  private String roleId;
  private String roleName;
  private String roleLevel;
  private String createTime;
  private String balance;
  private String vipLevel;
  private String reincarnation;
  private String rolePower;
  private String partyName;

  public void setRoleEvent(Event roleEvent) {
    this.roleEvent = roleEvent;
  }

  public void setServerId(String serverId) {
    this.serverId = serverId;
  }

  public void setServerName(String serverName) {
    this.serverName = serverName;
  }

  public void setRoleId(String roleId) {
    this.roleId = roleId;
  }

  public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  public void setRoleLevel(String roleLevel) {
    this.roleLevel = roleLevel;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  public void setVipLevel(String vipLevel) {
    this.vipLevel = vipLevel;
  }

  public void setReincarnation(String reincarnation) {
    this.reincarnation = reincarnation;
  }

  public void setRolePower(String rolePower) {
    this.rolePower = rolePower;
  }

  public void setPartyName(String partyName) {
    this.partyName = partyName;
  }

  /** Every field, for the stand-in's log. */
  @Override
  public String toString() {
    return "BRSdkRole{roleEvent=" + roleEvent
        + ", serverId=" + serverId
        + ", serverName=" + serverName
        + ", roleId=" + roleId
        + ", roleName=" + roleName
        + ", roleLevel=" + roleLevel
        + ", createTime=" + createTime
        + ", balance=" + balance
        + ", vipLevel=" + vipLevel
        + ", reincarnation=" + reincarnation
        + ", rolePower=" + rolePower
        + ", partyName=" + partyName
        + "}";
  }
}
