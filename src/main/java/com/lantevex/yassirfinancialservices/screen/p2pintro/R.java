package com.lantevex.yassirfinancialservices.screen.p2pintro;

public final class R {

    private R() {
    }
}
