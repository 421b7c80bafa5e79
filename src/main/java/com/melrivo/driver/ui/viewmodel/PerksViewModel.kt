/*
 * Drives a perks screen: while a feature flag is on, it loads the driver's regional perks, maps
 * each API state to a screen state, and controls the onboarding widget and the new-perks sheet,
 * with their flags kept in preferences. The flag's current value sits in a StateFlow that a
 * LaunchDarkly listener updates; the listener is registered in init and removed in onCleared. The
 * new-perks check runs once per calendar date unless the sheet hasn't been shown yet. A change of
 * level-1 region clears the sheet flag and reruns that check.
 */
package com.melrivo.driver.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.enums.PerksScreenClickEvent
import com.melrivo.driver.domain.usecases.GetPerksByRegionUseCase
import com.melrivo.driver.domain.usecases.GetUserRegionUseCase
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.data.PerksDataHandler
import com.melrivo.driver.ui.viewmodel.states.PerksState
import com.melrivo.driver.utils.extensions.getCurrentDate
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PerksViewModel @Inject constructor(
    val appPreferenceProvider: AppPreferenceProvider,
    private val perksByRegionUseCase: GetPerksByRegionUseCase,
    private val getUserRegionUseCase: GetUserRegionUseCase
) : BaseViewModel() {

    /**
     * Starts as Loading so the screen shows progress before the first emission arrives.
     */
    private val _perksState = MutableStateFlow<PerksState>(PerksState.Loading)
    val perksState: StateFlow<PerksState> = _perksState

    /**
     * Set only on a Success emission, true when categories is non-empty; the other states leave it
     * unchanged.
     */
    val hasPerks: MutableState<Boolean> = mutableStateOf(false)

    private val _showPerksNewFeatureView = MutableStateFlow(false)
    val showPerksNewFeatureView: StateFlow<Boolean>
        get() = _showPerksNewFeatureView.asStateFlow()

    private val _showNewPerksSheet = MutableStateFlow(false)
    val showNewPerksSheet: StateFlow<Boolean> get() = _showNewPerksSheet.asStateFlow()

    /**
     * Read once at construction; later flag changes reach it only through the listener below.
     */
    private val _isDriverPerksFeatureEnabled = MutableStateFlow(
        LaunchDarklyClient.getBoolean(
            flag = FeatureFlag.DRIVER_PERKS_FEATURE
        )
    )

    val isDriverPerksFeatureEnabled = _isDriverPerksFeatureEnabled.asStateFlow()

    // Must be initialized before init registers it with LaunchDarkly
    private val driverPerksFlagListener =
        FeatureFlagChangeListener {
            // Reads the flag again from the client on every change notification.
            _isDriverPerksFeatureEnabled.value = LaunchDarklyClient.getBoolean(
                flag = FeatureFlag.DRIVER_PERKS_FEATURE
            )
        }


    init {
        registerLaunchDarkly()

        // Perks load here only if the flag was already on at construction; turning it on later
        // does not start a load from this class.
        if (isDriverPerksFeatureEnabled.value) {
            getDriverPerks()
        }
    }

    /**
     * Each call launches a new collector and does not cancel earlier ones. With isBackgroundCall
     * true, Loading, Failure and Empty are ignored, so a failed refresh keeps the list already on
     * screen.
     */
    private fun getDriverPerks(isBackgroundCall: Boolean = false): Job {
        return viewModelScope.launch {
            perksByRegionUseCase.invoke().collect {
                checkResponse(it)
                // Background refreshes only update the screen on success
                if (isBackgroundCall && it !is ApiState.Success) return@collect

                _perksState.value = when (it) {
                    is ApiState.Loading -> PerksState.Loading
                    is ApiState.Failure -> PerksState.Failed(it.msg)
                    is ApiState.Empty -> PerksState.Empty
                    is ApiState.Success -> {
                        // A Success with zero categories is shown as Empty, not as an empty list.
                        if (it.data.categories.isEmpty()) {
                            hasPerks.value = false
                            PerksState.Empty
                        } else {
                            hasPerks.value = true
                            PerksState.Success(it.data.categories)
                        }
                    }
                }
            }
        }
    }

    fun handlePerkScreenClickAction(action: PerksScreenClickEvent) {
        when (action) {
            is PerksScreenClickEvent.TryAgain -> getDriverPerks()
            is PerksScreenClickEvent.UpdateList -> updatePerksList()
            else -> {}
        }
    }

    private fun updatePerksList() {
        // Refetches only after returning from a detail screen and then clears the marker, so later
        // UpdateList events do nothing until it is set again.
        if (PerksDataHandler.isComingBackFromDetail) {
            getDriverPerks(true)
            PerksDataHandler.isComingBackFromDetail = false
        }
    }

    fun hidePerksOnboardingWidget() {
        onUpdateShowPerksState(false)

        val idList = appPreferenceProvider.isPerksOnBoardingShowedForUserId

        // Adds the current user id only when it is missing, so the stored list never repeats an
        // id.
        if (idList.isEmpty() || !idList.contains(appPreferenceProvider.userId))
            appPreferenceProvider.isPerksOnBoardingShowedForUserId = idList + appPreferenceProvider.userId
    }

    fun onUpdateShowPerksState(state: Boolean) {
        if (state)
            // Showing the onboarding widget always hides the new-perks sheet, so this path never
            // shows both at once.
            onUpdateNewPerksState(false)

        _showPerksNewFeatureView.value = state
    }

    fun isNewSheetShowed(state: Boolean) {
        appPreferenceProvider.isNewPerksSheetShowed = state
    }

    fun onUpdateNewPerksState(state: Boolean) {
        _showNewPerksSheet.value = state
    }

    private fun checkIfNewPerksAvailable(date: String) {
        // The date is saved before the request, so a failed or empty response still counts as that
        // day's check.
        appPreferenceProvider.driverLastPerkCheckDate = date
        viewModelScope.launch {
            perksByRegionUseCase.checkIfNewPerksAvailable(date = date).collect {
                when (it) {
                    is ApiState.Success -> onUpdateNewPerksState(it.data.hasNewPerks)
                    else -> {}
                }
            }
        }
    }

    fun canCheckIfNewPerksAvailable() {
        if (isDriverPerksFeatureEnabled.value) {
            val currentDate = getCurrentDate(Calendar.getInstance().time.toString())

            // Example: with a user present and the widget hidden, a stored date that equals today
            // still triggers a check while isNewPerksSheetShowed is false; once it is true, no
            // check runs until the date changes.
            if (
                appPreferenceProvider.user != null &&
                (appPreferenceProvider.driverLastPerkCheckDate != currentDate || !appPreferenceProvider.isNewPerksSheetShowed)
                && !showPerksNewFeatureView.value
            )
                checkIfNewPerksAvailable(date = currentDate)
        }
    }

    fun checkUserRegionIfChanged() {
        viewModelScope.launch {
            getUserRegionUseCase()
                .collect {
                    when (it) {
                        is ApiState.Success -> {
                            // A region change counts only when both the stored and the server
                            // regions are non-null, so the first region saved, or a change to or
                            // from null, does not trigger a check.
                            if (appPreferenceProvider.region != null && it.data.region != null) {
                                val serverLevel1 = it.data.region.level1?.name
                                val localLevel1 = appPreferenceProvider.region?.level1?.name
                                if (serverLevel1 != localLevel1) {
                                    isNewSheetShowed(false)
                                    // The sheet flag is cleared first, so the check runs even if
                                    // today's date was already checked.
                                    canCheckIfNewPerksAvailable()
                                }
                            }

                            // Overwritten on every Success, after the comparison, even when the
                            // server region is null.
                            appPreferenceProvider.region = it.data.region
                        }

                        else -> {}
                    }
                }
        }
    }

    private fun registerLaunchDarkly() {
        LaunchDarklyClient.register(
            FeatureFlag.DRIVER_PERKS_FEATURE,
            driverPerksFlagListener
        )
    }

    private fun unregisterLaunchDarkly() {
        LaunchDarklyClient.unRegister(
            FeatureFlag.DRIVER_PERKS_FEATURE, driverPerksFlagListener
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener so it no longer writes to this ViewModel's state once the ViewModel
        // is cleared.
        unregisterLaunchDarkly()
    }
}
