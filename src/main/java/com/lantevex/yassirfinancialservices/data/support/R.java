package com.lantevex.yassirfinancialservices.data.support;

/**
 * Placeholder R class for this library.
 */
public final class R {
    private R() {}
}
