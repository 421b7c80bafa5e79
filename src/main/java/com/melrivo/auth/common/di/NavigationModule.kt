/*
 * Koin module that returns the NavController of whichever Fragment the caller passes as a
 * parameter.
 */
package com.melrivo.auth.common.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.dsl.module

internal val navigationModule = module {
    factory { (fragment: Fragment) -> fragment.findNavController() }
}
