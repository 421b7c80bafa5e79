package com.melrivo.android.chat.ui.chat_mvi

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.data.model.ServiceData
import com.melrivo.android.chat.di.IsolatedKoinComponent
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.chat_mvi.compose.ChatScreen
import com.melrivo.android.chat.util.bus.ChatLifeCycle
import com.melrivo.android.chat.util.bus.ChatLifeCycleEvent
import com.melrivo.android.chat.util.bus.ChatLifeCycleHandler
import com.melrivo.android.chat.util.connection.ConnectionLiveData
import com.melrivo.uicommon.utils.isOnline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Hosts the chat screen. It reads the user and service data from the launching intent and hands
 * them to ChatViewModel. It also feeds the view model connectivity changes, asks for the
 * notification permission, and posts RESUME, STOP and DESTROY events for the user's room to
 * ChatLifeCycleHandler.
 */
internal class ChatActivity : ComponentActivity(), IsolatedKoinComponent {

    // Declare an ActivityResultLauncher to handle the permission request result
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            Timber.d(" notification permission isGranted = $isGranted")
        }
    /**
     * Supplied by Koin's viewModel delegate, so the same view model instance outlives
     * configuration changes that recreate this activity.
     */
    private val viewModel: ChatViewModel by viewModel()
    /**
     * Assigned in onCreate before any other use; onResume, onDestroy and postLifeCycleEvent read
     * it, so reaching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var chatUser: ChatUser
    private lateinit var serviceData: ServiceData

    /**
     * Row of buttons that call the view model's test methods directly; only join takes an
     * argument, the user's room password.
     */
    @Composable
    private fun DebuggingButtons(user: ChatUser) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Button(onClick = {
                viewModel.testConnect()
            }) {
                Text(text = "Connect")
            }
            Button(onClick = {
                viewModel.testShutDown()
            }) {
                Text(text = "shutdown")
            }
            Button(onClick = {
                viewModel.testlogin()
            }) {
                Text(text = "login")
            }
            Button(onClick = {
                viewModel.testleave()
            }) {
                Text(text = "leave")
            }
            Button(onClick = {
                viewModel.testjoin(pass = user.roomPassword)
            }) {
                Text(text = "join")
            }

        }
    }

    /**
     * Requests POST_NOTIFICATIONS only on API 33 and above, and only when it is not granted and no
     * rationale is due; the launcher callback just logs the outcome.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // A rationale should be shown; no request is made here.
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun observeConnectivityState() {
        // A one-shot reading from isOnline gives the view model a state before the LiveData emits;
        // each later emission overwrites it.
        viewModel.setConnectivityState(isOnline(this))
        val connectivityManager = ConnectionLiveData(this)
        // Observing with the activity as owner ties the subscription to this activity's lifecycle.
        connectivityManager.observe(this) { hasConnection ->
            Timber.d("connectivityManager hasConnection-> $hasConnection")
            viewModel.setConnectivityState(hasConnection)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.leaveRoom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getSerializableExtra overload exists only from API 33; older versions use the
        // untyped call plus a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both extras are required: a missing extra makes !! throw a NullPointerException,
            // which ends onCreate with a crash.
            chatUser =
                intent.getSerializableExtra("chatuser", ChatUser::class.java)!!
            serviceData =
                intent.getSerializableExtra(
                    "CHAT_SERVICE_DATA",
                    ServiceData::class.java
                )!!
        } else {
            // The as? cast gives null on a type mismatch, so !! turns a missing or mistyped extra
            // into the same NullPointerException.
            @Suppress("DEPRECATION")
            chatUser =
                (intent.getSerializableExtra("chatuser") as? ChatUser)!!
            @Suppress("DEPRECATION")
            serviceData =
                (intent.getSerializableExtra("CHAT_SERVICE_DATA") as? ServiceData)!!
        }
        // Service data reaches the view model before the connectivity observation begins and
        // before the screen is composed.
        viewModel.setServiceData(serviceData)
        Timber.d("MELRIVO-CHAT-Service-Data  ==> $serviceData")

        observeConnectivityState()
        askNotificationPermission()


        setContent {
            // The theme is selected with the user's role.
            MelrivoChatTheme(false, false, chatUser.role) {
                ChatScreen(viewModel,chatUser)

            }
        }
    }

    override fun onDestroy() {
        // runBlocking makes the DESTROY post finish before super.onDestroy; lifecycleScope is
        // cancelled on destroy, so a coroutine launched there might never run.
        runBlocking {
            postLifeCycleEvent(ChatLifeCycle.DESTROY)
        }
        super.onDestroy()
        Timber.tag("COMPOSE-CHAT").i("onDestroyChat")
    }

    override fun onResume() {
        super.onResume()
        // Connects on every resume, so coming back from the background reconnects with the same
        // chatUser.
        viewModel.connectToChat(chatUser)
        lifecycleScope.launch {
            postLifeCycleEvent(ChatLifeCycle.RESUME)
        }
    }

    override fun onStop() {
        // lifecycleScope is still active during onStop, so the launched STOP post can still run
        // after super.onStop returns.
        lifecycleScope.launch {
            postLifeCycleEvent(ChatLifeCycle.STOP)
        }
        super.onStop()
    }

    /**
     * Every event carries chatUser.roomId, so this may only be called after onCreate has set
     * chatUser.
     */
    private suspend fun CoroutineScope.postLifeCycleEvent(lifeCycle: ChatLifeCycle) {
        ChatLifeCycleHandler.postEvent(
            ChatLifeCycleEvent(
                chatLifeCycle = lifeCycle, roomID = chatUser.roomId
            )
        )
    }
}
