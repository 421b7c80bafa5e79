package com.lantevex.yassirfinancialservices.screen.onboardingcarousel;

public final class R {
  private R() {
  }
}
