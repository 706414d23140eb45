/*
 * Reads the asset file chengdouluyou.ini line by line and stores three values in public static
 * fields. Values are shared by every caller of initData. A key missing from the file leaves its
 * field at whatever an earlier call set, or null.
 */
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

  public static void initData(Context context) {
    InputStream is = null;
    BufferedReader in = null;

    try {
      is = context.getAssets().open("chengdouluyou.ini");
      in = new BufferedReader(new InputStreamReader(is));

      String line;
      // Keys are found by substring, and the value is everything after the first "=". A line
      // without "=" gives indexOf -1, so substring(0) stores the whole line.
      while ((line = in.readLine()) != null) {
        if (!TextUtils.isEmpty(line)) {
          // Lines starting with a semicolon are skipped, so they are never searched for keys.
          if (line.startsWith(";")) {
            continue;
          }
          if (line.contains("appid")) {
            appid = line.substring(line.indexOf("=") + 1);
          }
          if (line.contains("appkey")) {
            appkey = line.substring(line.indexOf("=") + 1);
          }
          if (line.contains("serverkey")) {
            serverkey = line.substring(line.indexOf("=") + 1);
          }
        }
      }
    } catch (Throwable ex) {
      ex.printStackTrace();
    } finally {
      closeQuietly(in, is);
    }
  }

  /**
   * Closes each argument in turn and swallows errors. If open failed, the null entries throw
   * NullPointerException inside the try and are ignored, so later entries are still tried.
   */
  private static void closeQuietly(Closeable... closeables) {
    for (Closeable closeable : closeables) {
      try {
        closeable.close();
      } catch (Throwable ignored) {
      }
    }
  }
}
