/*
 * Mirrors the Activity callbacks one to one, and each method takes the activity because the
 * lifecycle object is separate from it. A channel hands it out through
 * IPlatformSdk.getLifecycle().
 */
package com.daldara.game.sdk.platform;

import android.app.Activity;
import android.content.Intent;

/**
 * The activity events that the game hands on to a channel.
 */
public interface IPlatformSdkLifecycle {
  void onCreate(Activity activity, Intent intent);

  void onNewIntent(Activity activity, Intent intent);

  /**
   * data may be null; the tests pass null.
   */
  void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

  void onStart(Activity activity);

  void onPause(Activity activity);

  void onResume(Activity activity);

  void onRestart(Activity activity);

  void onStop(Activity activity);

  void onDestroy(Activity activity);
}
