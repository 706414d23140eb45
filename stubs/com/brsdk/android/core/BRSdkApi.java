// Stand-in for the channel's vendor SDK (a sign-in and billing service), not the real one:
// only the members that this project calls. It shows no screens: each answer is posted to the
// main looper and goes to the event listener set when it runs. Billing answers unpaid; only a
// test's own call (setNextPayState, setNextLoginUser) changes the next answer.
package com.brsdk.android.core;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkUser;
import com.brsdk.android.event.BREventListener;
import com.brsdk.android.event.BROAIDListener;

import java.util.UUID;

public class BRSdkApi {
  private static final String TAG = "BRSdkApi";
  private static final BRSdkApi INSTANCE = new BRSdkApi();
  /** The device id, made once per run; a guest login's uid is this id. */
  private static final String OAID = UUID.randomUUID().toString();

  private BREventListener eventListener;
  private BRSdkState.Code nextPayState = BRSdkState.Code.failure;
  private BRSdkUser nextLoginUser;

  public static BRSdkApi getInstance() {
    return INSTANCE;
  }

  public void setEventListener(BREventListener listener) {
    Log.i(TAG, "setEventListener: " + listener);
    eventListener = listener;
  }

  /** For tests: the state that the next pay answers with, instead of failure (unpaid). */
  public void setNextPayState(BRSdkState.Code code) {
    nextPayState = code;
  }

  /** For tests: the user that the next login returns, instead of the guest. */
  public void setNextLoginUser(BRSdkUser user) {
    nextLoginUser = user;
  }

  public void onProtocol() {
    Log.i(TAG, "onProtocol");
    post(listener -> listener.onProtocolEnd(state(BRSdkState.Code.success)));
  }

  public void onInit() {
    Log.i(TAG, "onInit");
    post(listener -> listener.onInitFinished(state(BRSdkState.Code.success)));
  }

  public void getOAID(final BROAIDListener listener) {
    Log.i(TAG, "getOAID");
    new Handler(Looper.getMainLooper()).post(() -> listener.onFinished(OAID));
  }

  public void onLogin() {
    Log.i(TAG, "onLogin");
    final BRSdkUser user = nextLoginUser != null ? nextLoginUser : new BRSdkUser(OAID);
    nextLoginUser = null;
    post(listener -> listener.onLoginFinished(state(BRSdkState.Code.success), user));
  }

  public void onLogout() {
    Log.i(TAG, "onLogout");
    post(listener -> listener.onLogoutFinished(state(BRSdkState.Code.success)));
  }

  public void onPay(final BRSdkPay pay) {
    Log.i(TAG, "onPay: " + pay);
    final BRSdkState state = state(nextPayState);
    nextPayState = BRSdkState.Code.failure;
    post(listener -> listener.onPayFinished(state, pay));
  }

  public void onUpRole(final BRSdkRole role) {
    Log.i(TAG, "onUpRole: " + role);
    post(listener -> listener.onUpRoleFinished(state(BRSdkState.Code.success), role));
  }

  public void onExit() {
    Log.i(TAG, "onExit");
    post(listener -> listener.onExitFinished(state(BRSdkState.Code.success)));
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.i(TAG, "onActivityResult: " + requestCode + ", " + resultCode + ", " + data);
  }

  private interface Answer {
    void to(BREventListener listener);
  }

  /** Answers on the main looper, to the listener set at that moment; none set, none answered. */
  private void post(final Answer answer) {
    new Handler(Looper.getMainLooper()).post(() -> {
      BREventListener listener = eventListener;
      if (listener == null) {
        Log.w(TAG, "no event listener: answer dropped");
        return;
      }
      answer.to(listener);
    });
  }

  private static BRSdkState state(BRSdkState.Code code) {
    return new BRSdkState(code);
  }
}
