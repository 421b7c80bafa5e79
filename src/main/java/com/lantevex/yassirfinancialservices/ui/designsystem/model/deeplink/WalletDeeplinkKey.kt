/*
 * Compile-time string constant naming a key, inlined at each use site.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.deeplink

const val WALLET_DEEPLINK_KEY = "melrivo_wallet_deeplink"
