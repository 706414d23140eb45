// Stand-in for the channel's vendor SDK (a sign-in and billing service), not the real one:
// only the members that this project calls.
package com.brsdk.android.bean;

public class BRSdkPay {
  private String productPrice;
  private String productId;
  private String productCount;
  private String currencyName;
  private String exchangeRate;
  private String productName;
  private String productDesc;
  private String extInfo;
  private String serverId;
  private String serverName;
  private String roleId;
  private String roleName;
  private String roleLevel;
  private String partyName;

  public void setProductPrice(String productPrice) {
    this.productPrice = productPrice;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setProductCount(String productCount) {
    this.productCount = productCount;
  }

  public void setCurrencyName(String currencyName) {
    this.currencyName = currencyName;
  }

  public void setExchangeRate(String exchangeRate) {
    this.exchangeRate = exchangeRate;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setProductDesc(String productDesc) {
    this.productDesc = productDesc;
  }

  public void setExtInfo(String extInfo) {
    this.extInfo = extInfo;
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

  public void setPartyName(String partyName) {
    this.partyName = partyName;
  }

  /** Every field, for the stand-in's log. */
  @Override
  public String toString() {
    return "BRSdkPay{productPrice=" + productPrice
        + ", productId=" + productId
        + ", productCount=" + productCount
        + ", currencyName=" + currencyName
        + ", exchangeRate=" + exchangeRate
        + ", productName=" + productName
        + ", productDesc=" + productDesc
        + ", extInfo=" + extInfo
        + ", serverId=" + serverId
        + ", serverName=" + serverName
        + ", roleId=" + roleId
        + ", roleName=" + roleName
        + ", roleLevel=" + roleLevel
        + ", partyName=" + partyName
        + "}";
  }
}
