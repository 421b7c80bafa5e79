package com.lantevex.yassirfinancialservices.screen.transactions;

public final class R {

  private R() {
  }
}
