package com.lantevex.yassirfinancialservices.domain.p2p.usecase;

public final class R {
  private R() {}
}
