/*
 * A static app-start hook; the only work it does is pass the Application to
 * ChengDouLuYouData.initData.
 */
package com.daldara.game.sdk.util;

import android.app.Application;

import com.daldara.game.sdk.platform.chengdouluyou.ChengDouLuYouData;

/**
 * The game SDK's work at app start.
 */
public class DaldaRaApplicationUtils {

  /**
   * Loads the channel config from the app's assets, so that it is there from the start.
   */
  public static void onCreate(Application application) {
    ChengDouLuYouData.initData(application);
  }
}
