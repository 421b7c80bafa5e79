/*
 * Holds a mutable FlowType that callers can both read and replace.
 */
package com.lantevex.yassirfinancialservices.domain.config.data

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType

interface FlowTypeRepository {
    var flowType: FlowType
}
