/*
 * Exposes a payment SDK to React Native JavaScript as a bridge module whose promise-based methods
 * forward calls to the SDK singleton and settle the JS promise with null on success or a rejection
 * on error. One PaymentSession, held in a field, is shared by every session call;
 * initPaymentSession replaces it. The module also registers itself as the SDK's PaymentListener
 * and turns most SDK callbacks into device events for JavaScript. Callers must run initMelrivoPay
 * first, then initPaymentSession before any session call, and initPaymentListener before events
 * can arrive.
 */
package com.nordenia;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.melrivo.payment.PaymentListener;
import com.melrivo.payment.MelrivoPay;
import com.melrivo.payment.models.PaymentSession;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@ReactModule(name = MelrivoPaymentModule.NAME)
public class MelrivoPaymentModule extends ReactContextBaseJavaModule implements PaymentListener {
  /**
   * Applied separately to the read, write and connect phases of the SDK's HTTP client, so each
   * phase may take up to 30 seconds.
   */
  private static final long TIMEOUT_IN_SECONDS = 30;
  private static final String TAG = "[MelrivoPaymentModule]";
  /**
   * JavaScript looks the module up by this value; the annotation and getName both read it, so they
   * cannot drift apart.
   */
  public static final String NAME = "MelrivoPayment";

  /**
   * Kept for building the SDK, loading the support icon drawable and reaching the JS event emitter
   * in every callback.
   */
  private ReactApplicationContext mContext = null;
  /**
   * Null until initPaymentSession runs; select, validate, reservation, start, capture and
   * display-name calls all read this same object and reject while it is null.
   */
  private PaymentSession paymentSession = null;
  private PaymentListener paymentListener = null;

  public MelrivoPaymentModule(ReactApplicationContext reactContext) {
    super(reactContext);
    mContext = reactContext;
  }

  @Override
  @NonNull
  public String getName() {
    return NAME;
  }

  /**
   * Wraps the given credentials in a BasicAuthInterceptor on a fresh OkHttpClient and hands that
   * client, the base URL and the reCAPTCHA key to the SDK builder. Any exception from either
   * builder is logged and turned into a rejection instead of crashing the bridge.
   */
  @ReactMethod
  public void initMelrivoPay(String baseURL, String reCaptchaKey, String basicAuthCredentials, Promise promise) {
    try {
      OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .addInterceptor(new BasicAuthInterceptor(basicAuthCredentials))
        .readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .connectTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .build();

      // The built object is not kept. Every other method reaches the SDK through
      // MelrivoPay.Companion.getInstance(), so this call must run before any of them.
      new MelrivoPay.Builder(this.mContext)
        .baseURL(baseURL)
        .reCaptchaKey(reCaptchaKey)
        .okHttpClient(okHttpClient)
        .build();

      promise.resolve(null);
    } catch (Exception e) {
      Log.e(TAG, "Could not init MelrivoPay with that exception:", e);
      promise.reject("Could not init MelrivoPay", e);
    }
  }

  @ReactMethod
  public void setUrlConditions(String websiteName, Promise promise) {
    try {
      // Before initMelrivoPay has run, an exception from getInstance lands in the catch below and
      // rejects the promise.
      MelrivoPay.Companion.getInstance().setUrlConditions(websiteName);
      promise.resolve(null);
    } catch (Exception e) {
      Log.e(TAG, "Could not setUrlConditions with that exception:", e);
      promise.reject("Could not setUrlConditions", e);
    }
  }

  @ReactMethod
  public void startManagementMode(Promise promise) {
    try {
      // Null when no activity is in the foreground; the SDK screen needs one, so that case rejects
      // with TAG as the code.
      Activity currentActivity = this.getCurrentActivity();

      if (null != currentActivity) {
        MelrivoPay.Companion.getInstance().startManagementMode(currentActivity);

        promise.resolve(null);
      } else {
        Log.e(TAG, "Could not load getCurrentActivity -- no UI can be displayed without it.");
        promise.reject(TAG, "current_activity_is_null");
      }

    } catch (Exception e) {
      Log.e(TAG, "startManagementMode unexpected error:", e);
      promise.reject("startManagementMode unexpected error", e);
    }
  }

  /**
   * Builds a brand-new session on every call, dropping any earlier one with its selected method
   * and reservation flag.
   */
  @ReactMethod
  public void initPaymentSession(String actionID, String redirectionUrl, String donateAmount, Promise promise) {
    try {
      this.paymentSession = new PaymentSession();
      this.paymentSession.setActionID(actionID);
      this.paymentSession.setRedirectionUrl(redirectionUrl);

      // A null amount leaves the donation unset. Otherwise the text is parsed, for example "12.5"
      // becomes 12.5f. Text such as "abc" throws NumberFormatException, which is rejected, but the
      // new session without an amount is already stored in the field by then.
      if (null != donateAmount) {
        this.paymentSession.setDonateAmount(Float.valueOf(donateAmount));
      }

      promise.resolve(null);
    } catch (Exception e) {
      Log.e(TAG, "Could not init PaymentSession with that exception:", e);
      promise.reject("Could not init PaymentSession", e);
    }
  }

