package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation;

public final class R {

    private R() {
    }
}
