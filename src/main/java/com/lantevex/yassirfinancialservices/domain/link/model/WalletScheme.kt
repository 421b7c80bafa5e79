/*
 * Scheme name used for the wallet's links.
 */
package com.lantevex.yassirfinancialservices.domain.link.model

const val WALLET_SCHEME = "yassirwallet"
