/*
 * Holds the state of the detail screen for one perk. At construction it takes the perk from the
 * shared PerksDataHandler.selectedPerk, or a placeholder perk when none is set. setPerkDetail
 * works out which action options to show and the formatted expiry date, then replaces the whole
 * state. Screen clicks open the map or dialer only when the matching field is non-empty, and each
 * of these logs an analytics event. Back logs an event and then emits a navigation event, and
 * clearing the view model resets selectedPerk to null.
 */
package com.melrivo.driver.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.data.enums.PerkDetailScreenClickEvent
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.perks.Perk
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.data.PerksDataHandler
import com.melrivo.driver.ui.navigations.PerkDetailNavigationEvent
import com.melrivo.driver.ui.viewmodel.states.PerkDetailState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.extensions.formattedExpiryDate
import com.melrivo.driver.utils.extensions.openDialer
import com.melrivo.driver.utils.extensions.openLocationMapApp
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driveranalytics.data.DriverPerksEventType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PerkDetailViewModel @Inject constructor(
    val appPreferenceProvider: AppPreferenceProvider,
) : BaseViewModel() {
    /**
     * Compose state, so composables that read perkDetailState recompose when the value is
     * replaced; the state is always swapped as a copy, never changed in place.
     */
    private val perkDetailStateStore = mutableStateOf(PerkDetailState())

    /**
     * With no replay, an event emitted while nothing is collecting is not kept, so the screen must
     * be collecting before Back is clicked.
     */
    private val _navigation: MutableSharedFlow<PerkDetailNavigationEvent> = MutableSharedFlow()
    val navigation = _navigation.asSharedFlow()

    /**
     * selectedPerk is read only once here, so later changes to the handler do not reach the state;
     * the analytics calls below still read the handler directly.
     */
    init {
        val perkDetail: Perk? = PerksDataHandler.selectedPerk
        if (perkDetail != null) {
            setPerkDetail(perkDetail = perkDetail)
        } else {
            val defaultPerkObject = defaultPerkObject()
            setPerkDetail(perkDetail = defaultPerkObject)
        }
    }

    private fun setPerkDetailState(state: PerkDetailState) {
        perkDetailStateStore.value = state
    }

    private fun getCurrentState(): PerkDetailState {
        return perkDetailStateStore.value
    }

    val perkDetailState: PerkDetailState
        get() = getCurrentState()

    /**
     * emit can suspend, so it runs in viewModelScope, which lets non-suspending click handlers
     * call this; the launch is cancelled once the view model is cleared.
     */
    private fun navigateTo(destination: PerkDetailNavigationEvent) {
        viewModelScope.launch {
            _navigation.emit(destination)
        }
    }

    /**
     * Copies the current state, so fields of PerkDetailState not set here keep their values.
     */
    fun setPerkDetail(perkDetail: Perk) {
        // isNullOrEmpty treats null and "" alike, so a perk whose locationUrl is "" gets no
        // directions option.
        val isEnableMapLocation = !perkDetail.locationUrl.isNullOrEmpty()
        val isEnableCallCenter = !perkDetail.phone.isNullOrEmpty()
        // The section shows when at least one action exists, for example no locationUrl but a
        // phone set gives dialer true, directions false and section true.
        val isEnableCallCenterLabel =
            if (isEnableMapLocation || isEnableCallCenter) true else false
        val formattedExpiryDate = formattedExpiryDate(perkDetail.endDate)

        setPerkDetailState(
            perkDetailState.copy(
                perkDetail = perkDetail,
                shouldShowDirectionsOption = isEnableMapLocation,
                shouldShowDialerOption = isEnableCallCenter,
                shouldShowActionSection = isEnableCallCenterLabel,
                formattedExpiryDate = formattedExpiryDate
            )
        )
    }

    fun handlePerkDetailScreenClickAction(action: PerkDetailScreenClickEvent) {
        when (action) {
            is PerkDetailScreenClickEvent.OpenMap -> {
                // The URL comes from the perk in the state, not from the handler; a null or empty
                // value skips both opening the map and the analytics event.
                val mapLocationUrl = perkDetailState.perkDetail?.locationUrl
                if (!mapLocationUrl.isNullOrEmpty()) {
                    action.context.openLocationMapApp(mapLocationUrl)

                    // The properties are read from selectedPerk, not the state; if it is null,
                    // each safe-call chain passed to toString gives the text "null".
                    sendDriverAnalyticsEvent(
                        event = DriverPerksEventType.DRIVER_PERKS_CLICK_LOCATION_LINK.name,
                        properties = mapOf(
                            "driverid" to appPreferenceProvider.userId,
                            "perkid" to PerksDataHandler.selectedPerk?.id.toString(),
                            "categoryofperkid" to PerksDataHandler.selectedPerk?.categoryId.toString(),
                            "titleofperk" to PerksDataHandler.selectedPerk?.title?.en.toString(),
                            "titleofcategoryofperk" to PerksDataHandler.selectedPerk?.categoryTitle?.en.toString()
                        )
                    )
                }
            }

            is PerkDetailScreenClickEvent.OpenDialer -> {
                // Same guard as the map case: a null or empty phone means nothing is opened and
                // nothing is logged.
                val phoneNumber = perkDetailState.perkDetail?.phone
                if (!phoneNumber.isNullOrEmpty()) {
                    action.context.openDialer(phoneNumber)

                    sendDriverAnalyticsEvent(
                        event = DriverPerksEventType.DRIVER_PERKS_CLICK_PHONE_NUMBER.name,
                        properties = mapOf(
                            "driverid" to appPreferenceProvider.userId,
                            "perkid" to PerksDataHandler.selectedPerk?.id.toString(),
                            "categoryofperkid" to PerksDataHandler.selectedPerk?.categoryId.toString(),
                            "titleofperk" to PerksDataHandler.selectedPerk?.title?.en.toString(),
                            "titleofcategoryofperk" to PerksDataHandler.selectedPerk?.categoryTitle?.en.toString()
                        )
                    )
                }
            }

            is PerkDetailScreenClickEvent.Back -> {
                // Back always logs before navigating, with no check on the perk.
                sendDriverAnalyticsEvent(
                    event = DriverPerksEventType.DRIVER_PERKS_RETURN_TO_LIST_FROM_DETAILS.name,
                    properties = mapOf(
                        "driverid" to appPreferenceProvider.userId,
                        "perkid" to PerksDataHandler.selectedPerk?.id.toString(),
                        "categoryofperkid" to PerksDataHandler.selectedPerk?.categoryId.toString(),
                        "titleofperk" to PerksDataHandler.selectedPerk?.title?.en.toString(),
                        "titleofcategoryofperk" to PerksDataHandler.selectedPerk?.categoryTitle?.en.toString()
                    )
                )

                navigateTo(destination = PerkDetailNavigationEvent.Back)
            }
        }
    }

    // Placeholder perk shown when no perk was selected before opening the screen
    private fun defaultPerkObject(): Perk {
        // The arguments are positional, so reordering Perk's constructor parameters would silently
        // change which field gets each value.
        return Perk(
            "1",
            Label("", "", ""),
            "",
            false,
            false,
            "",
            "",
            "",
            Label("", "", ""),
            "",
            Label("", "", ""),
            Label("", "", ""),
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the shared selection, so a later detail screen opened with nothing selected shows
        // the placeholder instead of this perk.
        PerksDataHandler.selectedPerk = null
    }
}
