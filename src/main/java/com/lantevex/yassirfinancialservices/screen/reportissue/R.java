package com.lantevex.yassirfinancialservices.screen.reportissue;

public final class R {
    private R() { }
}
