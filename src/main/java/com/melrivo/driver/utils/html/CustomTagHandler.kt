/*
 * Turns the renamed list and bold tags that HtmlCompat.fromHtml hands to this handler into text
 * and spans. An opening tag drops a zero-length mark span at the current end of the output. A
 * closing tag finds the last mark of that kind, reads where it began, removes it and acts on the
 * text appended since then. Open list marks decide whether each item gets a bullet or a number,
 * and olIndex carries the count across the items of a numbered list.
 */
package com.melrivo.driver.utils.html

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.melrivo.driver.R
import org.xml.sax.XMLReader

class CustomTagHandler(private val context: Context) : Html.TagHandler {
    class Ol
    class Ul
    class Li
    class Bold
    /**
     * Counts items in the current numbered list; it is reset when a numbered list opens and
     * pre-incremented per item, so items read 1, 2, 3.
     */
    private var olIndex = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            "custom_ol" -> if (opening) {
                start(output, Ol())
                olIndex = 0
            } else endList(output, Ol::class.java)

            "custom_ul" -> if (opening) start(output, Ul()) else endList(output, Ul::class.java)

            "custom_li" -> if (opening) {
                when {
                    // Ul and Ol marks are removed when their list closes, so these checks ask
                    // whether a list is still open. Ul is checked first.
                    output.getSpans(0, output.length, Ul::class.java).isNotEmpty() -> appendBulletPoint(output)
                    output.getSpans(0, output.length, Ol::class.java).isNotEmpty() -> appendNumberedPoint(output, ++olIndex)
                }
                // The Li mark is placed after the marker text, so endLi counts the marker as
                // content and always ends a marked item with a newline.
                start(output, Li())
            } else endLi(output)

            "custom_bold" -> if (opening) start(output, Bold()) else endBold(output)
        }
    }

    /**
     * SPAN_MARK_MARK keeps the zero-length mark at its offset while later text is appended after
     * it, which lets the end handlers recover where the element began.
     */
    private fun start(output: Editable, mark: Any) {
        val length = output.length
        output.setSpan(mark, length, length, Spannable.SPAN_MARK_MARK)
    }

    private fun <T : Any> endList(output: Editable, kind: Class<T>) {
        // Removing the mark is the whole effect of closing a list; with no open mark of that kind
        // the close tag does nothing.
        output.getSpans(0, output.length, kind).lastOrNull()?.let { output.removeSpan(it) }
    }

    private fun endLi(output: Editable) {
        val length = output.length
        val lastLi = output.getSpans(0, length, Li::class.java).lastOrNull()
        lastLi?.let {
            val where = output.getSpanStart(it)
            output.removeSpan(it)
            // An item with no text since its mark gets no newline; in a numbered list
            // "<li>A</li><li>B</li>" gives "1. A\n2. B\n".
            if (where != length) output.append("\n")
        }
    }

    private fun endBold(output: Editable) {
        val length = output.length
        val lastBold = output.getSpans(0, length, Bold::class.java).lastOrNull()
        lastBold?.let {
            val where = output.getSpanStart(it)
            output.removeSpan(it)
            // An empty bold element gets no span, and if the font fails to load only the mark is
            // removed.
            if (where != length) {
                // Any italic StyleSpan overlapping the bolded range, such as one from a nested
                // <i>, makes the whole range skewed italic.
                val isItalic = output.getSpans(where, length, StyleSpan::class.java).any { span -> span.style == Typeface.ITALIC }
                val typeface = ResourcesCompat.getFont(context, getBoldFontResId())
                typeface?.let {
                    // Italic is rendered by CustomTypefaceSpan through skewing, so the italic style spans are dropped
                    output.getSpans(where, length, StyleSpan::class.java).filter { span -> span.style == Typeface.ITALIC }.forEach { span ->
                        output.removeSpan(span)
                    }
                    // For "<b>Hi</b>" at the start of the text, the mark sits at 0 and the span
                    // covers 0 to 2.
                    output.setSpan(CustomTypefaceSpan(it, isItalic), where, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private fun appendBulletPoint(output: Editable) {
        val start = output.length
        output.append("• ")
        // Only the two characters "• " are bold; the item text keeps its own weight.
        output.setSpan(StyleSpan(Typeface.BOLD), start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun appendNumberedPoint(
        output: Editable,
        number: Int,
    ) {
        output.append("$number. ")
    }

    @SuppressLint("NonConstantResourceId")
    private fun getBoldFontResId(): Int {
        return R.font.gellix_semi_bold
    }
}
