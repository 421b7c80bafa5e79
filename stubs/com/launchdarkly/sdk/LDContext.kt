// Stand-in for the LaunchDarkly SDK's LDContext (not served here): the key and attributes of the
// evaluation context.
package com.launchdarkly.sdk

class LDContext private constructor(
    val key: String,
    val isAnonymous: Boolean,
    private val attributes: Map<String, LDValue>
) {
    fun getValue(name: String): LDValue = attributes[name] ?: LDValue.ofNull()

    override fun toString(): String = "LDContext(key=$key, anonymous=$isAnonymous, attributes=$attributes)"

    class ContextBuilder internal constructor(private val key: String) {
        private var anonymous = false
        private val attributes = linkedMapOf<String, LDValue>()

        fun anonymous(anonymous: Boolean): ContextBuilder {
            this.anonymous = anonymous
            return this
        }

        /** Sets a custom attribute; a null value removes it. Built-in names are refused. */
        fun trySet(name: String, value: LDValue?): Boolean {
            if (name.isEmpty() || name == "key" || name == "kind" || name == "anonymous") return false
            if (value == null) attributes.remove(name) else attributes[name] = value
            return true
        }

        fun build(): LDContext = LDContext(key, anonymous, attributes.toMap())
    }

    companion object {
        @JvmStatic fun builder(key: String?): ContextBuilder = ContextBuilder(key.orEmpty())
    }
}
