// Stand-in for the device's secure settings: every phone has an Android ID, which Robolectric's
// settings leave unset. Registered for all runs in robolectric.properties.
package com.lantevex.melrivo_driver;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

@Implements(Settings.Secure.class)
public class DeviceSettingsShadow extends ShadowSettings.ShadowSecure {
  static final String ANDROID_ID = "5e1f0c2a9b3d4e67";

  @Implementation
  protected static String getString(ContentResolver resolver, String name) {
    return orDeviceId(name, ShadowSettings.ShadowSecure.getString(resolver, name));
  }

  @Implementation
  protected static String getStringForUser(ContentResolver resolver, String name, int userHandle) {
    return orDeviceId(name, ShadowSettings.ShadowSecure.getStringForUser(resolver, name, userHandle));
  }

  private static String orDeviceId(String name, String value) {
    return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
  }
}
