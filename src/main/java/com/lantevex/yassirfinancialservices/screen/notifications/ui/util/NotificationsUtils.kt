package com.lantevex.yassirfinancialservices.screen.notifications.ui.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.annotation.ChecksSdkIntAtLeast

/**
 * POST_NOTIFICATIONS is a runtime permission from API 33 (Tiramisu).
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * Opens the system notification settings of this app, where a denied permission can be granted.
 */
fun Context.startNotificationsSettingsIntent() = startActivity(
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName),
)
