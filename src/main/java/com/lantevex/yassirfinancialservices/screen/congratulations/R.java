package com.lantevex.yassirfinancialservices.screen.congratulations;

public final class R {
  private R() {
  }
}
