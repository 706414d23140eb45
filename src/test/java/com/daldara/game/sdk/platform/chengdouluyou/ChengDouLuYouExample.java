/*
 * Plays one whole session against ChengDouLuYouSdkImpl in the order a game would: init, login,
 * role report, pay, age check, lifecycle events, logout and exit. It prints each answer. BRSdkApi
 * answers asynchronously, so every such call is followed by idle(), which runs the main looper's
 * queue so that each answer prints right after its step. Nothing is asserted; the output is for
 * reading.
 */
package com.daldara.game.sdk.platform.chengdouluyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.daldara.game.sdk.DaldaRaSdkSetting;
import com.daldara.game.sdk.data.bean.GameRoleInfo;
import com.daldara.game.sdk.platform.IPlatformSdk;
import com.daldara.game.sdk.platform.PayData;
import com.daldara.game.sdk.platform.PlatformCallBackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game's part once, under Robolectric, which creates DaldaRaApplication from
 * the manifest, and prints each callback. Not part of the normal test run (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class ChengDouLuYouExample {

  private static void idle() {
    // Runs every task queued on the main looper, which is where BRSdkApi posts its answers;
    // without this the callbacks would not print.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static PlatformCallBackListener print(final String step) {
    // Ignores the flag and prints only the code and message, prefixed with the step name.
    return (code, msg, flag) -> System.out.println(step + " -> " + code + " " + msg);
  }

  @Test
  public void run() {
    // Sends android.util.Log output to the console, so the vendor's log line for each call appears
    // between the printed answers.
    ShadowLog.stream = System.out;
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DaldaRaSdkSetting setting = new DaldaRaSdkSetting();
    IPlatformSdk sdk = new ChengDouLuYouSdkImpl();
    // Set before logout, because the logout result is expected on this listener rather than on the
    // one passed to logoutPlatformSDK.
    sdk.setOnLogoutListener((code, msg) -> System.out.println("logout -> " + code + " " + msg));

    sdk.initPlatformSdk(activity, setting, print("init"));
    idle();
    sdk.loginPlatformSdk(activity, setting, print("login"));
    idle();

    GameRoleInfo role = new GameRoleInfo();
    // The tests expect type 3 to reach the vendor as a create event.
    role.setUploadType(3);
    role.setServerId("1");
    role.setServerName("S1");
    role.setRoleId("1001");
    role.setRoleName("Hero");
    role.setRoleLevel("1");
    sdk.commitGameRole(activity, role);
    idle();

    PayData order = new PayData();
    // The tests expect this amount to reach the vendor as productPrice 600.0.
    order.setMoney(6);
    order.setProductId("gem_60");
    order.setProductName("60 gems");
    order.setProductDec("60 gems");
    order.setBoRanOrderNum("GAME-ORDER-1");
    order.setServerId("1");
    order.setServerName("S1");
    order.setRoleId("1001");
    order.setRoleName("Hero");
    order.setRoleLevel("1");
    // No pay state is queued, so BRSdkApi answers failure; the tests expect that as code 8.
    sdk.payPlatformSdk(activity, order, setting, print("pay"));
    idle();

    sdk.checkAge(activity, setting, print("checkAge"));

    sdk.getLifecycle().onStart(activity);
    sdk.getLifecycle().onResume(activity);
    sdk.getLifecycle().onActivityResult(activity, 1, Activity.RESULT_OK, null);
    sdk.getLifecycle().onPause(activity);

    sdk.logoutPlatformSDK(activity, print("logout"));
    idle();
    // The back key goes to the channel's exit flow. The returned flag says whether the key was
    // consumed, and the exit answer prints only after the idle below.
    boolean handled =
        sdk.exitGame(
            activity,
            KeyEvent.KEYCODE_BACK,
            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK),
            (code, msg) -> System.out.println("exit -> " + code + " " + msg));
    System.out.println("exitGame handled the key: " + handled);
    idle();
  }
}
