package com.lantevex.yassirfinancialservices.screen.changepinconfirmation;

public final class R {

  private R() {
  }
}
