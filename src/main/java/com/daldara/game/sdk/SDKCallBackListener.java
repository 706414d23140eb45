/*
 * One callback with an int code and a message, so lambdas fit it.
 */
package com.daldara.game.sdk;

/**
 * The game's listener for results that carry a code and a message, such as logout and exit.
 */
public interface SDKCallBackListener {
  void callBack(int code, String msg);
}
