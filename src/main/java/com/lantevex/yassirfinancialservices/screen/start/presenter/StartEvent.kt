/*
 * One-off navigation targets, sent once the wallet check decides between login and onboarding.
 */
package com.lantevex.yassirfinancialservices.screen.start.presenter

internal sealed interface StartEvent {
  data object GoToLogin : StartEvent

  data object GoToOnboarding : StartEvent
}
