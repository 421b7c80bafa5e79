// Stand-in for Google's Instant Apps library (com.google.android.instantapps:instantapps, not served
// by the registry here), which the Stripe SDK asks whether the app runs as an instant app: the member
// it calls, answered from the package manager as the library does on API 26 and above.
package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

public final class InstantApps {
    private InstantApps() {
    }

    /** Whether this app runs as an instant app; false for an installed app. */
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
