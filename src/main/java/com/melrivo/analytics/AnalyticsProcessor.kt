package com.melrivo.analytics

/**
 * This class is the central point responsible of passing the events to subclasses of `AnalyticTool` responsible of events handling
 */
class AnalyticsProcessor {

    /**
     * Must be set by init before logEvent runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultEventsKeys: Map<String, String>
    var fallbackKeyFormat: ((String) -> String)? = null

    /**
     * Keeps insertion order and allows duplicates, so a tool added twice logs every event twice.
     */
    val analyticTools = mutableListOf<AnalyticTool>()

    /**
     * Init method that saves the default event keys
     * @param defaultEventKeys A map containing event keys having types of String
     * @param fallbackKeyFormat The format of the resulting event key in case it is not provided
     * */
    fun init(
        defaultEventKeys: Map<String, String>,
        fallbackKeyFormat: ((String) -> String)? = null,
    ) {

        // Setup configuration
        this.defaultEventsKeys = defaultEventKeys
        // Calling init again replaces both settings; omitting the format clears one set earlier.
        this.fallbackKeyFormat = fallbackKeyFormat

    }

    /**
     * Adding analytics SDKs wrappers
     * @param analyticTool The specified class that is extended from `AnalyticTool`
     * @return the same value `Boolean()` returned by `addAll()` method of `MutableList`
     * */
    fun addAnalyticTools(vararg analyticTool: AnalyticTool) = analyticTools.addAll(analyticTool)

    /**
     * Event logging
     * @param key Any event key
     * @param params A map containing the parameters passed to the event
     * */
    fun logEvent(key: String, params: Map<String, Any?>?) {

        // For each tool added, the event is logged to their dashboard
        analyticTools.forEach { analyticTool ->

            // Get the key according to this priority: changes from initialization > default keys > fallback format
            val eventKey = if (analyticTool.isKeyChanged(key)) {
                // A tool's own mapping wins. With defaults {"login" to "sign_in"} and a tool
                // mapping {"login" to "user_login"}, that tool gets "user_login" and the others
                // get "sign_in".
                analyticTool.getChangedKey(key)
            } else if (defaultEventsKeys[key] != null) {
                defaultEventsKeys[key]
            } else {
                fallbackKeyFormat?.invoke(key)
            }

            // Log the event
            if (eventKey != null) {
                // With no mapping and no fallback format, eventKey is null and this tool silently
                // skips the event.
                analyticTool.logEvent(eventKey, params)
            }
        }
    }
}
