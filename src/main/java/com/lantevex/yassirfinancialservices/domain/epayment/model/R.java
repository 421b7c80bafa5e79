package com.lantevex.yassirfinancialservices.domain.epayment.model;

public final class R {
  private R() {
  }
}
