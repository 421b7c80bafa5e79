package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorMessage

/**
 * Wraps the text as it is; it is never looked up as a resource.
 */
fun String.asErrorMessage(): ErrorMessage.Plain {
    return ErrorMessage.plain(this)
}

/**
 * An extension function to convert an `Int` resource ID into an [ErrorMessage.Res].
 *
 * Allows creating resource-based error messages directly from an integer, as in `R.string.some_message.asErrorMessage()`.
 *
 * @param formatArgs Optional arguments for formatting the string resource.
 * @return A resource-based [ErrorMessage.Res] instance with the specified resource ID and formatting arguments.
 */
fun Int.asErrorMessage(vararg formatArgs: Any): ErrorMessage.Res {
    return ErrorMessage.res(this, *formatArgs)
}

/**
 * quantity only picks the plural form; pass it again in formatArgs if the text shows the count.
 */
fun Int.asErrorMessage(quantity: Int, vararg formatArgs: Any): ErrorMessage.PluralRes {
    return ErrorMessage.res(this, quantity, *formatArgs)
}

/**
 * Reads LocalContext, so it works only during composition; elsewhere use get(context).
 */
@Composable
@ReadOnlyComposable
fun ErrorMessage.get(): String {
    return this.get(context = LocalContext.current)
}
