/*
 * Defines a fixed set of screen identifiers. Each constant pairs a Kotlin name with the snake_case
 * string held in value, grouped as onboarding, login, errors, home and top-up, peer-to-peer,
 * history, settings, forgot-PIN, customer top-up, support and blocking screens. The string, not
 * the constant name, is the identifier: renaming a constant leaves value unchanged, while editing
 * a string changes it. All strings listed are distinct.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.model.screens

/**
 * value is the only field. Read it for the identifier, since name and toString return the constant
 * name, such as ONBOARDING_SLIDE_1.
 */
enum class MelrivoAnalyticsScreen(val value: String) {
  /**
   * The onboarding slides map to numbered usp strings, so ONBOARDING_SLIDE_2 yields "usp_2".
   */
  ONBOARDING_SLIDE_1("usp_1"),
  ONBOARDING_SLIDE_2("usp_2"),
  ONBOARDING_SLIDE_3("usp_3"),
  ONBOARDING_PRIVACY_POLICY("privacy_policy"),

  ONBOARDING_PHONE_NUMBER("onboarding_phone_number"),
  ONBOARDING_PERSONAL_INFO("onboarding_personal_info"),
  ONBOARDING_CREATE_PIN("onboarding_create_pin"),
  ONBOARDING_CONFIRM_PIN("onboarding_confirm_pin"),
  /**
   * From here the strings stop following the names: ONBOARDING_SUCCESS yields
   * "successful_account_creation".
   */
  ONBOARDING_NOTIFICATIONS("enable_notifications"),
  ONBOARDING_SUCCESS("successful_account_creation"),

  LOGIN("login"),

  ERROR_LOCKED("locked_access"),
  ERROR_NO_INTERNET("no_internet"),
  /**
   * The generic error screen's identifier is "oops".
   */
  ERROR_GENERIC("oops"),

  HOME("home"),
  /**
   * TOP_UP_METHOD yields "topup_selection". The QR entries below say "transactional" in their
   * strings, though their names say only QR_CODE.
   */
  TOP_UP_METHOD("topup_selection"),
  TOP_UP_INPUT_AMOUNT("topup_input_amount"),
  TOP_UP_EPAYMENT("topup_epayment"),
  TOP_UP_EPAYMENT_SUCCESS("topup_epayment_success"),
  TOP_UP_QR_CODE("topup_transactional_qr"),
  TOP_UP_QR_CODE_EXPIRED("topup_transactional_qr_expired"),
  TOP_UP_QR_CODE_SUCCESS("topup_transactional_qr_success"),
  TOP_UP_QR_CODE_DECLINED("topup_transactional_qr_declined"),
  TOP_UP_QR_CODE_FAILED("topup_transactional_qr_failed"),
  TOP_UP_PERSONAL_QR_CODE("topup_personal_qr"),

  /**
   * In the peer-to-peer constants the strings shorten the prefix to "p2p_".
   */
  PEER_TO_PEER_CONTACTS_ACCESS_DENIED("p2p_access_contact_denied"),
  PEER_TO_PEER_MOBILE_CONTACTS("p2p_mobile_contacts"),
  PEER_TO_PEER_INPUT_AMOUNT("p2p_input_amount"),
  PEER_TO_PEER_NO_WALLET("p2p_no_wallet"),
  PEER_TO_PEER_INTERNATIONAL_NUMBER("p2p_international_number"),
  PEER_TO_PEER_MY_NUMBER("p2p_my_number"),
  PEER_TO_PEER_SEND_NEW_NUMBER("p2p_send_new_number"),
  PEER_TO_PEER_INSERT_PIN("p2p_insert_pin"),
  PEER_TO_PEER_SUCCESS("p2p_success"),
  PEER_TO_PEER_INSUFFICIENT_FUNDS("p2p_insufficient_funds"),
  PEER_TO_PEER_INTRO("p2p_intro"),

  TRANSACTION_HISTORY("transaction_history"),
  TRANSACTION_DETAILS("transaction_details"),

  SETTINGS("settings"),
  SETTINGS_SECURITY_AND_PRIVACY("settings_security_and_privacy"),

  SETTINGS_CURRENT_PIN("settings_current_pin"),
  SETTINGS_CREATE_NEW_PIN("settings_create_new_pin"),
  SETTINGS_CONFIRM_NEW_PIN("settings_confirm_new_pin"),
  SETTINGS_NEW_PIN_SUCCESS("settings_new_pin_success"),

  FORGOT_PIN_CONFIRM_NUMBER("forgot_pin_confirm_number"),
  FORGOT_PIN_OTP_VERIFICATION("forgot_pin_otp_verification"),
  FORGOT_PIN_CREATE_NEW_PIN("forgot_pin_create_new_pin"),
  FORGOT_PIN_CONFIRM_NEW_PIN("forgot_pin_confirm_new_pin"),
  FORGOT_PIN_NEW_PIN_SUCCESS("forgot_pin_new_pin_success"),

  CUSTOMER_TOP_UP_SCAN("customer_topup_scan"),
  CUSTOMER_TOP_UP_INVALID_QR("customer_topup_invalid_qr"),
  CUSTOMER_TOP_UP_DECLINED("customer_topup_declined"),
  CUSTOMER_TOP_UP_INPUT_CODE("customer_topup_input_code"),
  CUSTOMER_TOP_UP_PERSONAL_QR_INPUT_AMOUNT("customer_topup_personal_qr_input_amount"),
  CUSTOMER_TOP_UP_PERSONAL_QR_CONFIRM_AMOUNT("customer_topup_personal_qr_confirm_amount"),
  CUSTOMER_TOP_UP_PERSONAL_QR_INSERT_PIN("customer_topup_personal_qr_insert_pin"),
  CUSTOMER_TOP_UP_PERSONAL_QR_SUCCESS("customer_topup_personal_qr_success"),
  CUSTOMER_TOP_UP_TRANSACTIONAL_QR_DETAILS("customer_topup_transactional_qr_details"),
  /**
   * Here and in the transactional entries after it, the strings drop "qr", as in
   * "customer_topup_transactional_success", while the names keep it.
   */
  CUSTOMER_TOP_UP_TRANSACTIONAL_QR_INSUFFICIENT_BALANCE(
    "customer_topup_transactional_insufficient_balance",
  ),
  CUSTOMER_TOP_UP_TRANSACTIONAL_QR_CONFIRM_AMOUNT("customer_topup_transactional_confirm_amount"),
  CUSTOMER_TOP_UP_TRANSACTIONAL_QR_INSERT_PIN("customer_topup_transactional_insert_pin"),
  CUSTOMER_TOP_UP_TRANSACTIONAL_QR_SUCCESS("customer_topup_transactional_success"),

  SUPPORT_REPORT_ISSUE("report_issue"),
  SUPPORT_REPORT_ISSUE_SUCCESS("report_issue_success"),

  /**
   * These two screens carry no area prefix in either name or string.
   */
  MAINTENANCE_BREAK("maintenance_break"),
  MANDATORY_UPDATE("mandatory_update"),
}
