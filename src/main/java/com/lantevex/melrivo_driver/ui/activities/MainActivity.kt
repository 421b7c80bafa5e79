/*
 * Splash entry screen that waits for the splash animation and an app-update check, then sends the
 * driver to the right screen. onCreate starts watching keepSplash, shows the splash with an update
 * dialog over it, registers the result observers and then requests updates. An update result
 * either opens the popup through the view model or calls splashApisFinished. Once keepSplash emits
 * false, nextScreen opens onboarding when no user is stored, or asks the view model for the driver
 * status. That status sends approved drivers to PermissionsActivity or fetches the onboarding
 * status, whose result opens HomeActivity or SecondStepRegisterActivity. MainViewModel flows and
 * AppPreferenceProvider hold all shared state.
 */
package com.lantevex.melrivo_driver.ui.activities

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.leanplum.internal.ActionManager
import com.melrivo.driver.data.enums.ErrorMessages
import com.melrivo.driver.data.model.AppUpdateModel
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.checkChatNotification
import com.melrivo.driver.utils.checkReceivedTipExtras
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.lantevex.melrivo_driver.R
import com.lantevex.melrivo_driver.ui.compose.SplashScreen
import com.lantevex.melrivo_driver.ui.theme.MelrivoDriverTheme
import com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.driver.data.model.Action
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.ui.activities.commonui.AppGeneralDialog
import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties

@AndroidEntryPoint
class MainActivity @Inject constructor() : Hilt_MainActivity() {
    /**
     * Hilt injects this during super.onCreate, so it must not be read before that call; the class
     * reads the stored user from it and writes token, userId and onboarding url into it.
     */
    @Inject
    lateinit var appPreferenceProvider: AppPreferenceProvider

    internal val viewModel: MainViewModel by viewModels()

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires; the empty callback ignores whatever the launched viewer
     * returns.
     */
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    override fun onResume() {
        super.onResume()
        // Pauses the Leanplum action manager on every resume; nothing in this class unpauses it.
        ActionManager.getInstance().setPaused(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts collecting keepSplash before any content is set, so the routing observer exists
        // from the first frame.
        observerSplashScreen()

        setContent {
            MelrivoDriverTheme {
                Surface(
                    modifier = Modifier.semantics {
                        // Expose test tags as resource ids
                        testTagsAsResourceId = true
                    },
                    color = whiteColor,
                ) {
                    // Only reports the end of the animation; leaving the splash waits for
                    // keepSplash to emit false.
                    SplashScreen {
                        viewModel.splashAnimationFinished()
                    }
                    // The dialog sits in the same Surface over the splash. Later continues through
                    // nextScreen and, when no user is stored, also calls finishAffinity to close
                    // this task's activities. Close only finishes this activity.
                    UpdateDialog(
                        viewModel,
                        onUpdateClick = { url ->
                            finish()
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url),
                            ).also {
                                // finish() has already run, so this activity closes whether or not
                                // a viewer opens; a url that no app handles is only logged.
                                try {
                                    launcher.launch(it)
                                } catch (e: ActivityNotFoundException) {
                                    logd("UpdateLinkError", e.toString())
                                }
                            }
                        },
                        onCloseClick = { finish() },
                        onLaterClick = {
                            nextScreen()
                            if (appPreferenceProvider.user == null) finishAffinity()
                        },
                    )
                }
            }
        }

