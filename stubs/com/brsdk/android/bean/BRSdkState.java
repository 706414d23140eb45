// Stand-in for the channel's vendor SDK (a sign-in and billing service), not the real one:
// only the members that this project calls.
package com.brsdk.android.bean;

public class BRSdkState {
  public enum Code {
    success,
    cancel,
    failure
  }

  private final Code code;

  public BRSdkState(Code code) {
    this.code = code;
  }

  public Code getCode() {
    return code;
  }
}
