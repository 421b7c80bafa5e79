package com.lantevex.yassirfinancialservices.screen.securitysettings;

public final class R {
    private R() { }
}
