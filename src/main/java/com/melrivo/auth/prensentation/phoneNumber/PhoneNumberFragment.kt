/*
 * Runs the phone-number step of sign-in: it shows a country-aware phone input, sends the number to
 * PhoneNumberViewModel and reacts to the resulting auth state by finishing the activity or moving
 * on to the PIN screen. Each listener is wired in onCreateView, and LiveData observers feed the
 * UI. The authState observer drives the idle, loading, success and error views. The
 * countryListState observer picks the starting country, and a saved-state key brings back the
 * country chosen on the country screen. Two flags, navigateToCountryFragment and
 * navigateToPinFragment, tell onResume and onCreateAnimation whether the user is coming back from
 * one of those screens, so the keyboard and slide animation are skipped then.
 */
package com.melrivo.auth.prensentation.phoneNumber

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

import com.melrivo.auth.R
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.common.ui.NoCopyClickableSpan
import com.melrivo.auth.common.util.callAnalyticsEvent
import com.melrivo.auth.common.util.disable
import com.melrivo.auth.common.util.enable
import com.melrivo.auth.common.util.keyboardIsVisible
import com.melrivo.auth.common.util.loadAnimation
import com.melrivo.auth.common.util.navigateSafe
import com.melrivo.auth.common.util.setAnimationListener
import com.melrivo.auth.common.util.setBackgroundIdle
import com.melrivo.auth.common.util.setBackgroundSuccess
import com.melrivo.auth.common.util.setSpanSafely
import com.melrivo.auth.common.util.showSnackbar
import com.melrivo.auth.common.util.MelrivoEvent
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.databinding.FragmentPhoneNumberBinding
import com.melrivo.auth.domain.model.PhoneResponse
import com.melrivo.uicommon.extentions.hide
import com.melrivo.uicommon.extentions.visible

import com.murgupluoglu.flagkit.FlagKit

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

internal class PhoneNumberFragment : Fragment(), MelrivoAuth.CustomKoinComponent {

    /**
     * Koin builds the NavController with this fragment as its parameter, so navigation acts on the
     * graph that hosts this fragment.
     */
    private val navController by inject<NavController> { parametersOf(this) }
    private val phoneNumberViewModel by viewModel<PhoneNumberViewModel>()
    /**
     * Nullable injection; when it is null, the starting country can come only from the intent
     * extra or from the defaults used in setUpCurrentCountryData.
     */
    private val currentCountryIfExist: Country? by inject<Country>()
    private val termsOfUseUrl by inject<String>(named("termsOfUseUrl"))
    private val privacyPolicy by inject<String>(named("privacyPolicy"))

