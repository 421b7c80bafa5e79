package com.lantevex.yassirfinancialservices.data.config;

public final class R {
    private R() {}
}
