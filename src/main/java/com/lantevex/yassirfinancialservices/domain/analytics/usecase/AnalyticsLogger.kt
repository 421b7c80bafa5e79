package com.lantevex.yassirfinancialservices.domain.analytics.usecase

import com.melrivo.analytics.MelrivoAnalyticsEventApi

/** Interface for logging analytics events. */
interface AnalyticsLogger {
  /**
   * Logs an analytics event.
   *
   * @param event The analytics event to log.
   */
  fun logEvent(event: MelrivoAnalyticsEventApi)

  /**
   * Logs an analytics event that depends on whether the app runs the customer flow or the agent
   * flow.
   *
   * @param onCustomer Provides the event to log if the user is in the customer flow.
   * @param onAgent Provides the event to log if the user is in the agent flow.
   */
  fun logFlowDependentEvent(
    onCustomer: () -> MelrivoAnalyticsEventApi,
    onAgent: () -> MelrivoAnalyticsEventApi,
  )
}
