/*
 * Wraps the authentication network calls in cold flows for the login steps and stores the results
 * locally. Each flow first emits Result.Loading, then one Success or Error. Both emissions and the
 * network and storage work run on the injected dispatcher, which defaults to Dispatchers.IO. A
 * successful PIN check, or a PIN request for a trusted device that returns a token, saves the
 * token and user profile through storeUserData. The country list comes back filtered, and two
 * setters persist the chosen country code and phone indicator.
 */
package com.melrivo.auth.domain.repository

import android.content.Context

import com.melrivo.auth.common.util.DeviceIdProvider
import com.melrivo.auth.data.network.AuthService
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.domain.mapper.PhoneMapper
import com.melrivo.auth.domain.mapper.PhoneResponseMapper
import com.melrivo.auth.domain.mapper.PinMapper
import com.melrivo.auth.domain.mapper.PinResponseMapper
import com.melrivo.auth.domain.mapper.UserProfileDAOMapper
import com.melrivo.auth.domain.mapper.mapToCountry
import com.melrivo.auth.domain.model.Phone
import com.melrivo.auth.domain.model.PhoneResponse
import com.melrivo.auth.domain.model.Pin
import com.melrivo.auth.domain.model.PinResponse
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.UserProfileDAO
import com.melrivo.storage.auth.data.AuthenticationDataHandler

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class Repository(
    private val applicationContext: Context,
    private val authService: AuthService,
    private val deviceIdProvider: DeviceIdProvider,
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val profileDataHandler: AccountDataHandler,
    private val userProfileDAOMapper: UserProfileDAOMapper,
    private val pinResponseMapper: PinResponseMapper,
    private val phoneResponseMapper: PhoneResponseMapper,
    private val requestPinURL: String,
    private val checkPinURL: String,
    private val otpCountryListURL: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Nothing runs until the flow is collected; each collection reads the device id again and
     * sends a new request to requestPinURL.
     */
    suspend fun requestPin(phoneNumber: String): Flow<Result<PhoneResponse>> {
        return flow {
            val deviceId = deviceIdProvider(applicationContext)

            val phone = Phone(phoneNumber, deviceId)
            val phoneDTO = PhoneMapper().mapToData(phone)

            val result = authService.requestPin(requestPinURL, phoneDTO)
            when (result) {
                is Result.Success -> {
                    val phoneResponse = phoneResponseMapper.mapToDomain(result.data)
                    // Both conditions must hold before anything is saved; an untrusted device or
                    // an empty token skips storage, yet the response is still emitted so the
                    // caller can inspect it.
                    if (phoneResponse.trustedDevice && phoneResponse.token.isNotEmpty()) {
                        val userProfile = userProfileDAOMapper.mapToData(phoneResponse.userProfile)
                        storeUserData(phoneResponse.token, userProfile)
                    }

                    emit(Result.Success(phoneResponse))

                }
                is Result.Error -> {
                    emit(result)
                }
            }
        }.onStart {
            // onStart emits Loading before the flow body runs, and flowOn moves both onto the
            // dispatcher, so collectors always see Loading first.
            emit(Result.Loading)
        }.flowOn(dispatcher)
    }

    /**
     * Unlike requestPin, the device id is passed to the mapper separately rather than carried in
     * the domain model.
     */
    suspend fun checkPin(phone: String, pin: String): Flow<Result<PinResponse>> {
        return flow {
            val pinModel = Pin(phone, pin)

            val deviceId = deviceIdProvider(applicationContext)
            val pinDTO = PinMapper().mapToData(pinModel, deviceId)

            val result = authService.checkPin(checkPinURL, pinDTO)
            when (result) {
                is Result.Success -> {
                    val pinResponse = pinResponseMapper.mapToDomain(result.data)
                    val userProfile = userProfileDAOMapper.mapToData(pinResponse.userProfile)
                    // Storage here happens on every success, with no trusted-device or empty-token
                    // check, and finishes before the response is emitted.
                    storeUserData(pinResponse.token, userProfile)

                    emit(Result.Success(pinResponse))

                }
                is Result.Error -> {
                    emit(result)
                }
            }
        }.onStart {
            emit(Result.Loading)
        }.flowOn(dispatcher)
    }

    suspend fun getCountryListForOtp(): Flow<Result<List<Country>>> {
        return flow {
            val result = authService.getCountryListForOtp(otpCountryListURL)
            if (result is Result.Success) {
                val countries = result.data.map {
                    it.mapToCountry()
                }.filter {
                    // Entries missing a name or code are dropped; for example, three countries
                    // where one has a blank code yield a list of two, and an empty response yields
                    // Success with an empty list.
                    it.name.isNotEmpty() && it.code.isNotEmpty()
                }
                emit(Result.Success(countries))
            } else if (result is Result.Error) {
                emit(result)
            }
        }.onStart {
            emit(Result.Loading)
        }.flowOn(dispatcher)
    }

    /**
     * The token is written before the profile, and a null profile is passed on unchanged to the
     * account handler.
     */
    private suspend fun storeUserData(token: String, userProfileDAO: UserProfileDAO?) {
        authenticationDataHandler.setToken(token)
        profileDataHandler.setUserProfile(userProfileDAO)
    }

    suspend fun storeCountryCodeAlpha2(countryCodeAlpha2: String) {
        authenticationDataHandler.setCountryCodeAlpha2(countryCodeAlpha2)
    }

    suspend fun storePhoneIndicator(phoneIndicator: String) {
        authenticationDataHandler.setPhoneIndicator(phoneIndicator)
    }
}
