package com.lantevex.yassirfinancialservices.screen.insufficientfunds;

public final class R {
  private R() {
  }
}
