/*
 * Gives every view model a shared response check: a failed ApiState whose message
 * ErrorMessages.checkError accepts emits true on the injected logout flow.
 */
package com.melrivo.driver.base

import androidx.lifecycle.ViewModel
import com.melrivo.driver.data.enums.ErrorMessages
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var logoutFlow: MutableSharedFlow<Boolean>

    suspend fun <T> checkResponse(response: ApiState<T>) {
        if (response is ApiState.Failure && ErrorMessages.checkError(response.msg))
            logoutFlow.emit(true)
    }
}
