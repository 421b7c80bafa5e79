package com.lantevex.yassirfinancialservices.screen.transfermoney;

public final class R {

  private R() {
  }
}
