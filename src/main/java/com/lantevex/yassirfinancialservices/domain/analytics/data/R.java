package com.lantevex.yassirfinancialservices.domain.analytics.data;

public final class R {

    private R() {
    }
}
