package com.lantevex.yassirfinancialservices.screen.topupqr;

public final class R {
  private R() {
  }
}
