/*
 * Exposes a promise-based setLocale method to JavaScript under the module name
 * "CustomLocaleManager". It hands the locale string to LocaleHelper with the application context.
 */
package com.lantevex.melrivo_driver;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.lantevex.melrivo_driver.helpers.LocaleHelper;

import javax.annotation.Nonnull;

public class CustomLocaleManager extends ReactContextBaseJavaModule {
    public CustomLocaleManager(ReactApplicationContext context) {
        super(context);
    }

    @Nonnull
    @Override
    public String getName() {
        return "CustomLocaleManager";
    }

    @ReactMethod
    public void setLocale(String locale, Promise promise) {
        try {
            // Any exception here is caught below, so JavaScript gets a rejection coded "Set locale
            // failed" with the exception message instead of a crash; success resolves with true.
            LocaleHelper.setLocale(getReactApplicationContext(), locale);
            promise.resolve(true);
        } catch (Exception e) {
            promise.reject("Set locale failed", e.getMessage());
        }
    }
}
