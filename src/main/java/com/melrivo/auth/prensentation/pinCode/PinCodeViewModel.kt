/*
 * Drives the pin code screen: it verifies a pin, requests a new one and counts down the resend
 * window, publishing results through LiveData that the screen observes. Repository flows are
 * collected in viewModelScope, and each emitted Result is written to authState. A successful
 * resend shows a one-shot snackbar message instead. The ResendCodeTimer starts on construction and
 * again after each resend attempt; its ticks feed resendCodeTimerTick, and its finish turns
 * authState into a PinTimerRanOutException error.
 */
package com.melrivo.auth.prensentation.pinCode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.auth.common.util.Event
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.data.network.model.exception.PinTimerRanOutException
import com.melrivo.auth.domain.model.PinResponse
import com.melrivo.auth.domain.repository.Repository
import kotlinx.coroutines.launch

private const val TIMER_TOTAL: Long = 60000 //1 min
private const val TIMER_TICK_INTERVAL: Long = 1000 // 1 second

internal class PinCodeViewModel(
    state: SavedStateHandle,
    private val repository: Repository,
    phoneNumber: String,
    private val resendCodeTimer: ResendCodeTimer = ResendCodeTimer(TIMER_TOTAL, TIMER_TICK_INTERVAL),
) : ViewModel() {

    private val phone: String
    private val _authState: MutableLiveData<Result<PinResponse>>
    private val _snackBarEvent: MutableLiveData<Event<String>>
    private val _resendCodeTimerTick: MutableLiveData<Long>

    val authState: LiveData<Result<PinResponse>>
        get() = _authState

    val snackBarEvent: LiveData<Event<String>>
        get() = _snackBarEvent

    val resendCodeTimerTick: LiveData<Long>
        get() = _resendCodeTimerTick

    init{
        // The phone is stored in the saved state and read back below, so phone ends up equal to
        // phoneNumber. The empty-string fallback applies only if that read yields null.
        state["phone"] = phoneNumber
        resendCodeTimer.setOnFinishListener {
            _authState.value = Result.Error(PinTimerRanOutException("Pin timer ran out"))
        }
        resendCodeTimer.setOnTickListener { millisUntilFinish ->
            _resendCodeTimerTick.value = millisUntilFinish
        }
        resendCodeTimer.start()

        phone = state["phone"] ?: ""
        _authState = MutableLiveData(Result.Idle)
        _snackBarEvent = MutableLiveData()
        _resendCodeTimerTick = MutableLiveData()
    }

    fun checkPin(pin: String) {
        viewModelScope.launch {
            repository.checkPin(phone, pin).collect {
                _authState.value = it
            }
        }
    }

    fun requestPin(successMessage: String) {
        viewModelScope.launch {
            repository.requestPin(phone).collect {
                // Loading and other results are ignored here. Success and error both restart the
                // resend countdown, but only an error reaches authState.
                if(it is Result.Success)
                {
                    emitSnackBarEvent(successMessage)
                    startTimer()
                }
                if(it is Result.Error)
                {
                    _authState.value = it
                    startTimer()
                }
            }
        }
    }

    fun resetAuthState() {
        // Only a finished result such as Success or Error is cleared back to Idle, so a request
        // still in flight keeps showing Loading.
        if (_authState.value != Result.Loading && _authState.value != Result.Idle)
            _authState.value = Result.Idle
    }

    private fun emitSnackBarEvent(message: String) {
        _snackBarEvent.value = Event(message)
    }

    fun cancelTimer(){
        resendCodeTimer.cancel()
    }

    private fun startTimer(){
        resendCodeTimer.start()
    }

    override fun onCleared() {
        super.onCleared()
        // calling onFinish will mark the pin as expired
        resendCodeTimer.onFinish()
        resendCodeTimer.cancel()
        resendCodeTimer.removeOnTickListener()
        resendCodeTimer.removeOnFinishListener()
    }

}
