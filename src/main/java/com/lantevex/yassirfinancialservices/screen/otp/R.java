package com.lantevex.yassirfinancialservices.screen.otp;

public final class R {
  private R() {
  }
}