  @ReactMethod
  public void selectPaymentMethod(Promise promise) {
    try {
      if (null != paymentSession) {
        // The SDK takes a FragmentManager, which only AppCompatActivity supplies. Any other
        // activity type throws ClassCastException, and a null activity fails requireNonNull; the
        // outer catch rejects both cases.
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.getCurrentActivity();

        Objects.requireNonNull(appCompatActivity);

        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();

        MelrivoPay.Companion.getInstance().selectPaymentMethod(fragmentManager, this.paymentSession);

        promise.resolve(null);

      } else {
        final String _message = "paymentSession is null ( not initialized ).";
        Log.e(TAG, _message);
        promise.reject(TAG, _message);
      }
    } catch (Exception e) {
      Log.e(TAG, "selectPaymentMethod unexpected error:", e);
      promise.reject("selectPaymentMethod unexpected error", e);
    }

  }

  /**
   * Has no try block; it resolves with whatever display name the session holds. Unlike the other
   * methods, it rejects with the message alone and passes no TAG code.
   */
  @ReactMethod
  public void getPaymentMethodDisplayName(Promise promise) {
    if (null != this.paymentSession) {
      promise.resolve(this.paymentSession.getPaymentMethodDisplayName());
    } else {
      final String _message = "paymentSession is null ( not initialized ).";
      Log.e(TAG, _message);
      promise.reject(_message);
    }
  }

  @ReactMethod
  public void initPaymentListener(Promise promise) {

    try {
      // Without this registration the callback methods below are never invoked, so JavaScript
      // receives no payment events.
      MelrivoPay.Companion.getInstance().setPaymentListener(this);

      promise.resolve(null);
    } catch (Exception e) {
      Log.e(TAG, "Could not set the activity as listener: ", e);
      promise.reject("Could not init the activity as listener: ", e);
    }
  }

  /**
   * Passes the shared session to the SDK for validation; its result arrives later through
   * onPaymentMethodValidated or onPaymentMethodValidationFailed.
   */
  @ReactMethod
  public void validatePaymentMethod(Promise promise) {
    try {
      if (paymentSession != null) {
        MelrivoPay.Companion.getInstance().validatePaymentMethod(paymentSession);
        promise.resolve(null);
      } else {
        final String _message = "paymentSession is null ( not initialized ).";
        Log.e(TAG, _message);
        promise.reject(TAG, _message);
      }
    } catch (Exception e) {
      Log.e(TAG, "validatePaymentMethod unexpected error ", e);
      promise.reject("validatePaymentMethod unexpected error: ", e);
    }
  }

  /**
   * Only flags the stored session, so it must run after initPaymentSession and before startPayment
   * or captureAmount to take effect. It has no try block.
   */
  @ReactMethod
  public void setReservation(Boolean reservation, Promise promise) {
    if (this.paymentSession != null) {
      this.paymentSession.setReservation(reservation);
      promise.resolve(null);
    } else {
      final String _message = "paymentSession is null ( not initialized ).";
      Log.e(TAG, _message);
      promise.reject(TAG, _message);
    }
  }

