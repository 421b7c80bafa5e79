package com.lantevex.yassirfinancialservices.screen.privacypolicy;

public final class R {

    private R() {
    }
}
