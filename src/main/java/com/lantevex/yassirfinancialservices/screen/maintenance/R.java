package com.lantevex.yassirfinancialservices.screen.maintenance;

public final class R {
  private R() {
  }
}
