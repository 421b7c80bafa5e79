package com.lantevex.yassirfinancialservices.domain.qr.usecase;

public final class R {
  private R() {}
}
