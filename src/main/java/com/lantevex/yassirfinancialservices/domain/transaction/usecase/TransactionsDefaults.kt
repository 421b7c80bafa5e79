package com.lantevex.yassirfinancialservices.domain.transaction.usecase

/**
 * Default paging parameters for transaction history retrieval.
 */
object TransactionsDefaults {

    /** Number of transactions returned per page. */
    const val PageSizeLimit = 20

    /**
     * Starting pagination offset.
     * Starts from the beginning of the transaction history.
     */
    const val InitialOffset = 0
}
