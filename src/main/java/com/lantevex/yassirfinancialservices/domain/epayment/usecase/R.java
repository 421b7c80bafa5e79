package com.lantevex.yassirfinancialservices.domain.epayment.usecase;

public final class R {
  private R() {
  }
}
