/*
 * Registers Koin singletons for the auth network layer. A Retrofit instance from elsewhere in the
 * graph yields an AuthApi proxy and an ErrorResponse body converter, and both go into one
 * AuthService.
 */
package com.melrivo.auth.common.di

import com.melrivo.auth.data.network.AuthApi
import com.melrivo.auth.data.network.AuthService
import com.melrivo.auth.data.network.model.ErrorResponse
import okhttp3.ResponseBody
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit

val networkModule = module {

    // Asks Retrofit for its ErrorResponse converter, passing no annotations.
    single<Converter<ResponseBody, ErrorResponse>> {
        get<Retrofit>()
            .responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOfNulls(0))
    }

    single {
        get<Retrofit>()
            .create(AuthApi::class.java)
    }

    single {
        AuthService(
            androidContext(),
            get<AuthApi>(),
            get<Converter<ResponseBody, ErrorResponse>>(),
        )
    }
}
