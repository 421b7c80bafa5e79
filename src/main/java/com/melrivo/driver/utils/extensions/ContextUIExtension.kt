/*
 * Builds and shows a centered alert dialog whose title, body and single close button use the brand
 * purple and the gellix fonts. The views are built first and handed to the AlertDialog builder.
 * The button is styled only after show().
 */
package com.melrivo.driver.utils.extensions

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.theme.newBrandPurple900

@Suppress("MagicNumber")
fun Context.showDialog(titleText: String, bodyText: String, onCloseAction: () -> Unit) {
    val layout = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
    }
    val customTitle = TextView(this).apply {
        text = titleText
        gravity = Gravity.CENTER_HORIZONTAL
        typeface = ResourcesCompat.getFont(this@showDialog, R.font.gellix_bold)
        textSize = 22f
        // setPadding takes raw pixels, so the 20px vertical gap looks smaller on denser screens,
        // unlike the sp text size.
        setPadding(0, 20, 0, 20)
        setTextColor(newBrandPurple900.toArgb())
    }
    val customBody = TextView(this).apply {
        text = bodyText
        textSize = 16f
        gravity = Gravity.CENTER_HORIZONTAL
        setTextColor(newBrandPurple900.toArgb())
        setPadding(12, 20, 12, 20)
        typeface = ResourcesCompat.getFont(context, R.font.gellix_regular)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
    }
    layout.addView(customBody)
    AlertDialog.Builder(this).apply {
        setCustomTitle(customTitle)
        setView(layout)
        // The callback runs before dismiss, so it fires only when this button is tapped, not on
        // back press or an outside touch.
        setNegativeButton(context.getString(R.string.close_generic)) { d, _ ->
            onCloseAction.invoke()
            d.dismiss()
        }
    }.create().let {
        // The negative button exists only once the dialog has been shown, so it must be styled
        // after show(); before that, getButton returns null.
        it.show()
        it.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            setTextColor(newBrandPurple900.toArgb())
            typeface = ResourcesCompat.getFont(this@showDialog, R.font.gellix_semi_bold)
            textSize = 16f
        }
    }
}
