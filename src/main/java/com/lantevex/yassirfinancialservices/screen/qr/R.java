package com.lantevex.yassirfinancialservices.screen.qr;

public final class R {
    private R() { }
}
