package com.lantevex.yassirfinancialservices.domain.analytics.usecase

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase

import javax.inject.Inject

/**
 * Use case for logging analytics events.
 *
 * @property analyticsRepository The repository to handle analytics logging.
 */
class LogAnalyticsEventUseCase
@Inject
constructor(
  private val analyticsRepository: AnalyticsRepository,
  private val getFlowType: GetFlowTypeUseCase,
  private val mapEventWithDefaultParameters: MapEventWithDefaultParametersUseCase,
) : AnalyticsLogger {
  /**
   * Invokes the use case to log an analytics event.
   *
   * @param event The analytics event to log.
   */
  operator fun invoke(event: MelrivoAnalyticsEventApi) = logEvent(event)

  override fun logEvent(event: MelrivoAnalyticsEventApi) {
    // Defaults are merged before the repository sees the event, so every event logged here carries
    // them.
    val eventWithDefaultParams: MelrivoAnalyticsEventApi = mapEventWithDefaultParameters(event)
    analyticsRepository.logEvent(eventWithDefaultParams)
  }

  override fun logFlowDependentEvent(
    onCustomer: () -> MelrivoAnalyticsEventApi,
    onAgent: () -> MelrivoAnalyticsEventApi,
  ) {
    // Driver shares the agent branch. Only the chosen lambda runs, so the other event is never
    // built.
    val flowDependentEvent = when (getFlowType()) {
      FlowType.Customer -> onCustomer()
      FlowType.Driver, FlowType.Agent -> onAgent()
    }
    // Going through logEvent gives flow-dependent events the same default parameters.
    logEvent(flowDependentEvent)
  }
}
