// Stand-in for the LaunchDarkly Android SDK's LDConfig (not served here).
package com.launchdarkly.sdk.android

class LDConfig private constructor(val mobileKey: String, val autoEnvAttributes: Builder.AutoEnvAttributes) {

    class Builder(private val autoEnvAttributes: AutoEnvAttributes) {
        private var mobileKey = ""

        fun mobileKey(mobileKey: String): Builder {
            this.mobileKey = mobileKey
            return this
        }

        fun build(): LDConfig = LDConfig(mobileKey, autoEnvAttributes)

        enum class AutoEnvAttributes { Enabled, Disabled }
    }
}
