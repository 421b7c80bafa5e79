package com.lantevex.yassirfinancialservices.screen.transactiondetails;

public final class R {

  private R() {
  }
}
