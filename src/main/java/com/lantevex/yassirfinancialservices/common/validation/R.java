package com.lantevex.yassirfinancialservices.common.validation;

public final class R {
    private R() {}
}
