package com.lantevex.yassirfinancialservices.screen.start;

public final class R {
  private R() {
  }
}
