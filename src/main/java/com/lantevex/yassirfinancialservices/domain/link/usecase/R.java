package com.lantevex.yassirfinancialservices.domain.link.usecase;

public final class R {
  private R() {
  }
}
