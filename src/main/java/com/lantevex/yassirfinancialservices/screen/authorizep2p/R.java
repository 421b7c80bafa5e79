package com.lantevex.yassirfinancialservices.screen.authorizep2p;

public final class R {
    private R() {
    }
}