    /**
     * Enabled from the start, but it is registered only in onViewCreated and is disabled and
     * removed in onDestroyView.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While the keyboard is open, the back press is consumed and nothing else happens.
            // Only a press with the keyboard closed finishes the activity and reports the cancel.
            if (!binding.layoutContainer.keyboardIsVisible) {
                requireActivity().finish()
                AuthCallbacks.notifyLoginCanceled(
                    requireContext(),
                    requireActivity().intent?.data
                )
            }
        }
    }

    /**
     * Country lookup keyed by country code; storeCountry reads it with the code currently set on
     * the phone input.
     */
    private val countriesHashMap by inject<HashMap<String, Country>>()
    /**
     * Mirrors the last validity result from the input or from a country change; the send button's
     * enabled state follows it.
     */
    private var isNumberValid: Boolean = false
    /**
     * Set just before opening the country screen and cleared in onResume on return. While it is
     * true, the keyboard is not shown and onCreateAnimation returns no animation.
     */
    private var navigateToCountryFragment = false
    private var navigateToPinFragment = false
    private var _binding: FragmentPhoneNumberBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "PhoneNumberFragment"
        /**
         * Used by the country list observer when neither the intent nor the injected country
         * yields a code found in the loaded list.
         */
        private const val DEFAULT_OTP_COUNTRY = "DZ"
        private const val DEFAULT_OTP_COUNTRY_DIAL_CODE = "+213"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_phone_number,
            container,
            false
        )
        // All of these run after the binding is inflated and before the root is returned, so each
        // one can touch binding views and attach observers to viewLifecycleOwner.
        setUpSelectCountryClickListener()
        setUpCountryChangeListener()
        setUpSendButtonClickListener()
        setUpValidNumberListener()
        setUpCurrentCountryData()
        setUpAuthStateChangeListener()
        setTermsOfUseAndPrivacyPolicyClickListener()
        setUpBackButtonListener()
        setUpEditorActionListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callAnalyticsEvent(MelrivoEvent.PHONE_NUMBER_SCREEN)
        // Registered here rather than in onCreateView, so the callback is tied to the view that
        // now exists; onDestroyView removes it again.
        setUpBackButtonHandler()
    }

    private fun setUpEditorActionListener() {
        // The Done action counts only while the send button is enabled, so the keyboard cannot
        // submit a number the input has marked invalid.
        binding.phoneNumberInput.setOnEditorActionListener { actionId ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.buttonSend.isEnabled) {
                callAnalyticsEvent(MelrivoEvent.SEND_PHONE_NUMBER_BUTTON_PRESSED)
                phoneNumberViewModel.requestPin(binding.phoneNumberInput.getPhoneNumber())
            }
        }
    }

    private fun setUpBackButtonHandler() {
        // Added without a lifecycle owner, so the dispatcher keeps the callback until remove() is
        // called in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        onBackPressedCallback.isEnabled = true
    }

    private fun setUpBackButtonListener() {
        // The on-screen back button always finishes and reports the cancel, unlike the system back
        // press, which waits until the keyboard is closed.
        binding.backButtonContainer.setOnClickListener {
            requireActivity().finish()
            AuthCallbacks.notifyLoginCanceled(requireContext(), requireActivity().intent?.data)
        }
    }

    private fun setTermsOfUseAndPrivacyPolicyClickListener() {
        // Both link texts come from string resources and must appear in the TextView's text for
        // makeLinks to find and span them.
        if (activity != null && context != null && isAdded)
            binding.textConditionOfUseOne.makeLinks(
                Pair(context?.resources!!.getString(R.string.terms_of_use_auth), View.OnClickListener {
                    openTermsOfUseUrl()
                }),
                Pair(context?.resources!!.getString(R.string.privacy_policy_auth), View.OnClickListener {
                    openPrivacyPolicyUrl()
                })
            )
    }

    private fun setUpAuthStateChangeListener() {
        // The view model publishes four states, and each one maps to one UI mode; Success and
        // Error also navigate, finish the activity or show a message.
        phoneNumberViewModel.authState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.Idle -> {
                    showIdle()
                }
                is Result.Loading -> showLoading()
                is Result.Success -> handleSuccess(state.data)
                is Result.Error -> handleError(state.exception)
            }
        }
    }

    /**
     * Puts the form back to idle so the user can retry, shows the exception message, then hands
     * the state back to the view model through returnToIdle.
     */
    private fun handleError(exception: Exception) {
        showIdle()
        showSnackbar(exception.message.toString(), binding.layoutContainer)
        phoneNumberViewModel.returnToIdle()
    }

    /**
     * The country is stored before the result is acted on, so it is saved before navigation or
     * finishing. Example: trustedDevice true, a non-empty token and firstName "Ann" finish sign-in
     * with isProfileCompleted true. An empty token sends the user to the PIN screen.
     */
    private fun handleSuccess(phone: PhoneResponse) {
        callAnalyticsEvent(MelrivoEvent.PHONE_NUMBER_SUCCESS)
        storeCountry()
        if (phone.trustedDevice && phone.token.isNotEmpty())
            showSuccess(!phone.userProfile?.firstName.isNullOrBlank())
        else
            showSuccess(shouldNavigateToPinCodeScreen = true)
    }

    /**
     * The map lookup gives null when the input's code is not a key, and that null is passed to the
     * view model as is.
     */
    private fun storeCountry() {
        val countryCode = binding.phoneNumberInput.countryCode
        val country = countriesHashMap[countryCode]
        phoneNumberViewModel.storeCountry(country)
    }

    /**
     * The two flags pick the outcome: with shouldNavigateToPinCodeScreen true, the PIN screen
     * opens; otherwise login success is reported and the activity finishes.
     */
    private fun showSuccess(
        isProfileCompleted: Boolean = false,
        shouldNavigateToPinCodeScreen: Boolean = false
    ) {
        binding.buttonSend.hide()
        binding.progressBar.hide()
        binding.checkImage.visible()
        binding.phoneNumberInput.setBackgroundSuccess(requireContext())
        if (shouldNavigateToPinCodeScreen)
            navigateToPinCodeFragment()
        else {
            AuthCallbacks.notifyLoginSuccess(
                requireContext(),
                isProfileCompleted,
                false,
                requireActivity().intent?.data
            )
            // Hides the keyboard before finishing the activity; the call also flips
            // navigateToCountryFragment, as every hideKeyBoard call does.
            hideKeyBoard()
            requireActivity().finish()
        }
    }

    private fun showLoading() {
        binding.apply {
            buttonSend.hide()
            progressBar.visible()
            checkImage.hide()
            // The flag stays unclickable while a request is in flight, so the country cannot
            // change mid-request; showIdle turns it back on.
            phoneNumberInput.isCountryFlagClickable = false
        }
    }

    private fun showIdle() {
        binding.apply {
            buttonSend.visible()
            progressBar.hide()
            checkImage.hide()
            phoneNumberInput.setBackgroundIdle(requireContext())
            phoneNumberInput.isCountryFlagClickable = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reached both on first display and on return from the country or PIN screen; showKeyBoard
        // uses the flags to tell these apart.
        showKeyBoard()
    }

    private fun showKeyBoard() {
        // The keyboard opens only on a plain resume. A set flag means the user is coming back from
        // another screen, so the flag is cleared instead. Example: after picking a country the
        // flag is true, so no keyboard opens and the flag becomes false.
        if (!navigateToCountryFragment && !navigateToPinFragment) {
            binding.phoneNumberInput.showKeyboard()
        }
        if (navigateToCountryFragment) {
            toggleNavigateToCountryFragment()
        }
        if (navigateToPinFragment) {
            toggleNavigateToPinFragment()
        }
    }

    private fun hideKeyBoard() {
        // Opening the country screen goes through here, which turns the flag from false to true so
        // the later onResume and onCreateAnimation treat the return as coming back from that
        // screen.
        toggleNavigateToCountryFragment()
        binding.phoneNumberInput.hideKeyboard()
    }

    private fun toggleNavigateToCountryFragment() {
        navigateToCountryFragment = !navigateToCountryFragment
    }

    private fun toggleNavigateToPinFragment() {
        navigateToPinFragment = !navigateToPinFragment
    }

    private fun setUpCurrentCountryData() {
        // The intent extra "country" wins over the injected country. If both are missing, or
        // reading them throws, the value stays null and the default country is chosen below.
        var currentCountry: String? = null
        try {
            currentCountry = requireActivity().intent?.extras?.getString("country")
                ?: currentCountryIfExist?.code
        } catch (e: Exception) {
            // No preselected country; the default one is used below
        }

        // In every branch except Loading the loader is hidden, and each branch that selects a
        // country also calls storeCountry so the view model holds the country now shown.
        phoneNumberViewModel.countryListState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.Success -> {
                    binding.phoneNumberInput.hideLoader()
                    phoneNumberViewModel.countryList = state.data
                    val filteredCountry =
                        phoneNumberViewModel.countryList.filter { it.code == currentCountry }
                    if (filteredCountry.isNotEmpty()) {
                        setSelectedCountryData(
                            filteredCountry.first().dialCode,
                            filteredCountry.first().code
                        )
                        storeCountry()
                    } else {
                        // The requested code was absent from the list, so the default country is
                        // taken from the loaded list, or from the hard-coded default if absent too.
                        val filteredDefaultCountry =
                            phoneNumberViewModel.countryList.filter { it.code == DEFAULT_OTP_COUNTRY }
                        setSelectedCountryData(
                            filteredDefaultCountry.firstOrNull()?.dialCode ?: DEFAULT_OTP_COUNTRY_DIAL_CODE,
                            filteredDefaultCountry.firstOrNull()?.code ?: DEFAULT_OTP_COUNTRY
                        )
                        storeCountry()
                    }
                }
                is Result.Loading -> {
                    // Shown until a later Success, Error or Idle state hides it.
                    binding.phoneNumberInput.showLoader()
                }
                is Result.Error -> {
                    binding.phoneNumberInput.hideLoader()
                    // With no list at hand, the hard-coded default dial code and country code are
                    // used directly.
                    setSelectedCountryData(
                        DEFAULT_OTP_COUNTRY_DIAL_CODE,
                        DEFAULT_OTP_COUNTRY
                    )
                    storeCountry()
                }
                is Result.Idle -> {
                    binding.phoneNumberInput.hideLoader()
                }
            }

        }
    }

    /**
     * The flag resource is resolved by FlagKit from the country code, so the dial code, code and
     * flag stay in step for one country.
     */
    private fun setSelectedCountryData(otpCountryDialCode: String, otpCountryCode: String) {
        binding.phoneNumberInput.apply {
            dialCode = otpCountryDialCode
            countryFlag = FlagKit.getResId(
                requireContext(),
                otpCountryCode
            )
            countryCode = otpCountryCode
        }
    }

    private fun setUpSelectCountryClickListener() {
        binding.phoneNumberInput.setSelectCountryClickListener {
            // Hiding the keyboard here also sets navigateToCountryFragment, which suppresses the
            // transition animation and the keyboard when the user comes back.
            hideKeyBoard()
            val countryFlagId = binding.phoneNumberInput.countryFlag
            val directions =
                PhoneNumberFragmentDirections.actionPhoneNumberFragmentToCountryFragment(
                    countryFlagId
                )
            navController.navigateSafe(directions)

        }
    }

    private fun setUpCountryChangeListener() {
        // The country screen returns its choice through this back stack entry's saved state under
        // the key "country", and this observer applies it.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Country>("country")
            ?.observe(viewLifecycleOwner) {
                binding.phoneNumberInput.apply {
                    dialCode = it.dialCode
                    countryCode = it.code
                    countryFlag =
                        FlagKit.getResId(requireContext(), it.code)
                    // The dial code and country code are set first, so the input's validation and
                    // formatting run against the newly chosen country; the send button then
                    // follows the result.
                    validateButtonOnCountryChanged(validateNumberOnCountryChange())
                    formatNumberOnCountryChange()
                    storeCountry()
                }
            }
    }

    private fun setUpSendButtonClickListener() {
        binding.buttonSend.setOnClickListener {
            callAnalyticsEvent(MelrivoEvent.SEND_PHONE_NUMBER_BUTTON_PRESSED)
            // The button is enabled only while the number is valid, so a click always sends a
            // number that passed the input's check.
            phoneNumberViewModel.requestPin(binding.phoneNumberInput.getPhoneNumber())
        }
    }

    /**
     * The flag is set before navigating, so onResume skips the keyboard once when the user comes
     * back from the PIN screen.
     */
    private fun navigateToPinCodeFragment() {
        toggleNavigateToPinFragment()
        val phoneNumber = phoneNumberViewModel.phoneNumber
        val directions =
            PhoneNumberFragmentDirections.actionPhoneNumberFragmentToPinCodeFragment(phoneNumber)
        // Navigation happens only while this fragment is the current destination, so a second
        // success delivered after leaving does nothing.
        when (navController.currentDestination?.id) {
            R.id.phoneNumberFragment -> navController.navigate(directions)
        }
    }

    private fun setUpValidNumberListener() {
        // The input reports validity as the user types, and the send button is enabled or disabled
        // to match.
        binding.phoneNumberInput.isValidNumberListener {
            isNumberValid = it
            toggleSendButton(isNumberValid)
        }
    }

    /**
     * Does the same as the typing listener, but for a country change, where the number is checked
     * again against the new country.
     */
    private fun validateButtonOnCountryChanged(isValidNumber: Boolean) {
        isNumberValid = isValidNumber
        toggleSendButton(isValidNumber)
    }

    private fun toggleSendButton(isValidNumber: Boolean) {
        binding.buttonSend.apply {
            if (isValidNumber) {
                enable()
            } else {
                disable()
            }
        }
    }

    private fun openTermsOfUseUrl() {
        // An empty injected URL falls back to a built-in address. If no app can handle the view
        // intent, a snackbar is shown instead of crashing.
        val uri = if (termsOfUseUrl.isNotEmpty()) termsOfUseUrl.toUri()
        else "https://company.example/terms-of-use/".toUri()
        val myintent = Intent(Intent.ACTION_VIEW)
        myintent.data = uri
        try {
            startActivity(myintent)
        } catch (e: ActivityNotFoundException) {
            showSnackbar(getString(R.string.terms_of_use_error), binding.layoutContainer)
        }
    }

    private fun openPrivacyPolicyUrl() {
        val uri = if (privacyPolicy.isNotEmpty()) privacyPolicy.toUri()
        else "https://company.example/privacy-policy/".toUri()
        val myintent = Intent(Intent.ACTION_VIEW)
        myintent.data = uri
        try {
            startActivity(myintent)
        } catch (e: ActivityNotFoundException) {
            showSnackbar(getString(R.string.terms_of_use_error), binding.layoutContainer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.isEnabled = false;
        // Disabling and removing the callback here matches the owner-less addCallback in
        // onViewCreated, so a destroyed view never handles back presses.
        onBackPressedCallback.remove();
        _binding = null
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        // Entering slides in from the left and leaving slides out to the left.
        val inFromLeft = if (enter) R.anim.slide_in_left else R.anim.slide_out_left
        // No animation is returned while moving to or back from the country screen, so those
        // transitions use the default behavior.
        val animation =
            if (!navigateToCountryFragment) loadAnimation(
                requireContext(),
                inFromLeft
            ) else null
        // When the enter animation ends, the keyboard is shown; when the exit animation ends, the
        // view model is returned to idle.
        animation?.setAnimationListener(
            onStart = {},
            onEnd = {
                if (enter) binding.phoneNumberInput.showKeyboard()
                else phoneNumberViewModel.returnToIdle()
            },
            onRepeat = {}
        )
        return animation
    }

    /**
     * Turns the text of each link found in this TextView into an underlined clickable span
     * that runs the click listener paired with it. Each link is searched for starting from
     * the position where the previous one was found.
     */
    private fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        try {
            if (text.isNotEmpty()) {

                // The spans are applied to a copy of the current text, which then replaces it in
                // one setText call once all links are processed.
                val spannableString = SpannableString(this.text)
                var startIndex = 0
                links.forEach { link ->
                    val clickableSpan = object : NoCopyClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(
                                requireContext(),
                                com.melrivo.uicommon.R.color.greyscale_900
                            )
                            ds.isUnderlineText = true
                        }

                        override fun onClick(view: View) {
                            // When the TextView holds Spannable text with a valid selection, the
                            // selection is moved to position 0 so the tapped link is not left
                            // selected, and then the paired listener runs.
                            val text = (view as TextView).text as? Spannable
                            if (text != null && this@makeLinks.getSelectionStart() >= 0 && this@makeLinks.getSelectionEnd() >= 0) {
                                Selection.setSelection(text, 0)
                            }
                            view.invalidate()
                            link.second.onClick(view)
                        }
                    }
                    // The search starts where the previous link was found. A link that is not
                    // found sets startIndex to -1, and the next search then starts from the
                    // beginning. Example: in "Accept Terms and Privacy", "Terms" is found at 7 and
                    // spans 7..12.
                    startIndex = this.text.toString().indexOf(link.first, startIndex)
                    if (startIndex != -1) spannableString.setSpanSafely(
                        clickableSpan,
                        startIndex,
                        startIndex + link.first.length
                    )
                }
                // Without LinkMovementMethod the TextView would not send taps to the clickable
                // spans.
                movementMethod = LinkMovementMethod.getInstance()
                setText(spannableString, TextView.BufferType.SPANNABLE)
            }
        } catch (exception: IndexOutOfBoundsException) {
            Log.d(TAG, "Catch IndexOutOfBoundsException")
        } catch (exception: Exception) {
            Log.d(TAG, "Catch:Exception")
        }
    }
}
