// Stand-in for the LaunchDarkly Android SDK's flag listener (not served here).
package com.launchdarkly.sdk.android

fun interface FeatureFlagChangeListener {
    fun onFeatureFlagChange(flagKey: String)
}
