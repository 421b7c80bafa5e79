package com.melrivo.driver.utils.strings_provider

import android.content.Context

/**
 * Strings resolve against this context's configuration, so they follow the locale that context
 * carries.
 */
class ResourceProviderImpl(private val context: Context) : ResourceProvider {

    override fun getString(resId: Int): String {
        return context.getString(resId)
    }
    // args is a vararg, so it can accept multiple format arguments
    override fun getString(resId: Int, vararg args: Any): String {
        // Passing fewer args than the resource has format specifiers throws at runtime.
        return context.getString(resId, *args)
    }
}
