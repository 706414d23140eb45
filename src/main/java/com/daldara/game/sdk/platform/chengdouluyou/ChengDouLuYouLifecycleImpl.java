/*
 * Receives the activity lifecycle callbacks for this platform. Most callbacks only log.
 * onActivityResult forwards the result to BRSdkApi, and onCreate's body runs once per instance
 * because of the created flag. onStart also calls onCreate, so the one-time step happens even if
 * the host never calls onCreate directly. ChengDouLuYouSdkImpl calls onCreate right after building
 * the instance.
 */
package com.daldara.game.sdk.platform.chengdouluyou;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.brsdk.android.core.BRSdkApi;
import com.daldara.game.sdk.platform.IPlatformSdkLifecycle;

public class ChengDouLuYouLifecycleImpl implements IPlatformSdkLifecycle {

  /**
   * Set by the first onCreate and never cleared, so every later call, including each one from
   * onStart, returns at once.
   */
  private boolean created = false;

  public ChengDouLuYouLifecycleImpl(Activity activity) {
    Log.e("DaldaRaSdk", "ChengDouLuYouLifecycleImpl: " + activity);
  }

  /**
   * Synchronized so concurrent callers cannot both see created as false.
   */
  @Override
  public synchronized void onCreate(Activity activity, Intent intent) {
    if (created) {
      return;
    }
    created = true;
    Log.e("DaldaRaSdk", "onCreate: " + activity + ", " + intent);
  }

  @Override
  public void onNewIntent(Activity activity, Intent intent) {
    Log.e("DaldaRaSdk", "onNewIntent: " + activity + ", " + intent);
  }

  @Override
  public void onActivityResult(
      Activity activity, int requestCode, int resultCode, Intent data) {
    Log.e(
        "DaldaRaSdk",
        "onActivityResult: "
            + activity
            + ", "
            + requestCode
            + ", "
            + resultCode
            + ", "
            + data);
    // Passes the result to BRSdkApi without the Activity. Without this call, BRSdkApi never learns
    // of activity results.
    BRSdkApi.getInstance().onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onStart(Activity activity) {
    // A new empty Intent is passed because onStart receives none. After the first onCreate this
    // call only returns.
    onCreate(activity, new Intent());
    Log.e("DaldaRaSdk", "onStart: " + activity);
  }

  @Override
  public void onPause(Activity activity) {
    Log.e("DaldaRaSdk", "onPause: " + activity);
  }

  @Override
  public void onResume(Activity activity) {
    Log.e("DaldaRaSdk", "onResume: " + activity);
  }

  @Override
  public void onRestart(Activity activity) {
    Log.e("DaldaRaSdk", "onRestart: " + activity);
  }

  @Override
  public void onStop(Activity activity) {
    Log.e("DaldaRaSdk", "onStop: " + activity);
  }

  @Override
  public void onDestroy(Activity activity) {
    Log.e("DaldaRaSdk", "onDestroy: " + activity);
  }
}
