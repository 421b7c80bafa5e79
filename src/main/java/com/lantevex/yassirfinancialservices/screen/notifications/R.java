package com.lantevex.yassirfinancialservices.screen.notifications;

public final class R {
  private R() {
  }
}
