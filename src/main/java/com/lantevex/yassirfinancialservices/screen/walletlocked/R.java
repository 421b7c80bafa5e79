package com.lantevex.yassirfinancialservices.screen.walletlocked;

public final class R {

  private R() {
  }
}
