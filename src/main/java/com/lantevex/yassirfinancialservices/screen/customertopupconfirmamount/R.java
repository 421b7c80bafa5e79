package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount;

public final class R {
  private R() {
  }
}
