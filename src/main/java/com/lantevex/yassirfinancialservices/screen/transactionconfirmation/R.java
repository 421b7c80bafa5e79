package com.lantevex.yassirfinancialservices.screen.transactionconfirmation;

public final class R {

  private R() {
  }
}
