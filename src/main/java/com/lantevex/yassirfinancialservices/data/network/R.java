package com.lantevex.yassirfinancialservices.data.network;

/**
 * Placeholder R class for this library.
 */
public final class R {
    private R() {}
}
