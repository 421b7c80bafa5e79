// Stand-in for the LaunchDarkly Android SDK's LDClient (not served here). No flag service can be
// reached, so flags live in memory: every variation answers the caller's default until a value is
// put with setFlagValue (the stand-in for a flag update from the service), which then notifies the
// registered listeners of that flag.
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future

class LDClient private constructor(val config: LDConfig, context: LDContext) {

    @Volatile
    var context: LDContext = context
        private set

    private val flags = ConcurrentHashMap<String, LDValue>()
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<FeatureFlagChangeListener>>()

    fun identify(context: LDContext): Future<Void?> {
        this.context = context
        return CompletableFuture.completedFuture(null)
    }

    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean =
        flags[flagKey]?.let { if (it == LDValue.of(true) || it == LDValue.of(false)) it.booleanValue() else null }
            ?: defaultValue

    fun jsonValueVariation(flagKey: String, defaultValue: LDValue?): LDValue? = flags[flagKey] ?: defaultValue

    fun registerFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        listeners.getOrPut(flagKey) { CopyOnWriteArrayList() }.add(listener)
    }

    fun unregisterFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        listeners[flagKey]?.remove(listener)
    }

    /** Puts a flag's value, as an update from the flag service would, and tells its listeners. */
    fun setFlagValue(flagKey: String, value: LDValue) {
        flags[flagKey] = value
        listeners[flagKey]?.forEach { it.onFeatureFlagChange(flagKey) }
    }

    companion object {
        @Volatile
        private var instance: LDClient? = null

        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext): LDClient =
            LDClient(config, context).also { instance = it }

        @JvmStatic
        fun get(): LDClient = instance ?: throw IllegalStateException("LDClient.get() was called before init()")
    }
}
