package com.lantevex.yassirfinancialservices.screen.reportissueconfirmation;

public final class R {
    private R() { }
}
