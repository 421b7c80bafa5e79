/*
 * Registers factories, so each injection gets a new PaymentRepository or TopUpRepository wired to
 * the service singletons from getNetworkModule.
 */
package com.melrivo.payment.di

import com.melrivo.payment.network.PaymentService
import com.melrivo.payment.network.TopUpService
import com.melrivo.payment.repository.PaymentRepository
import com.melrivo.payment.repository.TopUpRepository
import org.koin.dsl.module

val repositoryModule = module {
    factory { PaymentRepository(get<PaymentService>()) }
    factory { TopUpRepository(get<TopUpService>()) }
}