        // Observers are registered before the update request is made.
        initObservers()
        fetchAppUpdates()
    }

    private fun observerSplashScreen() {
        // Each false emission calls nextScreen, while true emissions are ignored.
        viewModel.keepSplash.onEach {
            if (!it) {
                nextScreen()
            }
        }.launchIn(lifecycleScope)
    }

    private fun fetchAppUpdates() = viewModel.fetchAppUpdates()

    private fun initObservers() {
        // Every logout emission clears all stored preferences and opens LoginActivity; this
        // activity is not finished here.
        viewModel.logoutFlow.onEach {
            appPreferenceProvider.clearPreferences()
            startActivity(Intent(this, LoginActivity::class.java))
        }.launchIn(lifecycleScope)

        // Success goes on to handleAppUpdate. Failure is logged and still calls
        // splashApisFinished, the same call made when no popup is needed. Any other state is
        // ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.getAppUpdate.collect {
                when (it) {
                    is ApiState.Success -> {
                        handleAppUpdate(it.data)
                    }

                    is ApiState.Failure -> {
                        logd("UpdateApiError", it.msg)
                        viewModel.splashApisFinished()
                    }

                    else -> {
                    }
                }
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle(CREATED) restarts collection if the lifecycle falls below CREATED
            // and comes back, and it cancels collection on destroy.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.fetchOnBoardingStatus.collect {
                    when (it) {
                        is ApiState.Success -> {
                            val resData = it.data
                            // The token is stored for every successful response, before the user
                            // type is checked.
                            appPreferenceProvider.userToken = resData.token
                            // Only the exact string "DRIVER" leads to Home; any other type, null
                            // included, leads to second-step registration.
                            if (resData.type == "DRIVER") {
                                resData.userId?.let {
                                    appPreferenceProvider.userId = it
                                }
                                // Chat-notification and tip extras from the launching intent are
                                // merged into the Home intent only when each helper returns a
                                // bundle; putExtras merges, so a key in the tip bundle replaces
                                // the same key from the chat bundle.
                                Intent(
                                    this@MainActivity,
                                    HomeActivity::class.java,
                                ).also { homeIntent ->
                                    checkChatNotification(
                                        intent.extras,
                                    )?.let { bundle ->
                                        homeIntent.putExtras(bundle)
                                    }
                                    checkReceivedTipExtras(intent.extras)?.let { bundle ->
                                        homeIntent.putExtras(bundle)
                                    }
                                    startActivity(homeIntent)
                                    finish()
                                }
                            } else {
                                // The onboarding url is saved only when non-null, so a previously
                                // stored url survives a response without one.
                                Intent(
                                    this@MainActivity,
                                    SecondStepRegisterActivity::class.java,
                                ).also { registerIntent ->
                                    resData.urlOnBoarding?.let { url ->
                                        appPreferenceProvider.onBoardingUrl = url
                                    }
                                    startActivity(registerIntent)
                                    finish()
                                }
                            }
                        }

                        is ApiState.Failure -> {
                            logd("DriverStatusApiError", it.msg)
                            // Like a failed update check, a failed status check goes on: the stored
                            // user is no approved driver, so the second step opens with the stored
                            // url. A session the server ended signs out through checkResponse instead.
                            if (!ErrorMessages.checkError(it.msg)) {
                                startActivity(Intent(this@MainActivity, SecondStepRegisterActivity::class.java))
                                finish()
                            }
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emission pairs a status with an optional bundle of extras.
                viewModel.driverStatus.collect { (status, bundle) ->
                    when (status) {
                        // An approved driver goes to PermissionsActivity, carrying the bundle when
                        // one came with the status.
                        UserModel.OnBoardingStatus.APPROVED -> {
                            Intent(
                                this@MainActivity,
                                PermissionsActivity::class.java,
                            ).also {
                                bundle?.let { bundle -> it.putExtras(bundle) }
                                startActivity(it)
                                finish()
                            }
                        }
                        // NONE and DEFAULT do nothing, so the activity stays where it is.
                        UserModel.OnBoardingStatus.NONE,
                        UserModel.OnBoardingStatus.DEFAULT,
                        -> {
                        }

                        else -> {
                            // Every other status asks for the onboarding status, whose result the
                            // collector above handles.
                            viewModel.fetchDriverOnBoardingStatus()
                        }
                    }
                }
            }
        }
    }

    private fun handleAppUpdate(appUpdateResponse: AppUpdateModel.Response) {
        // Only the two popup commands show the dialog. A null action, a null command or any other
        // command ends the API wait instead.
        when (appUpdateResponse.action?.command) {
            "SHOW_POPUP", "SHOW_POPUP_QUIT" -> {
                viewModel.showAppUpdateDialog(appUpdateResponse)
            }
            else -> {
                viewModel.splashApisFinished()
            }
        }
    }

    private fun nextScreen() {
        // The stored user is the only thing that decides whether the server is asked about the
        // driver's status.
        if (appPreferenceProvider.user != null) {
            viewModel.checkDriverStatus(intent.extras)
        } else {
            startOnBoardingActivity()
            // Starting onboarding and then finishing keeps the splash out of the back stack.
            finish()
        }
    }

    private fun startOnBoardingActivity() {
        Intent(this, OnBoardingActivity::class.java).apply {
            // Onboarding opens with shouldShowCover set to true and the slide-in and slide-out
            // animations.
            putExtra("shouldShowCover", true)
            startActivity(
                this,
                ActivityOptions
                    .makeCustomAnimation(this@MainActivity, R.anim.slide_in, R.anim.slide_out)
                    .toBundle(),
            )
        }
    }
}

