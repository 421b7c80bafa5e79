/*
 * Declares a Koin module that registers twelve phone, PIN, scope and user-profile mappers as
 * shared singletons, some built from another registered instance.
 */
package com.melrivo.auth.common.di

import com.melrivo.auth.domain.mapper.PhoneMapper
import com.melrivo.auth.domain.mapper.PhoneResponseMapper
import com.melrivo.auth.domain.mapper.PinMapper
import com.melrivo.auth.domain.mapper.PinResponseMapper
import com.melrivo.auth.domain.mapper.ScopeDAOMapper
import com.melrivo.auth.domain.mapper.ScopeDTOMapper
import com.melrivo.auth.domain.mapper.ScopeDataDAOMapper
import com.melrivo.auth.domain.mapper.ScopeDataDTOMapper
import com.melrivo.auth.domain.mapper.ScopeListDAOMapper
import com.melrivo.auth.domain.mapper.ScopeListDTOMapper
import com.melrivo.auth.domain.mapper.UserProfileDAOMapper
import com.melrivo.auth.domain.mapper.UserProfileDTOMapper
import org.koin.dsl.module

/**
 * Each single instance is created on first request and then reused within the Koin container.
 */
val mapperModule = module {
    single { PhoneMapper() }
    single { PinMapper() }
    single { ScopeDataDAOMapper() }
    // get() resolves the constructor argument by type from the container, so declaration order
    // here doesn't matter.
    single { ScopeDAOMapper(get()) }
    single { ScopeDataDTOMapper() }
    single { ScopeDTOMapper(get()) }
    single { ScopeListDAOMapper(get()) }
    single { ScopeListDTOMapper(get()) }
    single { UserProfileDAOMapper(get()) }
    single { UserProfileDTOMapper(get()) }
    single { PhoneResponseMapper(get()) }
    single { PinResponseMapper(get()) }
}
