/*
 * Runs the BRApplication setup first, logs entry, then passes this application to
 * DaldaRaApplicationUtils.onCreate.
 */
package com.daldara.game.sdk;

import android.util.Log;

import com.brsdk.android.BRApplication;
import com.daldara.game.sdk.util.DaldaRaApplicationUtils;

//提供自定义的application用于各种初始化
public class DaldaRaApplication extends BRApplication {
  @Override
  public void onCreate() {
    super.onCreate();
    Log.i("成都鹿游_SDK", "进入自己的application");

    DaldaRaApplicationUtils.onCreate(this);
  }
}
