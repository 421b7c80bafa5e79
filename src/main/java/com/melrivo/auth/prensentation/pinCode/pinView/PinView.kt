/*
 * Turns an AppCompatEditText into a fixed-length numeric code field. Input is capped at itemCount
 * characters, the cursor, selection and background are removed, and onDraw paints each character
 * centered over its own underline in place of the normal text. Sizes and line colors come from the
 * Pin style attributes, falling back to dimension resources and the text color. A TextWatcher
 * reports after each edit whether the code is full, and the done key calls the done listener only
 * on a full code.
 */
package com.melrivo.auth.prensentation.pinCode.pinView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.melrivo.auth.R

/**
 * A one-line code field that shows itemCount boxes, each with a line under it, and reports when
 * the code is complete.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.pinViewStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val itemCount: Int
    private val itemWidth: Int
    private val itemSpace: Int
    private val lineWidth: Int
    private var lineColors: ColorStateList
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var onTextChangedListener: ((Boolean) -> Unit)? = null
    private var onDoneListener: (() -> Unit)? = null

    init {
        // Reading through defStyleAttr lets a theme's pinViewStyle supply these attributes.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Pin, defStyleAttr, 0)
        itemCount = typedArray.getInt(R.styleable.Pin_itemCount, DEFAULT_ITEM_COUNT)
        itemWidth = typedArray.getDimensionPixelSize(
            R.styleable.Pin_itemWidth, resources.getDimensionPixelSize(R.dimen.pv_item_width)
        )
        itemSpace = typedArray.getDimensionPixelSize(
            R.styleable.Pin_itemSpace, resources.getDimensionPixelSize(R.dimen.pv_item_space)
        )
        lineWidth = typedArray.getDimensionPixelSize(
            R.styleable.Pin_lineWidth,
            resources.getDimensionPixelSize(R.dimen.pv_pin_view_item_line_width)
        )
        lineColors = typedArray.getColorStateList(R.styleable.Pin_lineColor)
            ?: ColorStateList.valueOf(currentTextColor)
        typedArray.recycle()

        // The length cap keeps the text no longer than the number of boxes onDraw paints.
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        inputType = InputType.TYPE_CLASS_NUMBER
        imeOptions = EditorInfo.IME_ACTION_DONE
        // The drawn boxes do not follow the text layout, so a cursor or selection would not line
        // up with them.
        isCursorVisible = false
        setTextIsSelectable(false)
        background = null

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // With the default six boxes, five characters report false and six report true,
                // and deleting a character reports false again.
                onTextChangedListener?.invoke(s?.length == itemCount)
            }
        })
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && text?.length == itemCount) {
                onDoneListener?.invoke()
            }
            // Returning false leaves the action unconsumed, so the default done handling still
            // runs.
            false
        }
    }

    /**
     * listener gets true when all items hold a digit, false otherwise, on every change.
     */
    fun setOnTextChangedListener(listener: (Boolean) -> Unit) {
        onTextChangedListener = listener
    }

    /**
     * listener runs when the keyboard's done action is pressed on a full code.
     */
    fun setOnDoneListener(listener: () -> Unit) {
        onDoneListener = listener
    }

    fun setLineColor(color: Int) {
        setLineColor(ColorStateList.valueOf(color))
    }

    fun setLineColor(colors: ColorStateList?) {
        lineColors = colors ?: ColorStateList.valueOf(currentTextColor)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: 6 boxes 40px wide with 8px gaps and no padding measure 6 × 40 + 5 × 8 = 280px
        // wide, and the height stays what super measured.
        val width = paddingStart + paddingEnd + itemCount * itemWidth + (itemCount - 1) * itemSpace
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString().orEmpty()
        // Picks the line color for the current drawable state, such as focused.
        linePaint.color = lineColors.getColorForState(drawableState, lineColors.defaultColor)
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        val bottom = (height - paddingBottom).toFloat()
        // Places the baseline so the glyphs sit about midway in the view's height.
        val baseline = (height + textPaint.textSize) / 2 - textPaint.descent() / 2
        for (index in 0 until itemCount) {
            // Each box starts at paddingStart plus index box widths and gaps; with 40px boxes and
            // 8px gaps, box 2 starts 96px in.
            val left = (paddingStart + index * (itemWidth + itemSpace)).toFloat()
            canvas.drawRect(left, bottom - lineWidth, left + itemWidth, bottom, linePaint)
            if (index < code.length) {
                // Draws only the character at this index, centered in its box.
                canvas.drawText(code, index, index + 1, left + itemWidth / 2f, baseline, textPaint)
            }
        }
    }

    companion object {
        private const val DEFAULT_ITEM_COUNT = 6
    }
}
