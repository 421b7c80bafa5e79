package com.lantevex.yassirfinancialservices.screen.confirmphonenumber;

public final class R {
  private R() {
  }
}
