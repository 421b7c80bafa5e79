/*
 * Registers Koin factories for the payment view models, so each lookup builds a new instance whose
 * constructor dependencies are resolved through get().
 */
package com.melrivo.payment.di

import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.viewmodels.BaseViewModel
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.payment.viewmodels.WalletModeViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val viewModelModule = module {
    factory {
        EPayModeViewModel(
            paymentRepository = get()
        )
    }
    factory {
        WalletModeViewModel(
            get(),
        )
    }

    // Qualified by PaymentMode, letting callers request a BaseViewModel by mode instead of by
    // concrete class.
    factory<BaseViewModel>(named(PaymentMode.WALLET)) {
        WalletModeViewModel(
            get(),
        )
    }

    factory<BaseViewModel>(named(PaymentMode.EPAY)) {
        EPayModeViewModel(
            paymentRepository = get(),
        )
    }

}
