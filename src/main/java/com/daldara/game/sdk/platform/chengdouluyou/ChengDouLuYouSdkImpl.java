/*
 * Adapts the IPlatformSdk contract to BRSdkApi. Each public call stores the caller's Activity and
 * listener, then starts the matching BRSdkApi action. Results come back through the one
 * BREventListener registered in initPlatformSdk. That listener turns each BRSdkState into a
 * numeric code for the stored listener: 1 or 2 for init, 3 or 5 for login, 6, 7 or 8 for pay, 215
 * for logout and 243 for exit. initPlatformSdk must therefore run before login, pay, logout or
 * exit. Logout and exit results also need setOnLogoutListener or exitGame to have stored a
 * listener first.
 */
package com.daldara.game.sdk.platform.chengdouluyou;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkUser;
import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.event.BREventListener;
import com.brsdk.android.event.BROAIDListener;
import com.daldara.game.sdk.SDKCallBackListener;
import com.daldara.game.sdk.DaldaRaSdkSetting;
import com.daldara.game.sdk.data.bean.GameRoleInfo;
import com.daldara.game.sdk.platform.IPlatformSdk;
import com.daldara.game.sdk.platform.IPlatformSdkLifecycle;
import com.daldara.game.sdk.platform.PayData;
import com.daldara.game.sdk.platform.PlatformCallBackListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class ChengDouLuYouSdkImpl implements IPlatformSdk {
  public static final String TAG = "DaldaRaSdk";
  /**
   * Each call overwrites its listener field, so only the latest caller of each kind receives the
   * result.
   */
  private PlatformCallBackListener mInitPlatformCallBackListener;
  private PlatformCallBackListener mLoginPlatformCallBackListener;
  private SDKCallBackListener mOnLogoutListener;
  private PlatformCallBackListener mPayPlatformCallBackListener;
  private PlatformCallBackListener mRealNamePlatformCallBackListener;
  private SDKCallBackListener mOnExitGameListener;
  /**
   * Set by most public calls, but only initPlatformSdk reads it, to load config and build the
   * lifecycle.
   */
  private Activity mActivity;
  /**
   * Window in milliseconds; mLastInitTime is stamped by init.
   */
  private long mTimeOut = 1000; // 1秒钟之内只能调用1次
  /**
   * Starts at 0, so the first init always passes the time check: the current time minus 0 is far
   * beyond the window.
   */
  private long mLastInitTime = 0;
  private long mLastLogoutTime = 0;
  /**
   * Built in initPlatformSdk; until then getLifecycle returns null.
   */
  private ChengDouLuYouLifecycleImpl mPlatformLifecycleImpl;

  @Override
  public void initPlatformSdk(
      final Activity activity,
      DaldaRaSdkSetting daldaRaSdkSetting,
      PlatformCallBackListener initPlatformCallBackListener) {
    Log.e(TAG, "initPlatformSdk...start...");

    // For example, a second call 400 ms after the first sees 400 < 1000 and returns before
    // touching any field, so the first caller's listener still gets the result. A call at 1200 ms
    // proceeds and restamps the time.
    if (System.currentTimeMillis() - mLastInitTime < mTimeOut) {
      Log.d(TAG, (mTimeOut / 1000) + "秒钟之内调用过该init接口，无法继续调用");
      return;
    } else {
      mLastInitTime = System.currentTimeMillis();
    }

    mActivity = activity;
    mInitPlatformCallBackListener = initPlatformCallBackListener;

    // Config is loaded synchronously on the calling thread, before any BRSdkApi call.
    ChengDouLuYouData.initData(mActivity);

    if (daldaRaSdkSetting.getOrientation() == 0) {}
    // Every init that passes the time check marks the caller's setting to skip the splash,
    // whatever the orientation.
    daldaRaSdkSetting.setSkipSplash(true);

    mPlatformLifecycleImpl = new ChengDouLuYouLifecycleImpl(mActivity);
    // Starts the protocol step. Its outcome, reported to onProtocolEnd, decides whether onInit is
    // called, so init is a two-step chain.
    BRSdkApi.getInstance().onProtocol();
    // The OAID result is only logged and not stored.
    BRSdkApi.getInstance().getOAID(new BROAIDListener() {
      @Override
      public void onFinished(String oaid) {
        Log.d(TAG, "OAID: " + oaid);
      }
    });

    BRSdkApi.getInstance().setEventListener(new BREventListener() {
      @Override
      public void onProtocolEnd(final BRSdkState state) {
        // Only success moves on to onInit. Any other code ends init with callback code 2.
        if (state.getCode() == BRSdkState.Code.success) {
          Log.d(TAG, "onProtocolEnd success");
          BRSdkApi.getInstance().onInit();
        } else {
          Log.d(TAG, "onProtocolEnd fail");
          onInitFailure();
        }
      }

      @Override
      public void onInitFinished(final BRSdkState state) {
        if (state.getCode() == BRSdkState.Code.success) {
          Log.d(TAG, "onInitFinished success");
          onInitSuccess();
        } else {
          Log.d(TAG, "onInitFinished fail");
          onInitFailure();
        }
      }

      @Override
      public void onLoginFinished(final BRSdkState state, final BRSdkUser user) {
        // On success only the uid is used, and onLoginSuccess still checks it before reporting.
        if (state.getCode() == BRSdkState.Code.success) {
          Log.d(TAG, "onLoginFinished success");
          onLoginSuccess(user.getUid());
        } else {
          Log.d(TAG, "onLoginFinished fail");
          onLoginFailure();
        }
      }

      @Override
      public void onPayFinished(final BRSdkState state, final BRSdkPay pay) {
        // Three outcomes: success sends 6, cancel sends 7, and any other code sends 8.
        if (state.getCode() == BRSdkState.Code.success) {
          onPayComplete(true);
        } else {
          if (state.getCode() == BRSdkState.Code.cancel) {
            onPayCancel();
          } else {
            onPayFailure();
          }
        }
      }

      @Override
      public void onUpRoleFinished(final BRSdkState state, final BRSdkRole role) {
        // The role upload result is received but nothing is reported to the game.
        if (state.getCode() == BRSdkState.Code.success) {}
      }

      @Override
      public void onLogoutFinished(final BRSdkState state) {
        // Only success notifies the logout listener with 215. A failure is just logged.
        if (state.getCode() == BRSdkState.Code.success) {
          onLogout();

          Log.e(TAG, "onLogoutFinished success");
        } else {
          Log.e(TAG, "onLogoutFinished fail");
        }
      }

      @Override
      public void onExitFinished(final BRSdkState state) {
        // Only success reports, with 243. Cancel and every other code send nothing to the exit
        // listener.
        if (state.getCode() == BRSdkState.Code.success) {
          onExitSuccess(true);
        } else {
          if (state.getCode() == BRSdkState.Code.cancel) {}
        }
      }
    });
    // Runs the lifecycle's one-time onCreate now, so the later onStart calls find it already done.
    mPlatformLifecycleImpl.onCreate(activity, new Intent());
    Log.e(TAG, "initPlatformSdk...end...");
  }

  @Override
  public void loginPlatformSdk(
      Activity activity,
      DaldaRaSdkSetting daldaRaSdkSetting,
      PlatformCallBackListener loginPlatformCallBackListener) {
    Log.e(TAG, "loginPlatformSdk...start...");
    mActivity = activity;
    mLoginPlatformCallBackListener = loginPlatformCallBackListener;

    BRSdkApi.getInstance().onLogin();
    Log.e(TAG, "loginPlatformSdk...end...");
  }

  /**
   * Returns a 32-character lowercase hex MD5 of the UTF-8 bytes of str. Each byte is masked with
   * 0xFF to get 0 to 255, and values below 16 get a leading zero: byte 0x0A becomes "0a", not "a".
   * A null str throws NullPointerException.
   */
  public static String getMD5Str(String str) {
    MessageDigest messageDigest = null;

    try {
      messageDigest = MessageDigest.getInstance("MD5");

      messageDigest.reset();

      messageDigest.update(str.getBytes("UTF-8"));
    } catch (NoSuchAlgorithmException e) {
      System.out.println("NoSuchAlgorithmException caught!");
      // If MD5 is unavailable, the whole process is ended instead of returning a value.
      System.exit(-1);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    byte[] byteArray = messageDigest.digest();

    StringBuffer md5StrBuff = new StringBuffer();

    for (int i = 0; i < byteArray.length; i++) {
      if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
        md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
      } else {
        md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
      }
    }
    return md5StrBuff.toString().toLowerCase();
  }

  @Override
  public void logoutPlatformSDK(
      Activity activity, PlatformCallBackListener logoutPlatformCallBackListener) {
    Log.e(TAG, "logoutPlatformSDK...start...");

    mActivity = activity;

    // The outcome reaches onLogoutFinished, which reports to the listener from
    // setOnLogoutListener, not to the listener passed here.
    BRSdkApi.getInstance().onLogout();
    Log.e(TAG, "logoutPlatformSDK...end...");
  }

  @Override
  public void payPlatformSdk(
      Activity activity,
      PayData payData,
      DaldaRaSdkSetting daldaRaSdkSetting,
      PlatformCallBackListener platformCallBackListener) {
    Log.e(TAG, "payPlatformSdk...start...");
    mActivity = activity;
    mPayPlatformCallBackListener = platformCallBackListener;

    BRSdkPay brSdkPay = new BRSdkPay();
    // The price is money times 100, written as a float string: money 6 gives "600.0".
    brSdkPay.setProductPrice(payData.getMoney() * 100.0F + "");
    brSdkPay.setProductId(payData.getProductId());
    // Count, exchange rate, currency and party name are fixed. Only the fields copied from payData
    // change per order.
    brSdkPay.setProductCount("1");
    brSdkPay.setCurrencyName("金币");
    brSdkPay.setExchangeRate("0");
    brSdkPay.setProductName(payData.getProductName());
    brSdkPay.setProductDesc(payData.getProductDec());
    brSdkPay.setExtInfo(payData.getBoRanOrderNum());
    brSdkPay.setServerId(payData.getServerId());
    brSdkPay.setServerName(payData.getServerName());
    brSdkPay.setRoleId(payData.getRoleId());
    brSdkPay.setRoleName(payData.getRoleName());
    brSdkPay.setRoleLevel(payData.getRoleLevel());
    brSdkPay.setPartyName("无帮派");

    BRSdkApi.getInstance().onPay(brSdkPay);
    Log.e(TAG, "payPlatformSdk...end...");
  }

  @Override
  public void commitGameRole(Activity activity, GameRoleInfo gameRoleInfo) {
    Log.e(TAG, "commitGameRole...start...");
    mActivity = activity;

    BRSdkRole brSdkRole = new BRSdkRole();

    // Upload type 3 is role creation, 2 is entering the game, anything else a level-up.
    brSdkRole.setRoleEvent(
        gameRoleInfo.getUploadType() == 3
            ? BRSdkRole.Event.create
            : gameRoleInfo.getUploadType() == 2
                ? BRSdkRole.Event.online
                : BRSdkRole.Event.levelUp);
    brSdkRole.setServerId(gameRoleInfo.getServerId());
    brSdkRole.setServerName(gameRoleInfo.getServerName());
    brSdkRole.setRoleId(gameRoleInfo.getRoleId());
    brSdkRole.setRoleName(gameRoleInfo.getRoleName());
    brSdkRole.setRoleLevel(gameRoleInfo.getRoleLevel());
    // Every role detail below is a fixed "0", except the fixed party name.
    brSdkRole.setCreateTime("0");
    brSdkRole.setBalance("0");
    brSdkRole.setVipLevel("0");
    brSdkRole.setReincarnation("0");
    brSdkRole.setRolePower("0");
    brSdkRole.setPartyName("无帮派");

    BRSdkApi.getInstance().onUpRole(brSdkRole);

    Log.e(TAG, "commitGameRole...end...");
  }

  @Override
  public void checkAge(
      Activity activity,
      DaldaRaSdkSetting daldaRaSdkSetting,
      PlatformCallBackListener realNamePlatformCallBackListener) {
    Log.e(TAG, "checkAge...start...");
    mRealNamePlatformCallBackListener = realNamePlatformCallBackListener;
    // Replies at once with code 10 and "4" without calling BRSdkApi, so the listener must not be
    // null.
    mRealNamePlatformCallBackListener.callBack(10, "4", false);
    Log.e(TAG, "checkAge...end...");
  }

  @Override
  public boolean exitGame(
      Activity activity,
      int keyCode,
      KeyEvent event,
      SDKCallBackListener onExitGameListener) {
    Log.e(TAG, "exitGame...start..." + keyCode + ", " + event);
    mOnExitGameListener = onExitGameListener;

    // Returns true at once. The real exit outcome arrives later through onExitFinished.
    BRSdkApi.getInstance().onExit();
    return true;
  }

  @Override
  public void setOnLogoutListener(SDKCallBackListener onLogoutListener) {
    mOnLogoutListener = onLogoutListener;
  }

  @Override
  public void setOnAuthenticationListener(
      SDKCallBackListener onAuthenticationListener) {}

  @Override
  public void onLiuLianInitComplete(Activity activity, DaldaRaSdkSetting setting) {}

  @Override
  public void showFloatView(Activity activity) {
    Log.d(TAG, "显示悬浮球");
  }

  @Override
  public void closeFloatView(Activity activity) {
    Log.d(TAG, "关闭悬浮球");
  }

  @Override
  public IPlatformSdkLifecycle getLifecycle() {
    // Null until initPlatformSdk has run.
    return mPlatformLifecycleImpl;
  }

  @Override
  public String getPlatformName(Activity activity) {
    return "luyou";
  }

  @Override
  public String getPayWayCode(Activity activity) {
    return "luyou_sdk";
  }

  @Override
  public boolean hasSplashPage() {
    return true;
  }

  private void onInitSuccess() {
    mInitPlatformCallBackListener.callBack(1, "SDK初始化成功", false);
  }

  private void onInitFailure() {
    mInitPlatformCallBackListener.callBack(
        2, "SDK初始化失败", false);
  }

  private void onLoginSuccess(String userId) {
    // On an empty or "null" uid, isValidUid itself sends code 5. So each login sends either 3 or
    // 5, never both.
    if (isValidUid(userId)) {
      mLoginPlatformCallBackListener.callBack(
          3, userId, false);
    }
  }

  private void onLoginFailure() {
    mLoginPlatformCallBackListener.callBack(5, "登录失败", false);
  }

  private void onPayComplete(boolean success) {
    if (success) {
      mPayPlatformCallBackListener.callBack(6, "支付成功", false);
    } else {
      mPayPlatformCallBackListener.callBack(9, "支付成功", false);
    }
  }

  private void onPayCancel() {
    mPayPlatformCallBackListener.callBack(7, "支付取消", false);
  }

  private void onPayFailure() {
    mPayPlatformCallBackListener.callBack(8, "支付失败", false);
  }

  private void onLogout() {
    // Needs setOnLogoutListener to have been called before a successful logout, or this throws
    // NullPointerException.
    mOnLogoutListener.callBack(215, "注销成功");
  }

  private void onExitSuccess(boolean isSuccess) {
    // onExitFinished always passes true, so 243 is the code sent.
    mOnExitGameListener.callBack(
        isSuccess ? 243 : 241, "退出游戏");
  }

  /**
   * Logs the fields declared by the object's own class as a name-to-value map; inherited fields
   * are not included. Each field's accessible flag is put back after reading. Any error is printed
   * and the remaining fields go on.
   */
  private void showObject(Object object) {
    try {
      Map<String, String> maps = new HashMap<>();

      Field[] fields = object.getClass().getDeclaredFields();

      for (Field field : fields) {

        boolean isAccessible = field.isAccessible();
        try {
          field.setAccessible(true);
          String value = String.valueOf(field.get(object));
          maps.put(field.getName(), fmtNull(value));
        } catch (Throwable ex) {
          ex.printStackTrace();
        } finally {
          field.setAccessible(isAccessible);
        }
      }
      Log.e(TAG, maps.toString());
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Treats empty text and the text "null", which String.valueOf gives for a null reference, as
   * "0". Other text is trimmed: " 12 " becomes "12", and a blank "  " becomes "".
   */
  private String fmtNull(String string) {
    return !TextUtils.isEmpty(string) && !TextUtils.equals(string, "null") ? string.trim() : "0";
  }

  private int fmtInt(String string) {
    string = fmtNull(string);
    // Only plain digit strings are parsed: "12" gives 12, while "-3" or "1.5" give 0. A digit
    // string beyond int range throws NumberFormatException from parseInt.
    return string.matches("\\d+") ? Integer.parseInt(string) : 0;
  }

  private boolean isValidUid(String uid) {
    // Both an empty uid and the text "null" count as a failed login, and failure is reported here
    // before false is returned.
    if (TextUtils.isEmpty(uid) || TextUtils.equals(uid, "null")) {
      onLoginFailure();
      return false;
    }
    return true;
  }
}
