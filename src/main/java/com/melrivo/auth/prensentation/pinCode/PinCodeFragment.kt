/*
 * Drives the PIN-entry screen reached after a phone number is submitted. It binds the layout to a
 * PinCodeViewModel built from the phone argument and forwards typing, done, send, resend and back
 * actions to that view model or to navigation. Every Result emitted on authState is drawn by
 * toggling view visibility and PIN colors. Success reports the login to AuthCallbacks and finishes
 * the host activity, while errors branch by exception type. The binding exists only between
 * onCreateView and onDestroyView, so each method that reads it must run inside that window.
 */
package com.melrivo.auth.prensentation.pinCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.melrivo.auth.R
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.common.util.callAnalyticsEvent
import com.melrivo.auth.common.util.loadAnimation
import com.melrivo.auth.common.util.setAnimationListener
import com.melrivo.auth.common.util.timerFormatted
import com.melrivo.auth.common.util.EventObserver
import com.melrivo.auth.common.util.showSnackbar
import com.melrivo.auth.common.util.MelrivoEvent
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.data.network.model.exception.ConsecutiveRequestException
import com.melrivo.auth.data.network.model.exception.InvalidPinException
import com.melrivo.auth.data.network.model.exception.MaxPinCheckException
import com.melrivo.auth.data.network.model.exception.NoInternetException
import com.melrivo.auth.data.network.model.exception.PinTimerRanOutException
import com.melrivo.auth.databinding.FragmentPinCodeBinding
import com.melrivo.auth.domain.model.PinResponse
import com.melrivo.uicommon.extentions.gone
import com.melrivo.uicommon.extentions.hide
import com.melrivo.uicommon.extentions.visible

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Implementing MelrivoAuth.CustomKoinComponent is what lets the inject() delegate for imm below
 * resolve through Koin.
 */
internal class PinCodeFragment : Fragment(), MelrivoAuth.CustomKoinComponent {

    private val args: PinCodeFragmentArgs by navArgs()

    /**
     * The view model gets args.phone as its parameter, so the navigation arguments must be present
     * when it is first accessed, which happens in onCreateView.
     */
    private val pinCodeViewModel: PinCodeViewModel by viewModel { parametersOf(args.phone) }

    private val imm: InputMethodManager by inject()

    private var _binding: FragmentPinCodeBinding? = null

    /**
     * Non-null assertion: reading binding before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController

    /**
     * Resolves the color against the current theme, so the fragment must be attached to a context.
     */
    private fun getColor(@ColorRes rId: Int) = ResourcesCompat.getColor(resources, rId, requireContext().theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPinCodeBinding.inflate(inflater)
        // The layout's data-binding expressions read viewModel, and the lifecycle owner is what
        // lets LiveData bound there refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = pinCodeViewModel
        navController = findNavController()
        return binding.root
    }

    private fun goBack() {
        // Moves to the phone number screen with a navigation action instead of popping the back
        // stack.
        navController.navigate(PinCodeFragmentDirections.actionPinCodeFragmentToPhoneNumberFragment())
    }

