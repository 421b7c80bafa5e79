package com.lantevex.yassirfinancialservices.screen.settings;

public final class R {
    private R() { }
}
