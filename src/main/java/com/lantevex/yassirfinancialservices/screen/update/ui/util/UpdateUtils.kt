package com.lantevex.yassirfinancialservices.screen.update.ui.util

import android.content.Context
import com.melrivo.driver.utils.extensions.openGooglePlayApp

/**
 * Opens the store page of the host app, which carries the wallet.
 */
fun Context.openHostStoreListing() = openGooglePlayApp(packageName)
