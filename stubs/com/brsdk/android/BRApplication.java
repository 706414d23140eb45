// Stand-in for the channel's vendor SDK (a sign-in and billing service), not the real one:
// only the members that this project calls.
package com.brsdk.android;

import android.app.Application;
import android.util.Log;

public class BRApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    Log.i("BRSdkApi", "BRApplication.onCreate");
  }
}
