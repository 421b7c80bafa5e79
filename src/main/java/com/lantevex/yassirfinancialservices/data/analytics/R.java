package com.lantevex.yassirfinancialservices.data.analytics;

public final class R {
    private R() {}
}
