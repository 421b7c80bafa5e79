package com.lantevex.yassirfinancialservices.screen.customertopup;

public final class R {
  private R() {
  }
}
