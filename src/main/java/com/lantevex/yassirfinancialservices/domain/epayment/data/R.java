package com.lantevex.yassirfinancialservices.domain.epayment.data;

public final class R {
  private R() {
  }
}
