// Stand-in for the channel's vendor SDK (a sign-in and billing service), not the real one:
// only the members that this project calls.
package com.brsdk.android.event;

public interface BROAIDListener {
  void onFinished(String oaid);
}
