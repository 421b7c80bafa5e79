package com.lantevex.yassirfinancialservices.screen.validatepin;

public final class R {

  private R() {
  }
}
