package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy;

public final class R {
  private R() {
  }
}
