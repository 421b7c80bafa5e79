/*
 * The three user flows the app tells apart: customer, driver and agent.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

enum class FlowType {
    Customer, Driver, Agent
}
