/*
 * Holds a shared minimum Android SDK constant, API level 26.
 */
package com.lantevex.yassirfinancialservices.module.model

object MelrivoWalletDefaults {
    const val MinSdk = 26
}
