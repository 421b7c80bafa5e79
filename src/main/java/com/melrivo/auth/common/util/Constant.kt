/*
 * Shared string key constants; despite the _URL suffixes, each value is a short identifier, not an
 * address.
 */
package com.melrivo.auth.common.util

const val PRIVACY_POLICY_URL = "privacyPolicy"

const val TERMS_OF_USE_URL = "termsOfUseUrl"

const val SUPPORTED_COUNTRIES = "supportedCountries"

const val OTHER_COUNTRIES = "otherCountries"

const val COUNTRY = "country"

const val OTP_COUNTRY_LIST = "otpCountryListUrl"

const val PHONE_NUMBER_KEY = "phone"

const val CHECK_PIN_URL = "checkPinUrl"

const val REQUEST_PIN_URL = "requestPinUrl"
