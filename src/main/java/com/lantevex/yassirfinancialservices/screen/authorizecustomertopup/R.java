package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup;

public final class R {
    private R() {
    }
}
