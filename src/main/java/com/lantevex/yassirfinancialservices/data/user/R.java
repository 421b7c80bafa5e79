package com.lantevex.yassirfinancialservices.data.user;

public final class R {
  private R() {
  }
}
