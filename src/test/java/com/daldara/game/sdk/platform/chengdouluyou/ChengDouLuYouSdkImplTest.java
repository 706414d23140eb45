/*
 * Drives ChengDouLuYouSdkImpl through the IPlatformSdk calls a game makes, under Robolectric. It
 * checks what reaches the game's listeners and what BRSdkApi logs. BRSdkApi posts every answer to
 * the main looper, so each step calls idle() before its result can be checked. The listener
 * lambdas append code:msg strings to calls, and each test compares the whole list, so both the
 * order and the count of callbacks matter. Most tests start with init(), so its single answer
 * heads every expected list.
 */
package com.daldara.game.sdk.platform.chengdouluyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkUser;
import com.brsdk.android.core.BRSdkApi;
import com.daldara.game.sdk.DaldaRaApplication;
import com.daldara.game.sdk.DaldaRaSdkSetting;
import com.daldara.game.sdk.data.bean.GameRoleInfo;
import com.daldara.game.sdk.platform.PayData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The channel layer as a game drives it, with the channel SDK's stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class ChengDouLuYouSdkImplTest {
  /**
   * JUnit makes a new instance for each test, so calls starts empty and sdk is fresh each time.
   */
  private final List<String> calls = new ArrayList<>();
  private final ChengDouLuYouSdkImpl sdk = new ChengDouLuYouSdkImpl();
  private final DaldaRaSdkSetting setting = new DaldaRaSdkSetting();
  private Activity activity;

  @Before
  public void setUp() {
    // setup() drives the activity through creation and resume, so the channel gets a running
    // activity.
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  private void init() {
    // Records init's single answer as code:msg; the tests expect it as 1 with the success message.
    sdk.initPlatformSdk(activity, setting, (code, msg, flag) -> calls.add(code + ":" + msg));
    idle();
  }

  private static void idle() {
    // Runs everything queued on the main looper, where BRSdkApi posts each answer and the OAID;
    // until this runs, no callback has fired.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String vendorLog() {
    // Rebuilt on each call from every message logged under BRSdkApi's tag so far, one per line.
    // The vendor calls log their arguments through toString, and the tests search that text.
    StringBuilder all = new StringBuilder();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BRSdkApi")) {
      all.append(item.msg).append('\n');
    }
    return all.toString();
  }

  @Test
  public void appStartLoadsTheChannelConfigFromTheAsset() {
    // Robolectric builds the app class named in the manifest; this check fails first if another
    // Application is in use.
    assertTrue(RuntimeEnvironment.getApplication() instanceof DaldaRaApplication);
    // Clearing the three fields to null first means the asserts can pass only if a second app
    // onCreate loads them again.
    ChengDouLuYouData.appid = null;
    ChengDouLuYouData.appkey = null;
    ChengDouLuYouData.serverkey = null;
    RuntimeEnvironment.getApplication().onCreate();
    assertEquals("", ChengDouLuYouData.appid);
    assertEquals("", ChengDouLuYouData.appkey);
    assertEquals("", ChengDouLuYouData.serverkey);
  }

  @Test
  public void initAnswersOnceAndSkipsSplash() {
    init();
    // If init answered a second time, this listener would add an entry starting with again. A list
    // holding only the first answer shows that init replies once per instance.
    sdk.initPlatformSdk(activity, setting, (code, msg, flag) -> calls.add("again " + code));
    idle();
    assertEquals(List.of("1:SDK初始化成功"), calls);
    // Init is expected to set skipSplash on the setting it was given.
    assertTrue(setting.isSkipSplash());
  }

  @Test
  public void loginGivesTheVendorUidOrFailsOnAnEmptyOne() {
    init();
    // A one-element array, because the lambda can write only through an effectively final
    // reference; the slot is filled when the looper runs.
    String[] oaid = new String[1];
    BRSdkApi.getInstance().getOAID(id -> oaid[0] = id);
    sdk.loginPlatformSdk(activity, setting, (code, msg, flag) -> calls.add(code + ":" + msg));
    // This idle runs both the OAID answer and the login answer, so oaid[0] is set before the
    // expected list below is built.
    idle();
    // With no user queued, BRSdkApi logs in the guest, whose uid is the OAID, giving 3 with the
    // OAID as message. Queueing a user with an empty uid makes the second login expected as 5 with
    // the failure message.
    BRSdkApi.getInstance().setNextLoginUser(new BRSdkUser(""));
    sdk.loginPlatformSdk(activity, setting, (code, msg, flag) -> calls.add(code + ":" + msg));
    idle();
    assertEquals(List.of("1:SDK初始化成功", "3:" + oaid[0], "5:登录失败"), calls);
  }

  @Test
  public void logoutReachesTheLogoutListener() {
    init();
    sdk.setOnLogoutListener((code, msg) -> calls.add(code + ":" + msg));
    // The listener given here is expected never to fire; the result, code 215, goes to the
    // listener set just before.
    sdk.logoutPlatformSDK(activity, (code, msg, flag) -> calls.add("unused " + code));
    idle();
    assertEquals(List.of("1:SDK初始化成功", "215:注销成功"), calls);
  }

  @Test
  public void payMapsTheOrderAndEachVendorState() {
    init();
    PayData order = new PayData();
    order.setMoney(6);
    order.setBoRanOrderNum("ORDER-1");
    // No pay state is queued, so BRSdkApi answers failure, expected as 8. Success then maps to 6
    // and cancel to 7. Each queued state covers one pay only, because onPay goes back to failure
    // after reading it.
    sdk.payPlatformSdk(activity, order, setting, (code, msg, flag) -> calls.add("" + code));
    idle();
    BRSdkApi.getInstance().setNextPayState(BRSdkState.Code.success);
    sdk.payPlatformSdk(activity, order, setting, (code, msg, flag) -> calls.add("" + code));
    idle();
    BRSdkApi.getInstance().setNextPayState(BRSdkState.Code.cancel);
    sdk.payPlatformSdk(activity, order, setting, (code, msg, flag) -> calls.add("" + code));
    idle();
    assertEquals(List.of("1:SDK初始化成功", "8", "6", "7"), calls);
    // Money 6 is expected to reach the vendor as productPrice 600.0, and the order number as
    // extInfo.
    assertTrue(vendorLog().contains("productPrice=600.0"));
    assertTrue(vendorLog().contains("extInfo=ORDER-1"));
  }

  @Test
  public void roleReportMapsTheUploadType() {
    init();
    // No idle is needed, because BRSdkApi logs the role inside onUpRole before it posts the
    // answer.
    for (int type : new int[] {3, 2, 1}) {
      GameRoleInfo role = new GameRoleInfo();
      role.setUploadType(type);
      sdk.commitGameRole(activity, role);
    }
    List<String> events = new ArrayList<>();
    // Pulls each roleEvent value from the vendor log in order; for types 3, 2 and 1 that gives
    // create, online and levelUp.
    Matcher event = Pattern.compile("roleEvent=(\\w+)").matcher(vendorLog());
    while (event.find()) {
      events.add(event.group(1));
    }
    assertEquals(List.of("create", "online", "levelUp"), events);
  }

  @Test
  public void ageCheckAndExit() {
    init();
    sdk.checkAge(activity, setting, (code, msg, flag) -> calls.add(code + ":" + msg));
    // Key code 4 is the back key. exitGame is expected to report it handled at once, while the
    // exit answer, code 243, arrives only after idle. checkAge's answer is expected as code 10
    // with message 4, ahead of the exit answer.
    assertTrue(sdk.exitGame(activity, 4, null, (code, msg) -> calls.add(code + ":" + msg)));
    idle();
    assertEquals(List.of("1:SDK初始化成功", "10:4", "243:退出游戏"), calls);
  }

  @Test
  public void lifecycleCreatesOnceAndHandsActivityResultsToTheVendor() {
    init();
    assertNotNull(sdk.getLifecycle());
    // Counted over the whole test, init included: exactly one onCreate: entry in the impl's log
    // shows that onStart does not repeat the create step.
    sdk.getLifecycle().onStart(activity);
    sdk.getLifecycle().onActivityResult(activity, 7, 8, null);
    int creates = 0;
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ChengDouLuYouSdkImpl.TAG)) {
      creates += item.msg.startsWith("onCreate: ") ? 1 : 0;
    }
    assertEquals(1, creates);
    // The request code, result code and null intent are expected to reach BRSdkApi unchanged, as
    // its own log line shows.
    assertTrue(vendorLog().contains("onActivityResult: 7, 8, null"));
  }

  @Test
  public void channelFacts() {
    // There is no init here, so these values must come without it.
    assertEquals("luyou", sdk.getPlatformName(activity));
    assertEquals("luyou_sdk", sdk.getPayWayCode(activity));
    assertTrue(sdk.hasSplashPage());
  }

  @Test
  public void md5GivesAll32HexDigits() {
    // These are the standard MD5 digests of the empty string and of abc. Both contain bytes below
    // 0x10, such as 09 in the first and 01 in the second. A hex conversion that dropped a byte's
    // leading zero would therefore give fewer than 32 digits and fail.
    assertEquals("d41d8cd98f00b204e9800998ecf8427e", ChengDouLuYouSdkImpl.getMD5Str(""));
    assertEquals("900150983cd24fb0d6963f7d28e17f72", ChengDouLuYouSdkImpl.getMD5Str("abc"));
  }
}
