// Stand-in for the device's default crash handler (Android's runtime installs one in every app
// process; a plain JVM has none, and Crashlytics then ends the whole test JVM on any uncaught error
// in a background thread). It logs the crash as the device's log would. Registered in pom.xml.
package com.lantevex.melrivo_driver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class DeviceCrashHandler extends RunListener {
  @Override
  public void testRunStarted(Description description) {
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
      System.err.println("E/AndroidRuntime: FATAL EXCEPTION: " + thread.getName());
      error.printStackTrace();
    });
  }
}
