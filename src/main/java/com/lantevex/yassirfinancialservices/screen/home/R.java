package com.lantevex.yassirfinancialservices.screen.home;

public final class R {
    private R() {
    }
}
