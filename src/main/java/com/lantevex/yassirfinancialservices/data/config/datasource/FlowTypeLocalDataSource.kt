package com.lantevex.yassirfinancialservices.data.config.datasource

import android.content.SharedPreferences
import androidx.core.content.edit
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Changing this key makes any value already stored unreadable, so the getter throws as if the flow
 * type was never set.
 */
private const val FLOW_TYPE_KEY = "flow_type"

/**
 * Data source that stores the flow type.
 * Reading the flow type before it has been set throws.
 */
@Singleton
class FlowTypeLocalDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    var flowType: FlowType
        get() {
            val flowType = sharedPreferences.getString(FLOW_TYPE_KEY, null)
                ?: error("Flow type is not set")
            // Throws IllegalArgumentException if the stored name no longer matches a FlowType
            // constant, for example after a rename.
            return FlowType.valueOf(flowType)
        }
        set(value) {
            sharedPreferences.edit { putString(FLOW_TYPE_KEY, value.name) }
        }
}
