package com.lantevex.yassirfinancialservices.data.auth;

public final class R {
    private R() {}
}
