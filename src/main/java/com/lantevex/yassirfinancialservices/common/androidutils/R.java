package com.lantevex.yassirfinancialservices.common.androidutils;

public final class R {
    private R() {}
}
