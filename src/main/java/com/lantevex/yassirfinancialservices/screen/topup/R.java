package com.lantevex.yassirfinancialservices.screen.topup;

public final class R {
  private R() {
  }
}
