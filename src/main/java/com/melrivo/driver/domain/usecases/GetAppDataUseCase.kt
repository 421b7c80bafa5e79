/*
 * Loads app data through MoreRepository and caches each successful result as a side effect while
 * the caller collects the flow. The cache is exposed as a read-only StateFlow, so other code can
 * read the last good data without issuing a new request, and the support phone is written to
 * preferences at the same moment.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.data.model.response.getPhone
import com.melrivo.driver.domain.repository.MoreRepository
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach

class GetAppDataUseCase@Inject constructor(
    private val moreRepository: MoreRepository,
    private val appPreferenceProvider: AppPreferenceProvider
) {
    /**
     * Stays null until a Success has been collected; loading or error states never clear an
     * earlier value.
     */
    private val _appDataResponse: MutableStateFlow<AppDataModel?> = MutableStateFlow(null)
    val appData:  StateFlow<AppDataModel?> =_appDataResponse
	/**
	 * The onEach block runs only as the returned flow is collected, so calling invoke without
	 * collecting updates neither the cache nor the stored phone.
	 */
	operator fun invoke(): Flow<ApiState<AppDataModel>> =
        moreRepository.getAppData().onEach {
			if (it is ApiState.Success) {
                _appDataResponse.value = it.data
                // Runs after the cache update, so both hold data from the same response.
                appPreferenceProvider.supportPhone = it.data.csPhone.getPhone()
			}
		}
}
