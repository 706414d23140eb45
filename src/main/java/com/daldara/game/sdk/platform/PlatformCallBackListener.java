/*
 * Like SDKCallBackListener, but with an extra boolean flag.
 */
package com.daldara.game.sdk.platform;

/**
 * The game's listener for a channel's results: a code, a message and a flag.
 */
public interface PlatformCallBackListener {
  void callBack(int code, String msg, boolean flag);
}
