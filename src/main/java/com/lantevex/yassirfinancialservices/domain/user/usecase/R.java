package com.lantevex.yassirfinancialservices.domain.user.usecase;

public final class R {
  private R() {
  }
}
