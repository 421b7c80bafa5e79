/*
 * Registers the locale module with React Native. Each call to createNativeModules returns a
 * one-element list holding a new CustomLocaleManager bound to the given context.
 */
package com.lantevex.melrivo_driver;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class CustomLocalePackage implements ReactPackage {
    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactApplicationContext) {
        return Collections.singletonList(new CustomLocaleManager(reactApplicationContext));
    }

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactApplicationContext) {
        // No native UI components are provided, only the module above.
        return Collections.emptyList();
    }
}
