// Stand-in for the LaunchDarkly SDK's LDValue (com.launchdarkly:launchdarkly-android-client-sdk is
// not served here): a JSON-like value holding a string, boolean, number or object.
package com.launchdarkly.sdk

class LDValue private constructor(private val value: Any?) {

    fun booleanValue(): Boolean = value as? Boolean ?: false

    fun stringValue(): String? = value as? String

    fun intValue(): Int = (value as? Number)?.toInt() ?: 0

    /** The member [key] of an object value, or null-valued LDValue when absent. */
    fun get(key: String): LDValue = (value as? Map<*, *>)?.get(key) as? LDValue ?: ofNull()

    override fun equals(other: Any?): Boolean = other is LDValue && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()

    class ObjectBuilder internal constructor() {
        private val members = linkedMapOf<String, LDValue>()

        fun put(key: String, value: LDValue?): ObjectBuilder {
            members[key] = value ?: ofNull()
            return this
        }

        fun build(): LDValue = LDValue(members.toMap())
    }

    companion object {
        @JvmStatic fun of(value: String?): LDValue = LDValue(value)
        @JvmStatic fun of(value: Boolean): LDValue = LDValue(value)
        @JvmStatic fun of(value: Int): LDValue = LDValue(value)
        @JvmStatic fun ofNull(): LDValue = LDValue(null)
        @JvmStatic fun buildObject(): ObjectBuilder = ObjectBuilder()
    }
}
