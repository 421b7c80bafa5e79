/*
 * Wraps three auth endpoints (PIN request, PIN check and the OTP country list) so that each
 * returns a Result instead of throwing. It does this by passing the matching AuthApi call to
 * BaseService.createCall, with the endpoint url supplied by the caller.
 */
package com.melrivo.auth.data.network

import android.content.Context
import com.melrivo.auth.data.network.model.CountryResponse
import com.melrivo.auth.data.network.model.ErrorResponse
import com.melrivo.auth.data.network.model.PhoneDTO
import com.melrivo.auth.data.network.model.PhoneResponseDTO
import com.melrivo.auth.data.network.model.PinDTO
import com.melrivo.auth.data.network.model.PinResponseDTO
import com.melrivo.auth.data.network.model.Result
import okhttp3.ResponseBody
import retrofit2.Converter

internal class AuthService(
    applicationContext: Context,
    private val api: AuthApi,
    converter: Converter<ResponseBody, ErrorResponse>,
) : BaseService(applicationContext,converter) {

    suspend fun requestPin(
        url: String,
        phone: PhoneDTO
    ): Result<PhoneResponseDTO> {
        // The lambda is not run here; createCall runs it inside its own try block, so call
        // failures become Result.Error.
        return createCall { api.requestPin(url,phone) }
    }

    suspend fun checkPin(
        url: String,
        pin: PinDTO
    ): Result<PinResponseDTO> {
        return createCall { api.checkPin(url,pin) }
    }

    suspend fun getCountryListForOtp(
        url: String,
    ): Result<List<CountryResponse>> {
        return createCall { api.getCountryListForOtp(url) }
    }
}