/**
 * Shows the update popup for whatever response the view model emits on showAppUpdateDialog.
 */
@Composable
fun UpdateDialog(
    model: MainViewModel,
    onUpdateClick: (String) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onLaterClick: () -> Unit = {}
) {
    // The initial null means nothing is drawn until the view model emits a response.
    val response by model.showAppUpdateDialog.collectAsState(initial = null)
    UpdateDialogLayout(response, onUpdateClick, onCloseClick, onLaterClick)
}

@Composable
private fun UpdateDialogLayout(
    updateAppData: AppUpdateModel.Response?,
    onUpdateClick: (String) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onLaterClick: () -> Unit = {},
){
    // Keyed on the response, so each new response resets visibility to shown, and a null response
    // gives false.
    var shouldShowDialog by remember(
        updateAppData
    ) {
        mutableStateOf(updateAppData != null)
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Nothing is drawn when the response or its action is null.
        updateAppData?.action?.let { action ->
            val leftButtonText = when (action.command) {
                "SHOW_POPUP"-> stringResource(R.string.later)
                "SHOW_POPUP_QUIT"-> stringResource(R.string.close_generic)
                else-> "N/A"
            }

            // All texts use only the en label, falling back to an empty string. The second button
            // reads Later for SHOW_POPUP, Close for SHOW_POPUP_QUIT and "N/A" for any other
            // command. Update passes linkUrl, or an empty string when it is missing. The second
            // button calls onLaterClick or onCloseClick by command and does nothing for any other
            // command.
            AppGeneralDialog(
                properties = AppGeneralDialogProperties(
                    title = action.title?.en.orEmpty(),
                    body = action.message?.en.orEmpty(),
                    action1Text = action.linkLabel?.en.orEmpty(),
                    action2Text = leftButtonText,
                    dialogState = shouldShowDialog,
                    backTapDismissRequest = true
                ),
                onDismissRequest = { shouldShowDialog = !it },
                onClickAction1 = { onUpdateClick(action.linkUrl.orEmpty()) },
                onClickAction2 = {
                    if(action.command == "SHOW_POPUP"){
                        onLaterClick()
                    }else if(action.command == "SHOW_POPUP_QUIT"){
                        onCloseClick()
                    }
                }
            )

        }
    }
}

@Preview(
    name = "default",
    group = "component",
)
@Composable
private fun SplashScreenLayoutPreview() {
    // Sample data uses SHOW_POPUP, so the preview shows the Later variant with all label fields
    // filled.
    val updateAppData: AppUpdateModel.Response = AppUpdateModel.Response(
        action = Action(
            title = Label("Title", "Title", "Title"),
            message = Label("Message", "Message", "Message"),
            command = "SHOW_POPUP",
            linkUrl = "link.com",
            linkLabel = Label("Link Label", "Link Label", "Link Label")
        )
    )
    // The callbacks keep their no-op defaults, so buttons in the preview do nothing.
    UpdateDialogLayout(
        updateAppData
    )
}
