package com.lantevex.yassirfinancialservices.data.transfermoney;

public final class R {
  private R() {
  }
}
