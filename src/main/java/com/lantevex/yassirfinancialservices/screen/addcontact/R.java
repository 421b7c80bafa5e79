package com.lantevex.yassirfinancialservices.screen.addcontact;

public final class R {
  private R() {
  }
}
