package com.melrivo.analytics

/**
 * This is a public contract for any class wrapping analytics SDKs
 * @param keys A map containing event keys that are to be modified
 * */
abstract class AnalyticTool(
    val keys: Map<String, String?>? = null,
) {

    /**
     * Log a specific event iff it is added before by calling addAnalyticTools method
     * @param key The event key
     * @param params A map containing the parameters passed to the event
     * */
    abstract fun logEvent(key: String, params: Map<String, Any?>?)

    /**
     * Just a getter that returns true iff the key is modified at initialization
     */
    fun isKeyChanged(key: String) = keys?.containsKey(key) ?: false

    /**
     * Getter to get the modified key
     * @return the modified value of the key
     */
    fun getChangedKey(key: String) = keys?.get(key)
}
