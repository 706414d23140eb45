/*
 * Order data holder that the game fills and passes to IPlatformSdk.payPlatformSdk. The setters are
 * unchecked, so unset fields stay null, or 0 for money. The server and role fields are separate
 * from GameRoleInfo and must be filled here for every order.
 */
package com.daldara.game.sdk.platform;

/**
 * The game's order: what is bought, for how much, and by which role on which server.
 */
public class PayData {
  /**
   * A float amount. The tests expect 6 to reach the vendor as productPrice 600.0, that is a
   * hundredfold, written as a float string.
   */
  private float money;
  private String productId;
  private String productName;
  private String productDec;
  /**
   * The game's own order number; the tests expect it to reach the vendor unchanged as extInfo.
   */
  private String boRanOrderNum;
  private String serverId;
  private String serverName;
  private String roleId;
  private String roleName;
  private String roleLevel;

  public float getMoney() {
    return money;
  }

  public void setMoney(float money) {
    this.money = money;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public String getProductDec() {
    return productDec;
  }

  public void setProductDec(String productDec) {
    this.productDec = productDec;
  }

  public String getBoRanOrderNum() {
    return boRanOrderNum;
  }

  public void setBoRanOrderNum(String boRanOrderNum) {
    this.boRanOrderNum = boRanOrderNum;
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
