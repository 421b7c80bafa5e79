/*
 * Chat header view that inflates chat_header into itself and shows the header image stored on the
 * shared ZendeskModule.
 */
package com.melrivo.zendesk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class CustomHeader @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0
): ConstraintLayout(context, attributeSet) {

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.chat_header, this)

        // Both !! throw if the layout lacks headerImage or no header image was stored, as
        // startChat does.
        findViewById<ImageView>(R.id.headerImage)!!.setImageDrawable(
                ContextCompat.getDrawable(context, ZendeskModule.getInstance().getMessagingHeaderImage()!!)
        )
    }
}
