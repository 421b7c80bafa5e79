/*
 * Provides a composite phone-number entry view with a dial-code label, a country flag and a digits
 * field, built on libphonenumber. On construction it inflates its layout, reads XML attributes,
 * then installs text watchers that reformat each edit into national format. Every formatting and
 * validation path builds a number from the field's digits plus the shared `dialCode`, and produces
 * nothing while `dialCode` is empty. Callers should set `dialCode` first, then call
 * `formatNumberOnCountryChange` or `validateNumberOnCountryChange`, and register validity,
 * editor-action and flag-click callbacks through the public methods.
 */
package com.melrivo.auth.prensentation.phoneNumber

import android.content.Context
import android.text.BidiFormatter
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.murgupluoglu.flagkit.FlagKit
import com.melrivo.auth.R
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.common.util.language
import com.melrivo.auth.common.util.setOnSelectionChangedListener
import com.melrivo.auth.databinding.PhoneNumberInputBinding
import org.koin.core.component.inject

/**
 * Extends ConstraintLayout so the inflated children sit directly inside it, and implements the
 * Koin component interface so `inject()` can resolve the input method manager.
 */
class PhoneNumberInput @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr), MelrivoAuth.CustomKoinComponent {

    /**
     * Set only by inflateLayout; the `dialCode`, `countryFlag` and `isCountryFlagClickable`
     * setters write through it and would throw if run before inflation.
     */
    private lateinit var binding: PhoneNumberInputBinding
    /**
     * Resolved lazily on first use, so Koin must be able to supply it by the time showKeyboard or
     * hideKeyboard runs.
     */
    private val imm: InputMethodManager by inject()
    /**
     * Bounds the length of the raw field text, spaces included, that private getPhoneNumber
     * accepts; for example "555" (3 chars) yields null and no formatting.
     */
    private val phoneNumberRange: IntRange = 4..17
    /**
     * getDimension returns float pixels, and toInt truncates them; this value is the fallback for
     * all four paddings when no padding attribute is given.
     */
    private val defaultPadding =
        ctx.resources.getDimension(com.melrivo.uicommon.R.dimen.spacing_1x).toInt()
    private val defaultCountryFlag = FlagKit.getResId(ctx, DEFAULT_COUNTRY_CODE)
    private var phoneNumberInputBackground: Int = R.drawable.phone_number_input_background
    private var viewPaddingStart: Int = defaultPadding
    private var viewPaddingTop: Int = defaultPadding
    private var viewPaddingEnd: Int = defaultPadding
    private var viewPaddingBottom: Int = defaultPadding

    /**
     * Initialised without running the setter, so setValues pushes the starting value into the
     * label; any later assignment updates the label at once.
     */
    var dialCode: String = ""
        set(value) {
            binding.textCountryCode.setText(value)
            field = value
        }

    var countryCode: String = DEFAULT_COUNTRY_CODE

    /**
     * Holds a drawable resource id, applied to the flag image on every assignment.
     */
    var countryFlag: Int = defaultCountryFlag
        set(value) {
            binding.imageCountryFlag.setImageResource(value)
            field = value
        }

    /**
     * View.setOnClickListener makes a view clickable again, so a later
     * setSelectCountryClickListener call undoes a false set here.
     */
    var isCountryFlagClickable: Boolean = true
        set(value) {
            binding.countryFlagContainer.isClickable = value
            field = value
        }

    /**
     * Inflation must come first because setupAttributes assigns through setters that touch
     * `binding`; setValues then installs the listeners on the inflated views.
     */
    init {
        inflateLayout()
        setupAttributes(attributeSet)
        setValues()
    }

    /**
     * An EditText reports -1 for both ends when it holds no selection; every setSelection call
     * here is guarded by this check.
     */
    val hasValidIndices: Boolean
        get() {
            val editTextPhoneNumber = binding.editTextPhoneNumber
            return editTextPhoneNumber.selectionStart >= 0 && editTextPhoneNumber.selectionEnd >= 0
        }

    /**
     * Returns the dial code followed by the digits typed in the phone number field.
     */
    fun getPhoneNumber(): String {
        // Differs from the private overload of the same name: it returns text, not a parsed
        // number. For example, with dialCode "+213" and text "555 12 34" it returns "+2135551234",
        // keeping the '+' and dropping spaces.
        val phoneNumberEditText = binding.editTextPhoneNumber

        val phoneNumber = phoneNumberEditText.text?.filter { char -> char.isDigit() }

        return "$dialCode$phoneNumber"
    }

