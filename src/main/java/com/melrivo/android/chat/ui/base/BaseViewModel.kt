package com.melrivo.android.chat.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * MVI base of the chat screens: intents are processed one at a time in the order sent, the screen
 * state is a StateFlow and one-off effects are delivered once each.
 */
abstract class BaseViewModel<S, I, E>(initialState: S) : ViewModel() {

    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state.asStateFlow()

    private val _effect = Channel<E>(Channel.BUFFERED)
    val effect: Flow<E> = _effect.receiveAsFlow()

    private val intents = Channel<I>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            for (intent in intents) processIntents(intent)
        }
    }

    protected abstract suspend fun processIntents(intent: I)

    fun sendAction(intent: I) {
        intents.trySend(intent)
    }

    fun setState(reducer: S.() -> S) {
        _state.value = _state.value.reducer()
    }

    fun setEffect(builder: () -> E) {
        viewModelScope.launch { _effect.send(builder()) }
    }
}
