/*
 * Backs the phone-login screen. It starts loading the OTP country list at creation, requests a PIN
 * for a number, and stores the chosen country through the repository. Each repository flow is
 * collected in viewModelScope. Every emitted Result goes into a LiveData that starts at
 * Result.Idle.
 */
package com.melrivo.auth.prensentation.phoneNumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.domain.model.PhoneResponse
import com.melrivo.auth.domain.repository.Repository
import kotlinx.coroutines.launch

internal class PhoneNumberViewModel(private val repository: Repository) : ViewModel() {

    private val _authState = MutableLiveData<Result<PhoneResponse>>(Result.Idle)
        val authState: LiveData<Result<PhoneResponse>> get() = _authState

    private val _countryListState = MutableLiveData<Result<List<Country>>>(Result.Idle)
    val countryListState: LiveData<Result<List<Country>>> get() = _countryListState
    var countryList: List<Country> = arrayListOf()

    var phoneNumber: String = ""
        private set

    init {
        getCountryListForOtp()
    }

    fun requestPin(phoneNumber: String) {
        // The number is kept even if the request later fails, so it holds the last number sent.
        this.phoneNumber = phoneNumber
        viewModelScope.launch {
            repository.requestPin(phoneNumber).collect { result ->
                _authState.value = result
            }
        }
    }

    private fun getCountryListForOtp() {
        viewModelScope.launch {
            repository.getCountryListForOtp().collect { result ->
                _countryListState.value = result
            }
        }
    }

    fun storeCountry(country: Country?) {
        viewModelScope.launch {
            // Nothing to store when no country was chosen
            if (country == null) return@launch
            // Both writes run one after the other in a single coroutine.
            repository.storeCountryCodeAlpha2(country.code)
            repository.storePhoneIndicator(country.dialCode)
        }
    }

    fun returnToIdle() {
        // Resets the state so an already handled result is not delivered again when an observer
        // reattaches.
        _authState.value = Result.Idle
    }
}
