package com.lantevex.yassirfinancialservices.domain.analytics.usecase;

public final class R {

    private R() {
    }
}
