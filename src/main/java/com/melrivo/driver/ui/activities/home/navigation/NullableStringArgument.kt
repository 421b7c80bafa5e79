/*
 * Configures a navigation argument builder so that an omitted string argument reads as null.
 */
package com.melrivo.driver.ui.activities.home.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// Nullable string navigation argument, null by default.
internal object NullableStringArgument : Function1<NavArgumentBuilder, Unit> {
    /**
     * Changes the given builder in place and returns nothing.
     */
    override fun invoke(builder: NavArgumentBuilder) {
        builder.nullable = true
        builder.defaultValue = null
        builder.type = NavType.StringType
    }
}
