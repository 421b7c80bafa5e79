/*
 * Models the three states of fetching the user's name: still loading, loaded with a UserName, or
 * failed with an Error that can be shown.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

sealed interface ConfirmNameState {

    data object Loading : ConfirmNameState

    data class Success(
        val name: UserName,
    ) : ConfirmNameState

    data class Failure(
        val error: Error,
    ) : ConfirmNameState
}
