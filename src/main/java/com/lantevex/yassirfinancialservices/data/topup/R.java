package com.lantevex.yassirfinancialservices.data.topup;

public final class R {
  private R() {
  }
}
