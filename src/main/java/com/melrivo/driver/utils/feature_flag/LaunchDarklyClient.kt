/*
 * Wraps the LaunchDarkly Android SDK as a process-wide singleton. setup must run first: it stores
 * the device id, builds the mobile config and initializes the SDK with either the user's key or an
 * anonymous context. updateContext later swaps in a context carrying driver and location
 * attributes. The flag getters and listener methods delegate to LDClient.get(), which relies on
 * that earlier init.
 */
package com.melrivo.driver.utils.feature_flag

import android.app.Application
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.melrivo.driver.utils.extensions.deviceId
import com.melrivo.driver.utils.logd

object LaunchDarklyClient {

    private lateinit var application: Application
    private lateinit var config: LDConfig
    private lateinit var context: LDContext
    /**
     * Stays empty until setup runs, and getLDValue turns the empty string into null.
     */
    private var deviceId: String = ""

    /**
     * Setup Launch Darkly
     */
    fun setup(app: Application, userId: String?) {

        deviceId = app.deviceId()
        application = app

        config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey("YOUR_LAUNCHDARKLY_MOBILE_KEY")
            .build()

        // A null userId yields an anonymous context keyed "anonymous".
        context =
            userId?.let { LDContext.builder(userId).build() }
                ?: LDContext.builder("anonymous").anonymous(true).build()

        LDClient.init(application, config, context)
    }

    /**
     * Fields to be included:
     * - userId
     * - driverId
     * - accountCountry
     * - deviceId
     * - connectedFromCountry
     * - connectedFromRegion
     */
    fun updateContext(userContext: LDUserContext) {

        // Unlike setup, this always keys the context by userContext.id and never marks it
        // anonymous.
        val ldContext: LDContext = LDContext.builder(userContext.id).apply {
            trySet("driverId", getLDValue(userContext.driverId))
            trySet("deviceId", getLDValue(deviceId))
            trySet("accountCountry", getLDValue(userContext.accountCountry))
            trySet("connectedFromCountry", getLDValue(userContext.connectedFromCountry))

            // connectedFromRegion is added only when a region is present, as an object holding the
            // three level names.
            userContext.region?.let {
                trySet(
                    "connectedFromRegion",
                    LDValue.buildObject()
                        .put("level1", getLDValue(it.level1?.name))
                        .put("level2", getLDValue(it.level2?.name))
                        .put("level3", getLDValue(it.level3?.name))
                        .build()
                )
            }

        }.build()

        // Switches the SDK's active context, so later variations evaluate against these
        // attributes.
        LDClient.get().identify(ldContext)

        logd("LaunchDarklyContext", "Launch Darkly context update called with $userContext")
    }

    private fun getLDValue(value: String?): LDValue? {
        // Treats null and "" alike, so an accountCountry of "" is passed on as null.
        return if (value.isNullOrEmpty()) null else LDValue.of(value)
    }

    /**
     * Falls back to false when the SDK cannot supply a boolean for this key.
     */
    fun getBoolean(flag: FeatureFlag): Boolean =
        LDClient.get().boolVariation(flag.key, false)


    fun getJsonVariation(flag: FeatureFlag): LDValue? =
        LDClient.get().jsonValueVariation(flag.key, null)

    /**
     * Pass the same listener instance to unRegister to stop receiving changes for this flag.
     */
    fun register(flag: FeatureFlag, action: FeatureFlagChangeListener) {
        LDClient.get().registerFeatureFlagListener(flag.key, action)
    }

    fun unRegister(flag: FeatureFlag, action: FeatureFlagChangeListener) {
        LDClient.get().unregisterFeatureFlagListener(flag.key, action)
    }

}
