/*
 * Binds one CheckInfo to a list row. The title text is looked up through ChecksHelper by
 * typeCheck, and the icon is one of three ChecksHelper bitmaps chosen by state. Both views are
 * found once in the constructor and reused on every bind.
 */
package com.melrivo.driver.root_checker.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.driver.root_checker.R
import com.melrivo.driver.root_checker.data.CheckInfo
import com.melrivo.driver.root_checker.util.ChecksHelper

/**
 * holds the views of one item of ResultAdapter
 */
class ResultItemHolder : RecyclerView.ViewHolder {
    private val title: TextView
    private val icon: ImageView
    private var mCheckInfo: CheckInfo? = null


    constructor(itemView: View) : super(itemView) {
        // The !! makes construction throw if the inflated layout lacks either id.
        title = itemView.findViewById<TextView>(R.id.item_check_description_text_view)!!
        icon = itemView.findViewById<ImageView>(R.id.item_check_icon_image_view)!!
    }

    fun onBind(checkInfo: CheckInfo) {
        mCheckInfo = checkInfo
        if (checkInfo != null) {
            title.text = itemView.resources.getString(
                ChecksHelper.getCheckStringId(checkInfo.typeCheck)
            )
            // Three-way choice: a null state shows the non-check icon, true shows the found icon,
            // and false shows the ok icon.
            if (checkInfo.state == null) {
                icon.setImageBitmap(ChecksHelper.getNonCheck(itemView.context))
            } else if (checkInfo.state == true) {
                icon.setImageBitmap(ChecksHelper.getFound(itemView.context))
            } else {
                icon.setImageBitmap(ChecksHelper.getOk(itemView.context))
            }
        }
    }

}
