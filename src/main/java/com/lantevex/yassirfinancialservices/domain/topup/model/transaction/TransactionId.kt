/*
 * Wraps a transaction's string id in its own type, so other strings can't be passed where an id is
 * expected.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

/**
 * JvmInline lets the wrapper compile to a bare String in most uses.
 */
@JvmInline
value class TransactionId(val value: String)
