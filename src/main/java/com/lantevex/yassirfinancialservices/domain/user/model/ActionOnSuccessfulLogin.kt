/*
 * Serializable enum of the three actions a caller may request once login succeeds.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import kotlinx.serialization.Serializable

@Serializable
enum class ActionOnSuccessfulLogin {
    OPEN_HOME,
    POP_BACK_STACK,
    POP_BACK_STACK_WITH_REFRESHING_PREVIOUS_SCREEN,
}
