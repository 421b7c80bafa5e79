/*
 * Holds user-facing error text as a literal string or as a string or plural resource id with
 * format arguments, resolved to text only when get receives a Context. The companion factories
 * create each case. The array-holding cases override equals and hashCode so that messages with the
 * same id and argument contents compare equal.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed interface ErrorMessage {
    fun get(context: Context): String

    companion object {
        fun plain(message: String): Plain = Plain(message)

        fun res(
            @StringRes id: Int,
            vararg formatArgs: Any
        ): Res = Res(id, formatArgs)

        /**
         * Quantity only chooses the plural form; formatArgs fill the placeholders separately, so
         * pass the count again if the text shows it.
         */
        fun res(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): PluralRes =
            PluralRes(id, quantity, formatArgs)
    }

    @JvmInline
    value class Plain(val value: String) : ErrorMessage {
        override fun get(context: Context): String = value
    }

    data class PluralRes(
        @PluralsRes private val id: Int,
        val quantity: Int,
        private val formatArgs: Array<out Any>,
    ) : ErrorMessage {
        override fun get(context: Context): String =
            context.resources.getQuantityString(id, quantity, *formatArgs)

        // Format arguments are compared by content
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PluralRes) return false
            return id == other.id && quantity == other.quantity &&
                formatArgs.contentDeepEquals(other.formatArgs)
        }

        /**
         * Hash leaves out quantity, which keeps it consistent with equals because equal objects
         * still hash alike.
         */
        override fun hashCode(): Int = id * 31 + formatArgs.contentDeepHashCode()
    }

    data class Res(
        @StringRes private val id: Int,
        private val formatArgs: Array<out Any>,
    ) : ErrorMessage {
        override fun get(context: Context): String = context.getString(id, *formatArgs)

        // Format arguments are compared by content
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Res) return false
            return id == other.id && formatArgs.contentDeepEquals(other.formatArgs)
        }

        override fun hashCode(): Int = id * 31 + formatArgs.contentDeepHashCode()
    }
}
