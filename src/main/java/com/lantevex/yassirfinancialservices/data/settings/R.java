package com.lantevex.yassirfinancialservices.data.settings;

/**
 * Placeholder R class for this library.
 */
public final class R {
    private R() {}
}
