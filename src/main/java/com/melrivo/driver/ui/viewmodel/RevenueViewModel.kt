/*
 * Loads driver income from RevenueRepository and exposes it to the UI as a RevenueState flow,
 * storing the response currency in AppPreferenceProvider along the way. Each getRevenueData call
 * starts a new collection in viewModelScope and returns its Job so the caller can cancel it.
 */
package com.melrivo.driver.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.domain.repository.RevenueRepository
import com.melrivo.driver.ui.viewmodel.states.RevenueContract.RevenueState
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RevenueViewModel @Inject constructor(private val revenueRepository: RevenueRepository, private val appPreferenceProvider: AppPreferenceProvider) : BaseViewModel() {

    private val _incomeResponse = MutableStateFlow(
        RevenueState()
    )

    var incomeResponse: StateFlow<RevenueState> = _incomeResponse
    var selectedIncomeIndex = 0

    fun getRevenueData(): Job = viewModelScope.launch {
            // Every emission goes to checkResponse from BaseViewModel first and is then mapped to
            // a state.
            revenueRepository.getIncome().collect {
                checkResponse(it)
                if (it is ApiState.Success){
                    // A success with a null response still gives an empty list with no error, and
                    // the currency is then left unchanged.
                    _incomeResponse.value = it.data.response?.run {
                        appPreferenceProvider.currency = it.data.currency
                        RevenueState(this, "", false)
                    } ?: RevenueState(emptyList(), "", false)
                }else if(it is ApiState.Failure) {
                    // The currency is cleared whenever data is loading or has failed.
                    appPreferenceProvider.currency = null
                    _incomeResponse.value = RevenueState(emptyList(), it.msg, false)
                }else if(it == ApiState.Loading) {
                    appPreferenceProvider.currency = null
                    _incomeResponse.value = RevenueState(emptyList(), "", true)
                }
            }
        }


}
