package com.melrivo.auth.common.di

import androidx.lifecycle.SavedStateHandle
import com.melrivo.auth.domain.repository.Repository
import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberViewModel
import com.melrivo.auth.prensentation.pinCode.PinCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // phoneNumber comes only from the injection parameters. Callers must pass a String via
    // parametersOf, or creating this view model fails.
    viewModel { params ->
        PinCodeViewModel(
            state = get<SavedStateHandle>(),
            repository = get<Repository>(),
            phoneNumber = params.get<String>()
        )
    }
    // get() infers Repository from the parameter type.
    viewModel {
        PhoneNumberViewModel(
            repository = get()
        )
    }
}
