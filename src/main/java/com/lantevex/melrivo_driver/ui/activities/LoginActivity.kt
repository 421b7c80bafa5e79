/*
 * Drives the driver's sign-in from the hosted auth flow to the next screen. After a successful
 * login, the token and user id are saved, and the profile is loaded through LoginViewModel. Three
 * lifecycle-bound collectors then chain the next steps. Profile results either start the integrity
 * check or ask MainViewModel for onboarding status, which in turn leads to the integrity check or
 * to registration. Each integrity outcome finally opens PermissionsActivity, so the shared
 * preference values, especially userId, must be written before each check reads them.
 */
package com.lantevex.melrivo_driver.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.domain.LDContextUpdateHelper
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.extensions.hideKeyboard
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.AuthenticationEventType
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.lantevex.melrivo_driver.databinding.ActivityLoginBinding
import com.lantevex.melrivo_driver.ui.viewmodel.LoginViewModel
import com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Login screen. It hands the sign-in UI to MelrivoAuth, stores the token and profile, routes the
 * driver by onboarding status, and runs the Play Integrity check before moving on to
 * PermissionsActivity.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    private val loginViewModel: LoginViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Assigned in onCreate before any observer can trigger checkIntegrityApi, which receives it as
     * an argument.
     */
    private lateinit var integrityManager: IntegrityManager

    @Inject
    lateinit var profileDataHandler: AccountDataHandler
    @Inject
    lateinit var authDataHandler: AuthenticationDataHandler
    @Inject
    lateinit var ldContextUpdateHelper: LDContextUpdateHelper
    @Inject
    lateinit var appPreferenceProvider: AppPreferenceProvider
    /**
     * The binding is inflated before the callbacks and observers are set up, because
     * showHideProgress reads binding.progressBar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Creates an instance of an Integrity Manager.
        integrityManager = IntegrityManagerFactory.create(this)
        initAuthCallbacks()
        initApiObservers()
    }

    /**
     * The listeners are registered before MelrivoAuth starts, so no login result arrives without a
     * handler.
     */
    private fun initAuthCallbacks() {
        AuthCallbacks.setLoginSuccessListener { _, _, _, _ ->
            lifecycleScope.launch(Dispatchers.IO) {
                appPreferenceProvider.userToken = authDataHandler.getToken().toString()
                appPreferenceProvider.userId = profileDataHandler.getUserProfile()?.userID ?: ""
                loginViewModel.getUserProfile()
            }
        }

        // Cancelling the auth flow closes this screen without visiting any other screen.
        AuthCallbacks.setLoginCancelListener { _, _ ->
            hideKeyboard()
            finish()
        }

        lifecycleScope.launch {
            MelrivoAuth.getInstance().start(this@LoginActivity)
            sendDriverAnalyticsEvent(AuthenticationEventType.PHONE_SCREEN.name)
        }
    }

    private fun initApiObservers() {
        observeOnBoardingStatus()
        observeUserProfile()
        observeIntegrityApiResponse()
    }
    /**
     * Runs whenever profile loading fails or the driver is not APPROVED.
     */
    private fun observeOnBoardingStatus() {
        lifecycleScope.launch {
            // Collection is active only while the activity is resumed. It stops on pause and
            // starts again on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainViewModel.fetchOnBoardingStatus.collect {
                    when (it) {
                        is ApiState.Success -> {
                            it.data.apply {
                                // The token returned with the onboarding status replaces the one
                                // stored by the login success listener.
                                appPreferenceProvider.userToken = token
                                // Only the exact string "DRIVER" counts as a finished driver and
                                // moves on to the integrity check. Any other type, including null,
                                // is sent to the second registration step.
                                if (type == "DRIVER") {
                                    // A null userId keeps the id stored earlier, which is then the
                                    // one passed to the integrity check.
                                    userId?.let { appPreferenceProvider.userId = it }
                                    loginViewModel.checkIntegrityApi(integrityManager,packageName,appPreferenceProvider.userId)
                                } else {
                                    urlOnBoarding?.let { appPreferenceProvider.onBoardingUrl = it }
                                    startSecondStepRegisterActivity()
                                }
                            }
                        }

                        is ApiState.Failure -> {
                            // A failure is only logged. No navigation happens, so the driver stays
                            // on this screen with no further step triggered here.
                            logd("OnBoardingDriverStatusApi", it.msg)
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the result of loginViewModel.getUserProfile, which is started from the login
     * success listener.
     */
    private fun observeUserProfile() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loginViewModel.userProfile.collect {
                    when (it) {
                        is ApiState.Success -> {
                            appPreferenceProvider.user = it.data
                            // This overwrites the userId that the success listener took from
                            // profileDataHandler, so the integrity check uses the driver value.
                            appPreferenceProvider.userId = it.data.driver.toString()
                            appPreferenceProvider.user?.let { dto ->
                                if (dto.id != null){
                                    ldContextUpdateHelper.updateLaunchDarklyContext()
                                    ldContextUpdateHelper.contextUpdateRepeatableTimer()
                                }
                            }
                            showHideProgress(false)
                           // For example, an APPROVED status skips the onboarding lookup and goes
                           // straight to the integrity check. Every other status, including any
                           // value fromValue maps to a non-APPROVED case, asks for onboarding
                           // status first.
                           when(UserModel.OnBoardingStatus.fromValue(it.data.onboardingStatus)){
                               UserModel.OnBoardingStatus.APPROVED -> {
                                   loginViewModel.checkIntegrityApi(integrityManager,packageName,appPreferenceProvider.userId)
                               }
                               else -> {
                                   mainViewModel.fetchDriverOnBoardingStatus()
                               }
                           }

                        }
                        is ApiState.Failure -> {
                            // A profile failure does not block the driver. It falls back to the
                            // same onboarding lookup used for unapproved drivers.
                            showHideProgress(false)
                            mainViewModel.fetchDriverOnBoardingStatus()
                        }
                        is ApiState.Loading -> {
                            showHideProgress(true)
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    private fun observeIntegrityApiResponse() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Both outcomes of the integrity check lead to PermissionsActivity, so the check
                // never stops the driver from going on.
                loginViewModel.integrityApiResponse.collect {
                    when (it) {
                        is ApiState.Success -> {
                            showHideProgress(false)
                            // A build not distributed by Google is recorded in analytics and
                            // stored in preferences. Navigation still proceeds.
                            if(!it.data.isDistributedByGoogle){
                                sendDriverAnalyticsEvent(event = AuthenticationEventType.DRIVER_GOOGLE_PLAY_INTEGREITY_ALERT.name, properties = mapOf("driverid" to appPreferenceProvider.userId))
                                appPreferenceProvider.isDistributedByGoogle = false
                            }
                            startNextActivity()
                        }
                        is ApiState.Failure -> {
                            showHideProgress(false)
                            sendDriverAnalyticsEvent(event = AuthenticationEventType.GOOGLE_PLAY_APP_INTEGRITY_CHECK_ERROR.name)
                            startNextActivity()
                        }
                        is ApiState.Loading -> {
                            showHideProgress(true)
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Called with true only for Loading states, and with false on every Success and Failure of the
     * profile and integrity flows.
     */
    private fun showHideProgress(flag: Boolean){
        binding.progressBar.visibility = if (flag) View.VISIBLE else View.GONE
    }
    /**
     * NEW_TASK together with CLEAR_TASK empties the task, so Back from PermissionsActivity cannot
     * return to login.
     */
    private fun startNextActivity() {
        Intent(this, PermissionsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)
            finish()
        }
    }

    /**
     * No task flags are set here. Calling finish alone removes this screen from the back stack.
     */
    private fun startSecondStepRegisterActivity() {
        Intent(this, SecondStepRegisterActivity::class.java).apply {
            startActivity(this)
            finish()
        }
    }

    /**
     * AuthCallbacks is reached statically, so its listeners are cleared here to stop them from
     * calling into this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        AuthCallbacks.removeLoginCancelListener()
        AuthCallbacks.removeLoginSuccessListener()
    }
}
