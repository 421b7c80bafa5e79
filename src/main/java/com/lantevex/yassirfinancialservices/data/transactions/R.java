package com.lantevex.yassirfinancialservices.data.transactions;

public final class R {
  private R() {
  }
}
