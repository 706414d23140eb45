// Stand-in for the channel's vendor SDK (a sign-in and billing service), not the real one:
// only the members that this project calls.
package com.brsdk.android.bean;

public class BRSdkUser {
  private final String uid;

  public BRSdkUser(String uid) {
    this.uid = uid;
  }

  public String getUid() {
    return uid;
  }
}
