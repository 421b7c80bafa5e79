package com.lantevex.yassirfinancialservices.domain.analytics.model;

public final class R {
    private R() {}
}
