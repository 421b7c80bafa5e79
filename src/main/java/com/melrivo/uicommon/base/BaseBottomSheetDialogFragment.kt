package com.melrivo.uicommon.base

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose subclasses say whether it opens expanded and how high it peeks.
 * The behavior exists once the dialog is shown.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    lateinit var behavior: BottomSheetBehavior<FrameLayout>

    abstract fun expanded(): Boolean

    /** The collapsed height in pixels; 0 keeps the default. */
    abstract fun peekHeight(): Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            behavior = BottomSheetBehavior.from(sheet)
            if (peekHeight() > 0) behavior.peekHeight = peekHeight()
            if (expanded()) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
