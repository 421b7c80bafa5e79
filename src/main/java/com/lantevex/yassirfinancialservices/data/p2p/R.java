package com.lantevex.yassirfinancialservices.data.p2p;

/**
 * Placeholder R class for this library.
 */
public final class R {
    private R() {}
}
