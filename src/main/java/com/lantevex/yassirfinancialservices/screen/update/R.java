package com.lantevex.yassirfinancialservices.screen.update;

public final class R {

  private R() {
  }
}