    /**
     * System back returns to the phone number screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_SCREEN)
        // Tied to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.tvUsersPhoneNumber.text = args.phone

        // The boolean from the PIN view enables send, and the view model's auth state is reset on
        // each edit.
        binding.pin.setOnTextChangedListener { isEnabled ->
            binding.buttonSend.isEnabled = isEnabled
            pinCodeViewModel.resetAuthState()
        }
        // The done key and the send button run the same analytics event and checkPin call, so a
        // change to one should be made to both.
        binding.pin.setOnDoneListener {
            callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_VERIFY)
            pinCodeViewModel.checkPin(binding.pin.text.toString())
        }
        binding.buttonSend.setOnClickListener {
            callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_VERIFY)
            pinCodeViewModel.checkPin(binding.pin.text.toString())
        }
        binding.buttonBack.setOnClickListener {
            goBack()
        }
        // The steps run in order: request a new code, return the views to idle, then clear the
        // PIN, refocus it and raise the keyboard.
        binding.textResend.setOnClickListener {
            callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_RESEND)
            pinCodeViewModel.requestPin(getString(R.string.code_sent))
            showIdle()
            //reset The pin View
            binding.pin.apply {
                text = null
                requestFocus()
                showKeyboard(this)
            }
        }

        // This is the single rendering path, and every authState value goes through updateUI.
        pinCodeViewModel.authState.observe(viewLifecycleOwner) { updateUI(it) }

        pinCodeViewModel.snackBarEvent.observe(viewLifecycleOwner, EventObserver { message ->
            showSnackbar(message, binding.layoutContainer)
        })

        // Each tick value is formatted by timerFormatted and placed into the code_expires_in
        // string.
        pinCodeViewModel.resendCodeTimerTick.observe(viewLifecycleOwner) {
            binding.textTimer.text = getString(R.string.code_expires_in, timerFormatted(it))
        }
    }

    private fun updateUI(state: Result<PinResponse>) {
        when (state) {
            is Result.Idle -> showIdle()
            is Result.Loading -> showLoading()
            is Result.Success -> handleSuccess(state.data)
            is Result.Error -> showError(state.exception)
        }
    }

    /**
     * Restyles the PIN in the primary color and reports the login with profileCompleted, isNewUser
     * and the launching intent's data, which is null when the activity has no intent. It then
     * finishes the activity, so no code after this should expect the screen to stay.
     */
    private fun handleSuccess(pin: PinResponse) {
        callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_VERIFICATION_SUCCESS)
        val primackBackgroundColor = ContextCompat.getColor(requireContext(), com.melrivo.uicommon.R.color.primary_900)
        binding.apply {
            textVerifying.gone()
            progressIndicator.gone()
            buttonSend.hide()
            textError.gone()
            this.pin.isEnabled = true
            this.pin.setLineColor(primackBackgroundColor)
            this.pin.setTextColor(primackBackgroundColor)
        }
        AuthCallbacks.notifyLoginSuccess(
            requireContext(),
            pin.profileCompleted,
            pin.isNewUser,
            requireActivity().intent?.data
        )
        requireActivity().finish()
    }

    /**
     * The PIN is disabled and the timer hidden while verification is in flight, so the code being
     * checked cannot be edited.
     */
    private fun showLoading() {
        binding.apply {
            progressIndicator.visible()
            textVerifying.visible()
            buttonSend.hide()
            textError.gone()
            textTimer.gone()
            imageSuccess.gone()
            pin.isEnabled = false
        }
    }

    private fun showError(exception: Exception) {
        // The failure event fires for every exception, including the two that only drop back to
        // idle.
        callAnalyticsEvent(MelrivoEvent.VALIDATION_CODE_VERIFICATION_FAILURE)
        val errorColor = getColor(com.melrivo.uicommon.R.color.negative_700)
        when (exception) {

            is NoInternetException -> {
                showSnackbar(exception.message, binding.layoutContainer)
                showIdle()
            }
            is ConsecutiveRequestException -> {
                showIdle()
            }
            is MaxPinCheckException -> {
                binding.apply {
                    tvUsersPhoneNumber.gone()
                    textVerifyYourNumber.gone()
                    textCodeSent.gone()
                    containerResendCode.gone()
                    containerPin.gone()
                    progressIndicator.gone()
                    buttonSend.hide()
                    imageSuccess.gone()
                    containerMaxPinError.visible()
                }
                pinCodeViewModel.cancelTimer()
            }
            is PinTimerRanOutException -> {
                binding.apply {
                    textError.visible()
                    textVerifying.gone()
                    textResend.visible()
                    textTimer.gone()
                    textError.text = getString(R.string.pin_timer_ran_out_error)
                    progressIndicator.gone()
                    buttonSend.hide()
                    imageSuccess.gone()
                    pin.isEnabled = false
                    pin.setLineColor(errorColor)
                    pin.setTextColor(errorColor)
                }
            }
            is InvalidPinException -> {
                binding.apply {
                    textError.visible()
                    textVerifying.gone()
                    textError.text = getString(R.string.invalid_pin_error)
                    progressIndicator.gone()
                    buttonSend.hide()
                    textResend.visible()
                    imageSuccess.gone()
                    textTimer.gone()
                    pin.isEnabled = true
                    pin.setLineColor(errorColor)
                    pin.setTextColor(errorColor)
                }
            }
            else -> {
                binding.apply {
                    textError.visible()
                    textVerifying.gone()
                    textError.text = exception.message
                    progressIndicator.gone()
                    buttonSend.hide()
                    imageSuccess.gone()
                    pin.isEnabled = true
                    pin.setLineColor(errorColor)
                    pin.setTextColor(errorColor)
                }
            }
        }
    }

    /**
     * The PIN line uses a themed color-state selector here, while error states use a single color.
     * Resend is hidden, so it appears only after a timer run-out or an invalid PIN.
     */
    private fun showIdle() {
        val lineColor = ResourcesCompat.getColorStateList(resources, R.color.pin_color_idle_selector, requireContext().theme)
        val primaryBackgroundColor = getColor(com.melrivo.uicommon.R.color.primary_900)

        with(binding) {
            textTimer.visible()
            buttonSend.visible()
            // Send is enabled only when exactly six characters are entered.
            buttonSend.isEnabled = isFilled()
            textError.gone()
            textVerifying.gone()
            textResend.gone()
            progressIndicator.gone()
            imageSuccess.gone()

            pin.setLineColor(lineColor)
            pin.setTextColor(primaryBackgroundColor)
            pin.isEnabled = true
        }
    }

    /**
     * Slides in from the right on entry and out to the right on exit, ignoring nextAnim. Only for
     * the entering animation, the listener's second callback asks for the keyboard on the PIN
     * view.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val anim = if (enter) R.anim.slide_in_right else R.anim.slide_out_right
        val animation = loadAnimation(requireContext(), anim)
        animation.setAnimationListener({}, {
            if (enter) {
                binding.pin.apply {
                    showKeyboard(this)
                }
            }
        }, {})
        return animation
    }

    /**
     * Counts characters, not digits: "12345" gives false and keeps send disabled, while any six
     * characters give true.
     */
    private fun isFilled(): Boolean {
        return binding.pin.text.toString().length == 6
    }

    private fun showKeyboard(view: View) {
        // SHOW_IMPLICIT is only a request, and the system may decline to show the keyboard.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view tree, and any later binding access
        // throws.
        _binding = null
    }
}