    /**
     * Applies the resolved background and padding, then wires the listeners before seeding the
     * views.
     */
    private fun setValues() {
        // phone number input background
        setBackgroundResource(phoneNumberInputBackground)
        setPadding(viewPaddingStart, viewPaddingTop, viewPaddingEnd, viewPaddingBottom)

        setUpPhoneNumberChangedListener()
        setUpCountryCodeChangedListener()
        setOnNumberHolderLayoutClick()

        // Needed because the property initialisers bypass the setters, so without these lines the
        // label and flag would not show the starting values.
        binding.textCountryCode.setText(dialCode)
        binding.imageCountryFlag.setImageResource(countryFlag)
        binding.editTextPhoneNumber.requestFocus()

        val editTextPhoneNumber = binding.editTextPhoneNumber

        // Keep the caret at the end of the text whenever the selection changes
        editTextPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

                s?.setOnSelectionChangedListener { _, _, _, _, _ ->
                    editTextPhoneNumber.postOnAnimation {
                        if (hasValidIndices) {
                            // Exceptions from setSelection are logged and swallowed, leaving the
                            // caret where it is.
                            try {
                                editTextPhoneNumber.setSelection(editTextPhoneNumber.text!!.length)
                            } catch (e: IndexOutOfBoundsException) {
                                Log.d("PhoneNumberFragment", "Catch IndexOutOfBoundsException")
                            } catch (e: Exception) {
                                Log.d("PhoneNumberFragment", "Catch:Exception")
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * attachToRoot is true, so the layout's views become children of this view rather than a
     * detached tree.
     */
    private fun inflateLayout() {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.phone_number_input, this, true
        )
    }

    /**
     * Each read passes the current value as its default, so a later group overrides an earlier
     * one. Precedence runs: paddingStart/End over padding, padding over
     * paddingHorizontal/Vertical, and those over paddingLeft/Top/Right/Bottom. For example,
     * padding=8px with paddingLeft=4px gives a start padding of 8px.
     */
    private fun setupAttributes(attributeSet: AttributeSet?) {

        val typedArray =
            ctx.obtainStyledAttributes(attributeSet, R.styleable.PhoneNumberInput)

        phoneNumberInputBackground = typedArray.getResourceId(
            R.styleable.PhoneNumberInput_android_background, phoneNumberInputBackground
        )

        // The `countryCode` XML attribute fills `dialCode` through its setter; the `countryCode`
        // property is not touched here.
        dialCode = typedArray.getString(R.styleable.PhoneNumberInput_countryCode) ?: dialCode
        countryFlag =
            typedArray.getResourceId(R.styleable.PhoneNumberInput_countryFlag, countryFlag)

        // start top end bottom
        viewPaddingStart = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_paddingLeft, viewPaddingStart
        )
        viewPaddingTop = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_paddingTop, viewPaddingTop
        )
        viewPaddingEnd = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_paddingRight, viewPaddingEnd
        )
        viewPaddingBottom = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_paddingBottom, viewPaddingBottom
        )

        // horizontal & vertical
        viewPaddingStart = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_paddingHorizontal, viewPaddingStart
        )
        viewPaddingTop = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_paddingVertical, viewPaddingTop
        )
        viewPaddingEnd = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_paddingHorizontal, viewPaddingEnd
        )
        viewPaddingBottom = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_paddingVertical, viewPaddingBottom
        )

        // default padding
        viewPaddingStart = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_padding, viewPaddingStart
        )
        viewPaddingTop = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_padding, viewPaddingTop
        )
        viewPaddingEnd = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_padding, viewPaddingEnd
        )
        viewPaddingBottom = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_padding, viewPaddingBottom
        )

        // useStartEnd
        viewPaddingStart = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_paddingStart, viewPaddingStart
        )
        viewPaddingEnd = typedArray.getDimensionPixelSize(
            R.styleable.PhoneNumberInput_android_paddingEnd, viewPaddingEnd
        )

        // Must follow all reads, since the TypedArray cannot be used after recycling.
        typedArray.recycle()
    }

    /**
     * Function to set up the phone number changed listener on [PhoneNumberInputBinding].
     *
     * This function sets up a [TextWatcher] to monitor changes in the phone number EditText.
     * It adjusts the hint visibility based on whether the EditText has text, strips a leading zero
     * and formats the phone number, handling spacing for Arabic.
     */
    private fun setUpPhoneNumberChangedListener() {
        // Obtain a reference to the EditText
        binding.editTextPhoneNumber.addTextChangedListener(object : TextWatcher {

            // Reference to this watcher so it can be detached while the text is rewritten
            private val textWatcher = this

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phoneNumberEditText = binding.editTextPhoneNumber
                val editTextText = phoneNumberEditText.text.toString()

                // Adjust hint visibility based on text length
                if (editTextText.isNotEmpty()) {
                    phoneNumberEditText.hint = ""
                } else {
                    phoneNumberEditText.setHint(R.string.hint_number)
                }
            }

            // Runs after every edit, including this watcher's own rewrites of the field.
            override fun afterTextChanged(s: Editable?) {
                val editTextText = s.toString()
                if (editTextText.isNotEmpty() && editTextText[0] == ZERO_CHAR) {
                    val newText = editTextText.substring(
                        startIndex = SECOND_INDEX, endIndex = editTextText.length
                    )
                    // This setText runs while the watcher is still attached, so it re-enters
                    // afterTextChanged with the shortened text before this call continues with the
                    // original string. toLong later drops the leading zero anyway, so "0555123456"
                    // and "555123456" parse to the same number.
                    binding.editTextPhoneNumber.setText(newText)
                }

                // Format phone number based on language and validity
                val formattedNumber = if (language == ARABIC_LANGUAGE) {
                    removeSpaceFromPhoneNumber(editTextText)
                } else editTextText

                // A null result, from an empty dial code, an out-of-range length or no digits,
                // leaves the typed text unformatted.
                val phoneNumber = getPhoneNumber(formattedNumber)
                if (phoneNumber != null) {
                    var formattedPhoneNumber = getFormattedPhoneNumber(phoneNumber)
                    // NATIONAL format can begin with '0'; it is cut so the field never shows a
                    // leading zero after the dial code.
                    if (formattedPhoneNumber[FIRST_INDEX] == ZERO_CHAR) {
                        formattedPhoneNumber =
                            formattedPhoneNumber.substring(SECOND_INDEX, formattedPhoneNumber.length)
                    }
                    if (language == ARABIC_LANGUAGE) {
                        formattedPhoneNumber = formatPhoneNumberInRtlLanguages(formattedPhoneNumber)
                    }

                    val phoneNumberEditText = binding.editTextPhoneNumber
                    // Detached so the setText below does not re-enter this watcher; the other
                    // watchers still fire with the formatted text. Re-adding puts this watcher
                    // last in the field's listener list.
                    phoneNumberEditText.removeTextChangedListener(textWatcher)
                    phoneNumberEditText.setText(formattedPhoneNumber)

                    // Update selection to the end of the text
                    if (hasValidIndices) phoneNumberEditText.setSelection(formattedPhoneNumber.length)
                    phoneNumberEditText.addTextChangedListener(textWatcher)
                }
            }
        })
    }


    /**
     * Function to set up the country code changed listener on [PhoneNumberInputBinding].
     *
     * This function sets up a [TextWatcher] to monitor changes in the country code text view.
     * It adjusts the hint visibility based on whether the text view has text.
     */
    private fun setUpCountryCodeChangedListener() {
        // Obtain a reference to the text view
        binding.textCountryCode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Shows the "+000" hint only while the dial-code label is empty.
            override fun afterTextChanged(s: Editable?) {

                val dialCodeEditText = binding.textCountryCode

                // Adjust hint visibility based on text length
                dialCodeEditText.hint =
                    if (dialCodeEditText.text.toString().isNotEmpty()) "" else "+000"
            }
        })
    }

    /**
     * Acts only on numbers containing a space: it wraps the text with BidiFormatter using the
     * default locale, then removes the final THIRD_INDEX (2) characters of the wrapped result.
     */
    private fun formatPhoneNumberInRtlLanguages(phoneNumber: String): String {
        var phone = phoneNumber
        if (phoneNumber.contains(EMPTY_SPACE)) {
            // Reformat in-case phoneNumber is in Rtl language
            phone = BidiFormatter.getInstance().unicodeWrap(phoneNumber)
            phone = phone.substring(FIRST_INDEX, phone.length - THIRD_INDEX)
        }
        return phone
    }

    /**
     * Uses the field text as displayed, spaces included, for the length check; returns false while
     * `dialCode` is empty.
     */
    fun validateNumberOnCountryChange(): Boolean {
        val phoneNumber = getPhoneNumber(binding.editTextPhoneNumber.text.toString())
        return when (phoneNumber) {
            null -> false
            else -> isValidNumber(phoneNumber)
        }
    }

    private fun setOnNumberHolderLayoutClick() {
        binding.layoutNumberHolder.setOnClickListener {
            showKeyboard()
        }
    }

    /**
     * Reformats the current text against the current `dialCode`, so it should run after `dialCode`
     * is set for a new country. Unlike the watcher, it keeps the formatting watcher attached, so
     * its setText triggers that watcher once more on the already formatted text.
     */
    fun formatNumberOnCountryChange() {
        val phoneNumberEditText = binding.editTextPhoneNumber

        val editTextText = phoneNumberEditText.text.toString()

        // Format phone number based on language and validity
        val formattedNumber = if (language == ARABIC_LANGUAGE) {
            removeSpaceFromPhoneNumber(editTextText)
        } else editTextText

        val phoneNumber = getPhoneNumber(formattedNumber)
        if (phoneNumber != null) {
            var formattedPhoneNumber = getFormattedPhoneNumber(phoneNumber)
            if (formattedPhoneNumber[FIRST_INDEX] == ZERO_CHAR) {
                formattedPhoneNumber =
                    formattedPhoneNumber.substring(SECOND_INDEX, formattedPhoneNumber.length)
            }
            if (language == ARABIC_LANGUAGE) {
                formattedPhoneNumber = formatPhoneNumberInRtlLanguages(formattedPhoneNumber)
            }

            phoneNumberEditText.setText(formattedPhoneNumber)

            // Update selection to the end of the text
            if (hasValidIndices) phoneNumberEditText.setSelection(formattedPhoneNumber.length)
        }
    }

    // Keeps only the digits when the number contains spaces
    private fun removeSpaceFromPhoneNumber(phoneNumber: String): String {
        return if (phoneNumber.contains(EMPTY_SPACE)) buildString {
            phoneNumber.forEach { char ->
                if (char.isDigit()) append(char)
            }
        }
        else phoneNumber
    }

    /**
     * Each call adds another watcher and none is removed, so repeated calls stack callbacks. The
     * listener fires for user edits and for the formatter's rewrites, with false whenever no
     * number can be built.
     */
    fun isValidNumberListener(listener: (Boolean) -> Unit) {
        binding.editTextPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                val phoneNumber = getPhoneNumber(s.toString())
                when (phoneNumber) {
                    null -> {
                        listener(false)
                    }

                    else -> {
                        val isValidNumber = isValidNumber(phoneNumber)
                        listener(isValidNumber)
                    }
                }
            }

        })
    }

    /**
     * Assigning a click listener also makes the container clickable again.
     */
    fun setSelectCountryClickListener(listener: (View) -> Unit) {
        binding.countryFlagContainer.setOnClickListener {
            listener(it)
        }
    }

    /**
     * Builds a number from the digits of [input] and the dial code.
     * Returns null when no dial code is set, the input length is outside [phoneNumberRange] or the
     * input holds no digit.
     */
    private fun getPhoneNumber(input: String): Phonenumber.PhoneNumber? {
        if (dialCode.isEmpty() || input.length !in phoneNumberRange) return null

        val tel = Phonenumber.PhoneNumber()

        val phoneNumber = buildString {
            input.forEach { char ->
                if (char.isDigit()) append(char)
            }
        }
        if (phoneNumber.isEmpty()) return null
        tel.setNationalNumber(phoneNumber.toLong())

        // remove '+' sign
        val dialCodeWithoutPlus = buildString {
            dialCode.forEach { char ->
                if (char.isDigit()) append(char)
            }
        }
        tel.setCountryCode(dialCodeWithoutPlus.toInt())

        return tel
    }

    /**
     * Formats according to the metadata for the country code set in private getPhoneNumber.
     */
    private fun getFormattedPhoneNumber(phoneNumber: Phonenumber.PhoneNumber): String {
        return PhoneNumberUtil.getInstance()
            .format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
    }

    /**
     * Checks the national number against libphonenumber's rules for that country code, so a
     * changed dial code can flip the result for the same digits.
     */
    private fun isValidNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        return PhoneNumberUtil.getInstance().isValidNumber(phoneNumber)
    }

    /**
     * SHOW_IMPLICIT marks the request as not made explicitly by the user.
     */
    fun showKeyboard() {
        imm.showSoftInput(
            binding.editTextPhoneNumber, InputMethodManager.SHOW_IMPLICIT
        )
    }

    fun hideKeyboard() {
        imm.hideSoftInputFromWindow(
            binding.editTextPhoneNumber.windowToken, 0
        )
    }

    /**
     * Returning true marks every editor action as consumed, so the IME's default handling of that
     * action does not run.
     */
    fun setOnEditorActionListener(listener: (Int) -> Unit) {
        binding.editTextPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
            listener(actionId)
            true
        }
    }

    /**
     * The spinner takes the flag's place; hideLoader reverses both visibilities.
     */
    fun showLoader() {
        binding.progressCircular.visibility = View.VISIBLE
        binding.imageCountryFlag.visibility = View.GONE
    }

    fun hideLoader() {
        binding.progressCircular.visibility = View.GONE
        binding.imageCountryFlag.visibility = View.VISIBLE
    }

    companion object {
        /**
         * These index constants are used for substring bounds and first-character checks;
         * THIRD_INDEX also serves as the count of characters trimmed in
         * formatPhoneNumberInRtlLanguages.
         */
        private const val FIRST_INDEX = 0
        private const val SECOND_INDEX = 1
        private const val THIRD_INDEX = 2
        private const val ZERO_CHAR = '0'
        private const val EMPTY_SPACE = " "
        private const val ARABIC_LANGUAGE = "ar"
        private const val DEFAULT_COUNTRY_CODE = "DZ"
        private const val DEFAULT_COUNTRY_DIAL_CODE = "+213"
    }
}
