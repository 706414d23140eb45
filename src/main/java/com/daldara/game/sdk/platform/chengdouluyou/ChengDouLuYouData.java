package com.daldara.game.sdk.platform.chengdouluyou;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ChengDouLuYouData {

  public static String appid;
  public static String appkey;
  public static String serverkey;

  /**
   * Fills the static fields from the chengdouluyou.ini asset; a missing or unreadable asset is
   * only printed, leaving earlier values unchanged.
   */
  public static void initData(Context tip) {
    InputStream is = null;
    BufferedReader in = null;

    try {
      is = tip.getAssets().open("chengdouluyou.ini");
      in = new BufferedReader(new InputStreamReader(is));

      String temp;
      while ((temp = in.readLine()) != null) {
        if (!TextUtils.isEmpty(temp)) {
          if (temp.startsWith(";")) {
            continue;
          }
          if (temp.contains("appid")) {
            // Everything after the first '=' is kept untrimmed, e.g. "appid = 42" stores " 42"; a
            // later matching line overwrites it.
            appid = temp.substring(temp.indexOf("=") + 1);
          }
          if (temp.contains("appkey")) {
            appkey = temp.substring(temp.indexOf("=") + 1);
          }
          if (temp.contains("serverkey")) {
            serverkey = temp.substring(temp.indexOf("=") + 1);
          }
        }
      }
    } catch (Throwable ex) {
      ex.printStackTrace();
    } finally {
      closable(in, is);
    }
  }

  /**
   * Closes the reader before the stream; null entries and close failures are swallowed.
   */
  private static void closable(Closeable... closeables) {
    for (Closeable temp : closeables) {
      try {
        temp.close();
      } catch (Throwable ignored) {
      }
    }
  }
}
