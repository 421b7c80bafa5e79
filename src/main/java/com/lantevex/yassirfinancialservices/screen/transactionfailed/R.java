package com.lantevex.yassirfinancialservices.screen.transactionfailed;

public final class R {

  private R() {
  }
}
