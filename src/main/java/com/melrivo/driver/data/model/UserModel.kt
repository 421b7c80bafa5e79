/*
 * Holds a driver profile parsed by Moshi, plus a payment-method label and a lookup from the raw
 * onboardingStatus string to a status enum. Almost every property is nullable with a non-null
 * default, so a missing JSON key yields the default while an explicit JSON null yields null.
 */
package com.melrivo.driver.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * testAccount alone is non-nullable, so a JSON null for it makes parsing fail instead of falling
 * back to false.
 */
@JsonClass(generateAdapter = true)
data class UserModel(
    val driver: String? = "",
    val email: String? = "",
    val phone: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val rating: Float? = 0f,
    val status: String? = "",
    val onboardingStatus: String? = "",
    val requestedDeletion: Boolean? = false,
    @Json(name = "_id") val id: String? = "",
    @Json(name = "full_name") val fullName: String? = "",
    @Json(name = "is_blocked") val isBlocked: Boolean? = false,
    @Json(name = "driver_uid") val driverUid: String? = "",
    @Json(name = "lock_screen") val lockScreen: BlockedModel? = null,
    @Json(name = "testAccount") val testAccount: Boolean = false,
    @Json(name = "suspended_reasons") val suspendedReasons: List<SuspendedModel>? = null,
    @Json(name = "country") val country: String? = "",
    @Json(name = "connected_from") val connectedFrom: String? = "",
    val photo: Photo? = null,
) {
    /**
     * Joins fullName and driverUid with one space, and a null part prints as the text null:
     * fullName null with driverUid "d1" gives "null d1".
     */
    val userDataForPaymentMethods: String
        get() = "$fullName $driverUid"

    enum class OnBoardingStatus(val status: String) {
        ON_HOLD("ON_HOLD"),
        PENDING("PENDING"),
        IN_PROGRESS("IN_PROGRESS"),
        PENDING_DOCS("PENDING_DOCS"),
        PROCESSING_IN_PROGRESS("PROCESSING_IN_PROGRESS"),
        INVALID_DOCUMENTS("INVALID_DOCUMENTS"),
        VALID_DOCUMENTS("VALID_DOCUMENTS"),
        TRAINING_PLANNED("TRAINING_PLANNED"),
        ABSENT_FROM_TRAINING("ABSENT_FROM_TRAINING"),
        REJECT_POST_APPROVAL("REJECT_POST_APPROVAL"),
        SIGN_CONTRACT("SIGN_CONTRACT"),
        REJECTED("REJECTED"),
        APPROVED("APPROVED"),
        NONE("NONE"),
        DEFAULT("DEFAULT");

        companion object {
            /**
             * Scans every constant for an exact, case-sensitive match on status, so null, unknown
             * or lowercase input such as "approved" returns NONE instead of throwing.
             */
            fun fromValue(status: String?): OnBoardingStatus {
                for (v in values()) if (v.status == status) return v
                return NONE
            }
        }
    }

}
