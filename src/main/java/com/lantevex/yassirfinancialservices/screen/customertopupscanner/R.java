package com.lantevex.yassirfinancialservices.screen.customertopupscanner;

public final class R {
    private R() {
    }
}
