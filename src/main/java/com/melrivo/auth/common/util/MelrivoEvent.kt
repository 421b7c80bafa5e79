/*
 * Defines the analytics events of the phone-number login flow, each tying one event to its
 * identifiers in Adjust, Facebook, Firebase and Leanplum. Each constant fills in only the
 * identifiers it has, and the rest keep their null defaults. Callers pass a constant, with a
 * parameter map, to callAnalyticsEvent.
 */
package com.melrivo.auth.common.util

import com.melrivo.analytics.MelrivoEventId

/**
 * Every identifier defaults to null, so a constant names only the services it lists.
 */
enum class MelrivoEvent(
	override val adjustId: String? = null,
	override val facebookId: String? = null,
	override val firebaseId: String? = null,
	override val leanPlumId: String? = null
) : MelrivoEventId {
	/**
	 * Sent by AuthInterceptor when a request comes back 401. It has no Adjust or Facebook
	 * identifier.
	 */
	APP_SESSION_EXPIRED(
		firebaseId = "APP_SESSION_EXPIRED",
		leanPlumId = "APP_SESSION_EXPIRED"
	),
	PHONE_NUMBER_SCREEN(
		adjustId = "dowqu5",
		facebookId = "fb_mobile_login_impression",
		firebaseId = "PHONE_SCREEN_DISPLAYED",
		leanPlumId = "PHONE_SCREEN_DISPLAYED"
	),
	SEND_PHONE_NUMBER_BUTTON_PRESSED(
		adjustId = "15vo65",
		facebookId = "fb_mobile_login_start",
		firebaseId = "PHONE_SCREEN_NEXT_BTN_CLICKED",
		leanPlumId = "PhoneValidationScreenFilled"
	),
	/**
	 * Only Adjust and Leanplum identifiers are given here. The Facebook and Firebase ones stay
	 * null.
	 */
	PHONE_NUMBER_SUCCESS(
		adjustId = "4zws95",
		leanPlumId = "ValidationCodeSent"
	),
	VALIDATION_CODE_SCREEN(
		adjustId = "84k0et",
		facebookId = "fb_mobile_code_verification",
		firebaseId = "PIN_SCREEN_DISPLAYED",
		leanPlumId = "ValidationCodeScreen"
	),
	VALIDATION_CODE_VERIFY(
		adjustId = "oia40a",
		facebookId = "fb_mobile_login_attempts",
		firebaseId = "PIN_SCREEN_NEXT_BTN_CLICKED",
		leanPlumId = "EnteredValidationCode"
	),
	VALIDATION_CODE_VERIFICATION_SUCCESS(
		adjustId = "2ui6rl",
		firebaseId = "SA_SC_OTPSuccess",
		leanPlumId = "ValidCode"
	),
	VALIDATION_CODE_VERIFICATION_FAILURE(
		adjustId = "bma98u",
		firebaseId = "SA_SC_OTPInvalid",
		leanPlumId = "InvalidCode"
	),
	VALIDATION_CODE_RESEND(
		adjustId = "1c5xm8",
		facebookId = "fb_mobile_resend_attempts",
		firebaseId = "ValidationCodeResent_btn_clicked",
		leanPlumId = "ValidationCodeResent"
	)
}
