/*
 * Retrofit asks this factory about each service method's return type. It claims only
 * Call<Result<X>>: it extracts X and returns an adapter that has converters target X while each
 * Call is wrapped in ResultCall. Any other return type yields null, leaving it to other factories.
 * Connectivity comes from InternetConnectionDataSource.isInternetAvailable, passed as a method
 * reference.
 */
package com.lantevex.yassirfinancialservices.data.network.retrofit

import com.lantevex.yassirfinancialservices.data.network.retrofit.datasource.InternetConnectionDataSource
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Result call adapter factory
 *
 *
 */
internal class ResultCallAdapterFactory @Inject constructor(
    private val internetConnectionDataSource: InternetConnectionDataSource
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        if (getRawType(returnType) == Call::class.java) {
            // Example: Call<Result<User>> gives the bound Result<User>, then User. Call<User>
            // fails takeIf, so the result is null.
            getParameterUpperBound(0, (returnType as ParameterizedType))
                .takeIf { getRawType(it) == Result::class.java }
                ?.let { getParameterUpperBound(0, (it as ParameterizedType)) }
                ?.let {
                    ResultCallAdapter(
                        it,
                        isNetworkAvailable = internetConnectionDataSource::isInternetAvailable
                    )
                }
        } else {
            null
        }

    private class ResultCallAdapter(
        private val responseType: Type,
        private val isNetworkAvailable: IsNetworkAvailable
    ) : CallAdapter<Type, Call<Result<Type>>> {
        /**
         * Converters target the inner type X, not Result<X>.
         */
        override fun responseType() = responseType

        override fun adapt(call: Call<Type>): Call<Result<Type>> =
            ResultCall(call, responseType, isNetworkAvailable)
    }
}
