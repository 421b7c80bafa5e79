/*
 * Shows an HTML string in a Compose layout through a hosted TextView. On each update the bold and
 * list tags are renamed so that HtmlCompat passes them to CustomTagHandler rather than handling
 * them itself. The spanned result is set with the color, and then the size, font, alignment, line
 * spacing and justification are copied from the Compose TextStyle. When list items are present,
 * the list lines finally get their own normal-alignment spans.
 */
package com.melrivo.driver.utils.html

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.melrivo.driver.R
import com.melrivo.driver.utils.extensions.spToPx

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    color: Color = Color.Unspecified,
    textStyle: TextStyle = androidx.compose.ui.text.TextStyle.Default,
    context: Context
) {
    // The factory only creates the view; update runs on first composition and again when the
    // captured arguments change, so all styling lives in setupTextView.
    AndroidView(factory = { TextView(it) }, modifier = modifier, update = {
        setupTextView(context, it, html, color, textStyle)
    })
}

private fun setupTextView(
    context: Context,
    textView: TextView,
    html: String,
    color: Color,
    textStyle: TextStyle
) {
    val modifiedHtml = replaceTagsWithCustomTags(html)

    val spanned = HtmlCompat.fromHtml(
        modifiedHtml,
        HtmlCompat.FROM_HTML_MODE_COMPACT,
        null,
        CustomTagHandler(context)
    )


    textView.text = spanned
    textView.setTextColor(color.toArgb())
    textView.includeFontPadding = false

    // Checked on the rewritten string, so only items written exactly as "<li>" count.
    val containsList = modifiedHtml.contains("<custom_li>")
    setupTextStyle(textView, textStyle, context, containsList)
}

private fun setupTextStyle(
    textView: TextView,
    textStyle: TextStyle,
    context: Context,
    containsList: Boolean
) {
    // TextView.setTextSize takes its value in sp, which matches the Compose font size unit.
    if (textStyle.fontSize.isSpecified) textView.textSize = textStyle.fontSize.value
    // With no font family the typeface is set to null, which returns the view to its default
    // typeface.
    textView.typeface = textStyle.fontFamily?.let { toTypeface(it, context) }
    textView.textAlignment = toTextAlignment(textStyle.textAlign)
    val lineHeightRatio = textStyle.lineHeight
    if (lineHeightRatio.isSpecified && textStyle.fontSize.isSpecified) {
        // Extra spacing is the line height minus the font size in pixels; for example, a 20sp line
        // height over 16sp text adds the pixel size of 4sp between lines.
        val lineSpacing = lineHeightRatio.value.spToPx(context) - textStyle.fontSize.value.spToPx(context)
        textView.setLineSpacing(lineSpacing, 1f)
    }

    // Justify maps to start alignment in toTextAlignment; inter-word justification exists only
    // from API 26, so older devices show start-aligned text.
    if (textStyle.textAlign == TextAlign.Justify && Build.VERSION.SDK_INT  >= Build.VERSION_CODES.O) {
        textView.justificationMode = JUSTIFICATION_MODE_INTER_WORD
    }

    if (containsList)
        // This has to run after the text is set, because it rebuilds the text already shown, spans
        // included.
        textView.text = applyListItemAlignment(textView.text)
}

private fun replaceTagsWithCustomTags(html: String): String {
    val tagReplacements = mapOf(
        "<b>" to "<custom_bold>",
        "</b>" to "</custom_bold>",
        "<strong>" to "<custom_bold>",
        "</strong>" to "</custom_bold>",
        "<ul>" to "<custom_ul>",
        "</ul>" to "</custom_ul>",
        "<ol>" to "<custom_ol>",
        "</ol>" to "</custom_ol>",
        "<li>" to "<custom_li>",
        "</li>" to "</custom_li>"
    )

    // Plain string replacement matches only exact lowercase tags, so uppercase tags or tags with
    // attributes such as "<ul class="x">" are left for HtmlCompat's own handling.
    return tagReplacements.entries.fold(html) { acc, (tag, replacement) ->
        acc.replace(tag, replacement)
    }
}

@SuppressLint("NonConstantResourceId")
private fun toTypeface(fontFamily: FontFamily, context: Context): Typeface? {
    return ResourcesCompat.getFont(context, R.font.gellix_medium)
}

private fun toTextAlignment(textAlign: TextAlign): Int {
    return when (textAlign) {
        TextAlign.Left -> View.TEXT_ALIGNMENT_TEXT_START
        TextAlign.Right -> View.TEXT_ALIGNMENT_TEXT_END
        TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
        TextAlign.Justify -> View.TEXT_ALIGNMENT_TEXT_START
        TextAlign.Start -> View.TEXT_ALIGNMENT_VIEW_START
        TextAlign.End -> View.TEXT_ALIGNMENT_VIEW_END
        else -> View.TEXT_ALIGNMENT_INHERIT
    }
}

/**
 * Gives each line that starts with a bullet or number marker a normal-alignment paragraph span, so
 * those lines do not take the view's alignment, such as centred text.
 */
private fun applyListItemAlignment(content: CharSequence): SpannableString {
    return try {
        val spannable = SpannableString(content)
        // This matches a marker such as "3." in "3. Step" or "12." in "12. Step", or a bullet, at
        // the start of a line and followed by whitespace.
        val numberPattern = Regex("(?m)^[ \\t]*(?:\\d+\\.|•)(?=\\s)")

        var matchResult = numberPattern.find(spannable)
        while (matchResult != null) {
            val start = matchResult.range.first
            // The span runs from the marker to the end of its line; for "1. A\n2. B" it covers 0
            // to 4 and then 5 to 9.
            var end = spannable.indexOf("\n", start)
            if (end == -1) end = spannable.length


            spannable.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            matchResult = matchResult.next()
        }
        spannable
    } catch (e: Exception) {
        SpannableString(content)
    }
}
