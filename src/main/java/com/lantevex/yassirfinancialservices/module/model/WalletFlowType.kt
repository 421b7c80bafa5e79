/*
 * Lists five wallet flow kinds, covering customer, driver and agent variants.
 */
package com.lantevex.yassirfinancialservices.module.model

enum class WalletFlowType {
    Customer,
    CustomerWithP2P,
    CustomerWithTopUp,
    Driver,
    Agent
}