  /**
   * Follows the same activity and FragmentManager path as selectPaymentMethod; resolving only
   * means the SDK call returned, and the outcome comes through the completion, cancel or failure
   * events.
   */
  @ReactMethod
  public void startPayment(Promise promise) {
    try {

      if (null != this.paymentSession) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.getCurrentActivity();

        Objects.requireNonNull(appCompatActivity);

        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();

        MelrivoPay.Companion.getInstance().startPayment(fragmentManager, this.paymentSession);

        promise.resolve(null);

      } else {
        final String _message = "paymentSession is null ( not initialized ).";
        Log.e(TAG, _message);
        promise.reject(TAG, _message);
      }
    } catch (Exception e) {
      Log.e(TAG, "startPayment Unexpected error", e);
      promise.reject("startPayment Unexpected error", e);

    }
  }

  /**
   * Same activity lookup as startPayment; a failed capture is reported later through
   * onAmountCaptureFailed, not through this promise.
   */
  @ReactMethod
  public void captureAmount(Promise promise) {
    try {
      if (null != this.paymentSession) {

        AppCompatActivity appCompatActivity = (AppCompatActivity) this.getCurrentActivity();

        Objects.requireNonNull(appCompatActivity);

        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();

        MelrivoPay.Companion.getInstance().captureAmount(fragmentManager, this.paymentSession);

        promise.resolve(null);
      } else {
        final String _message = "paymentSession is null ( not initialized ).";
        Log.e(TAG, _message);
        promise.reject(TAG, _message);
      }
    } catch (Exception e) {
      Log.e(TAG, "captureAmount Unexpected error", e);
      promise.reject("captureAmount Unexpected error", e);
    }
  }

  /**
   * Each entry is optional and applied on its own, so a map with only one key changes only that
   * setting.
   */
  @ReactMethod
  public void setExtraConfigParams(ReadableMap config, Promise promise) {
    try {
      String supportPhoneNumber = config.getString("supportPhoneNumber");

      if (supportPhoneNumber != null) {
        MelrivoPay.Companion.getInstance().setSupportPhoneNumber(supportPhoneNumber);
      }

      String termsAndConditionsLink = config.getString("termsAndConditionsLink");

      if (termsAndConditionsLink != null) {
        // The link goes to the same SDK setter that setUrlConditions uses, so whichever call runs
        // last wins.
        MelrivoPay.Companion.getInstance().setUrlConditions(termsAndConditionsLink);
      }

      // hasKey is checked first, so a missing key counts as false and getBoolean is never asked
      // for an absent entry.
      Boolean shouldSetSupportIcon = config.hasKey("setSupportIcon") && config.getBoolean("setSupportIcon");

      if (shouldSetSupportIcon) {
          // The icon is the app's own drawable resource, loaded through the module's context.
          MelrivoPay.Companion.getInstance().setSupportIcon(
            ContextCompat.getDrawable(mContext, R.drawable.ic_logo_melrivo_rider_sign)
          );
      }

      promise.resolve(null);
    } catch (Exception e) {
      Log.e(TAG, "setExtraConfigParams Unexpected error", e);
      promise.reject("setExtraConfigParams Unexpected error", e);
    }
  }

  /**
   * Each listener callback emits a device event named exactly after the callback. Failure
   * callbacks that receive a method name pass that string on, and JS listeners must subscribe
   * under these same names.
   */
  @Override
  public void onAmountCaptureFailed(@NonNull String paymentMethodName) {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onAmountCaptureFailed", paymentMethodName);
  }

  @Override
  public void onAmountReservationFailed(@NonNull String paymentMethodName) {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onAmountReservationFailed", paymentMethodName);
  }

  @Override
  public void onManagementModeCompleted() {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onManagementModeCompleted", null);
  }

  /**
   * Session callbacks send only the session's display name to JavaScript, not the session object
   * itself.
   */
  @Override
  public void onPaymentCanceled(@NonNull PaymentSession paymentSession) {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onPaymentCanceled", paymentSession.getPaymentMethodDisplayName());
  }

  @Override
  public void onPaymentCompleted(@NonNull PaymentSession paymentSession) {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onPaymentCompleted", paymentSession.getPaymentMethodDisplayName());
  }

  @Override
  public void onPaymentFailure(@NonNull PaymentSession paymentSession) {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onPaymentFailure", paymentSession.getPaymentMethodDisplayName());
  }

  @Override
  public void onPaymentMethodSelected(@NonNull PaymentSession paymentSession) {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onPaymentMethodSelected", paymentSession.getPaymentMethodDisplayName());
  }

  @Override
  public void onPaymentMethodValidated(@NonNull PaymentSession paymentSession) {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onPaymentMethodValidated", paymentSession.getPaymentMethodDisplayName());
  }

  @Override
  public void onPaymentMethodValidationFailed(@NonNull String paymentMethodName) {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onPaymentMethodValidationFailed", paymentMethodName);
  }

  /**
   * The four top-up callbacks are empty, so top-up outcomes reach JavaScript neither as events nor
   * as promise results.
   */
  @Override
  public void onTopUpCanceled(@NonNull PaymentSession paymentSession) {
  }

  @Override
  public void onTopUpCompleted(@NonNull PaymentSession paymentSession) {
  }

  @Override
  public void onTopUpFailure(@NonNull PaymentSession paymentSession) {
  }

  @Override
  public void onTopUpPaymentMethodSelected(@NonNull PaymentSession paymentSession) {
  }

  /**
   * Callbacks with no argument emit their event with a null payload, so JS handlers get no data
   * and should only react to the event name.
   */
  @Override
  public void onPaymentMethodSelectionCanceled() {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onPaymentMethodSelectionCanceled", null);
  }

  @Override
  public void onNoPaymentMethodAvailable() {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onNoPaymentMethodAvailable", null);
  }

  @Override
  public void onPaymentAddCardScreenDisplayed() {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onPaymentAddCardScreenDisplayed", null);
  }

  @Override
  public void onPaymentCardAdded() {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onPaymentCardAdded", null);
  }

  @Override
  public void onPaymentCardInfoAdded() {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onPaymentCardInfoAdded", null);
  }

  /**
   * The last event relayed by the module; like the others, it reaches JavaScript only after
   * initPaymentListener has registered the module.
   */
  @Override
  public void onWalletPaymentMethodSelectionCanceled() {
    this.mContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onWalletPaymentMethodSelectionCanceled", null);
  }
}
