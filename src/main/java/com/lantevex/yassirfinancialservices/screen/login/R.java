package com.lantevex.yassirfinancialservices.screen.login;

public final class R {
  private R() {
  }
}
