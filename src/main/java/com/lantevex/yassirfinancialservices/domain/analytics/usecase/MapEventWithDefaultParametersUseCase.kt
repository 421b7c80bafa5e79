package com.lantevex.yassirfinancialservices.domain.analytics.usecase

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.melrivo.analytics.MelrivoEventId
import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigRegionCodeUseCase

import javax.inject.Inject

private const val SERVICE_PARAM_KEY = "service"

private const val SERVICE_PARAM_VALUE = "WalletApp"

private const val MARKET_PARAM_KEY = "market"

private const val SCREEN_NAME_PARAM_KEY = "screen_name"

/**
 * Use case for adding default parameters to analytics events.
 *
 * @property getConfigRegionCodeUseCase Use case to get the region code from the app configuration.
 */
class MapEventWithDefaultParametersUseCase
@Inject
constructor(
  private val getConfigRegionCodeUseCase: GetConfigRegionCodeUseCase,
  private val analyticsRepository: AnalyticsRepository,
) {
  /**
   * Invokes the use case to add default parameters to the given analytics event.
   *
   * @param event The analytics event to which default parameters will be added.
   * @return The analytics event with additional default parameters.
   */
  operator fun invoke(event: MelrivoAnalyticsEventApi): MelrivoAnalyticsEventApi {
    // Built on each call, so the market value reflects the current region code.
    val defaultParams: MutableMap<String, String> =
      mutableMapOf(
        SERVICE_PARAM_KEY to SERVICE_PARAM_VALUE,
      )
    // Screens shown before the market config is first stored (maintenance, update) log no market.
    runCatching { getConfigRegionCodeUseCase() }.onSuccess { defaultParams[MARKET_PARAM_KEY] = it }
    // Screen views store their own screen_name for later events. Other events receive the last
    // stored screen_name instead.
    if (event.isScreenViewEvent()) {
      event.saveCurrentlyDisplayedScreenParam()
    } else {
      defaultParams.addScreenNameParam()
    }
    // This returns a new event. The original keeps its own id and params.
    return object : MelrivoAnalyticsEventApi {
      override val id: MelrivoEventId = event.id
      /**
       * With Map plus, the right side wins on duplicate keys. The defaults therefore replace any
       * "service", "market" or stored "screen_name" the event already had.
       */
      override val params: Map<String, String> = event.params + defaultParams
    }
  }

  // If no screen has been stored yet, no screen_name is added.
  private fun MutableMap<String, String>.addScreenNameParam() =
    analyticsRepository.currentlyDisplayedScreenParam?.let { put(SCREEN_NAME_PARAM_KEY, it) }

  private fun MelrivoAnalyticsEventApi.saveCurrentlyDisplayedScreenParam() {
    // A screen view without a screen_name leaves the stored value unchanged.
    params[SCREEN_NAME_PARAM_KEY]?.also { analyticsRepository.saveCurrentlyDisplayedScreenParam(it) }
  }

  // Only these two types count as screen views. Any other event is treated as a non-screen event.
  private fun MelrivoAnalyticsEventApi.isScreenViewEvent() =
    this is AnalyticsEvent.CustomerScreenView || this is AnalyticsEvent.AgentScreenView
}
