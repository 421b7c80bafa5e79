package com.lantevex.yassirfinancialservices.screen.changepin;

public final class R {
    private R() {
    }
}
