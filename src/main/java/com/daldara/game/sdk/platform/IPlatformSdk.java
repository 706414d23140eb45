/*
 * The contract a channel implementation fulfils. The tests and the example call initPlatformSdk
 * before anything else, then login, role reports and pay, and each answers later through the
 * listener passed in. Activity events go to the channel through the object that getLifecycle()
 * returns. Logout and authentication results that the channel raises go to listeners registered
 * beforehand through the two setters, rather than to a per-call listener.
 */
package com.daldara.game.sdk.platform;

import android.app.Activity;
import android.view.KeyEvent;

import com.daldara.game.sdk.DaldaRaSdkSetting;
import com.daldara.game.sdk.SDKCallBackListener;
import com.daldara.game.sdk.data.bean.GameRoleInfo;

/**
 * What the game asks of a sign-in and payment channel.
 */
public interface IPlatformSdk {
  void initPlatformSdk(
      Activity activity,
      DaldaRaSdkSetting setting,
      PlatformCallBackListener initPlatformCallBackListener);

  void loginPlatformSdk(
      Activity activity,
      DaldaRaSdkSetting setting,
      PlatformCallBackListener loginPlatformCallBackListener);

  void logoutPlatformSDK(
      Activity activity, PlatformCallBackListener logoutPlatformCallBackListener);

  void payPlatformSdk(
      Activity activity,
      PayData payData,
      DaldaRaSdkSetting setting,
      PlatformCallBackListener platformCallBackListener);

  void commitGameRole(Activity activity, GameRoleInfo gameRoleInfo);

  void checkAge(
      Activity activity,
      DaldaRaSdkSetting setting,
      PlatformCallBackListener realNamePlatformCallBackListener);

  /**
   * Returns whether the key was handled. The tests expect true for the back key, with the exit
   * result arriving afterwards on the listener.
   */
  boolean exitGame(
      Activity activity, int keyCode, KeyEvent event, SDKCallBackListener onExitGameListener);

  /**
   * The tests expect the logout result here, not on the listener given to logoutPlatformSDK.
   */
  void setOnLogoutListener(SDKCallBackListener onLogoutListener);

  void setOnAuthenticationListener(SDKCallBackListener onAuthenticationListener);

  void onLiuLianInitComplete(Activity activity, DaldaRaSdkSetting setting);

  void showFloatView(Activity activity);

  void closeFloatView(Activity activity);

  IPlatformSdkLifecycle getLifecycle();

  String getPlatformName(Activity activity);

  String getPayWayCode(Activity activity);

  boolean hasSplashPage();
}
