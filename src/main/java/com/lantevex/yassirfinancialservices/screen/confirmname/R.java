package com.lantevex.yassirfinancialservices.screen.confirmname;

public final class R {

    private R() {
    }
}
