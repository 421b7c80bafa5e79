package com.lantevex.melrivo_driver;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.leanplum.Leanplum;
import com.leanplum.LeanplumActivityHelper;
import com.leanplum.annotations.Parser;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;
import com.lantevex.melrivo_driver.helpers.LocaleHelper;

public class MainActivity extends ReactActivity {

  /**
   * Last locale seen in onConfigurationChanged. It is set at launch, so only a locale change
   * reloads.
   */
  public static String currentLocale = "";

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "melrivo_driver_staging";
  }

  /**
   * Returns the instance of the {@link ReactActivityDelegate}, whose root view is a
   * gesture-handler enabled root view.
   */
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName()) {
      @Override
      protected ReactRootView createRootView() {
        return new RNGestureHandlerEnabledRootView(MainActivity.this);
      }
    };
  }



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Passing null means no saved instance state is restored when the activity is recreated.
    super.onCreate(null);
    currentLocale = getResources().getConfiguration().locale.toString();
    // Reset on each launch. The next mock-report response sets it again.
    GeoTrackingModule.isAccountTest = false;
    Leanplum.setApplicationContext(this);
    Parser.parseVariables(this);
    LeanplumActivityHelper.enableLifecycleCallbacks(getApplication());
  }



  @Override
  protected void attachBaseContext(Context base) {
    // Wraps the base context so resources load with the locale chosen through LocaleHelper.
    super.attachBaseContext(LocaleHelper.onAttach(base));
  }


  @Override
  public void onConfigurationChanged(Configuration config) {
    super.onConfigurationChanged(config);

    String deviceLocale = config.locale.toString();

    // Reloads the React context only when the locale string changes, not on other changes such as
    // rotation.
    if(!currentLocale.equals(deviceLocale)) {
      currentLocale = deviceLocale;
      getReactInstanceManager().recreateReactContextInBackground();
    }
  }
}
