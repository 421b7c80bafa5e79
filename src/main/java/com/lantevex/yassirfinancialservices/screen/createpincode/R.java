package com.lantevex.yassirfinancialservices.screen.createpincode;

public final class R {
  private R() {
  }
}
