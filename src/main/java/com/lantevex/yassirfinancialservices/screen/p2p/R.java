package com.lantevex.yassirfinancialservices.screen.p2p;

public final class R {

    private R() {
    }
}
