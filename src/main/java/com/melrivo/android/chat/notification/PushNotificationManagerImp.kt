/*
 * Implements PushNotificationManager by launching each request as its own coroutine in pushScope,
 * so every method returns at once and callers get no result. Token registration reads the cached
 * login token from the user repository, saves the FCM token in DataStore, then sends it through
 * PushRepo. The other calls forward their arguments, wrapped in params objects where needed, to
 * PushRepo. clear() cancels the requests still running, but the scope itself stays usable for
 * later calls.
 */
package com.melrivo.android.chat.notification

import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.params.DeleteTokensParams
import com.melrivo.android.chat.data.model.params.JoinRoomParams
import com.melrivo.android.chat.data.model.params.LeaveRoomParams
import com.melrivo.android.chat.data.model.params.PushTokenParams
import com.melrivo.android.chat.data.prefs_datastore.DataStoreHelper
import com.melrivo.android.chat.data.repository.IUserRepository
import com.melrivo.android.chat.data.repository.PushRepo
import com.melrivo.android.chat.util.CrashesManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * pushScope can be injected. The default is a new scope on Dispatchers.IO that belongs to this
 * instance.
 */
class PushNotificationManagerImp internal constructor(
    private val pushRepo: PushRepo,
    private val userRepo: IUserRepository,
    private val prefs: DataStoreHelper,
    private val crashesManager: CrashesManager,
    private val pushScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : PushNotificationManager {

    companion object {
        const val TAG = "PushNotification"
    }

    override fun clear() {
        pushScope.coroutineContext.cancelChildren()
    }

    /**
     * delete all tokens for specific channel, app name channel, device id
     */
    override fun deleteAllNotificationTokens(accessToken: String, deviceId: String, serviceName: FCMServices) {
        pushScope.launch {
            // The service is sent as the enum constant's name, wrapped with deviceId in
            // DeleteTokensParams.
            pushRepo.deleteAllNotificationTokens(
                accessToken,
                DeleteTokensParams(serviceName.name, deviceId)
            )
        }
    }

    override fun registerTokenToServer(fcmToken: String, fcmService: FCMServices, deviceId: String) {
        pushScope.launch {
            // The cached token's userPassword is passed as the first argument of pushToken. If
            // nothing is cached or that field is null, the elvis branch runs instead.
            val token = userRepo.getChachedLoginParsedToken()?.userPassword

            // Inside run, this is the non-null token string.
            token?.run {
                val pushApiParams = PushTokenParams(
                    fcmToken = fcmToken,
                    deviceId = deviceId,
                    applicationId = "YOUR_FCM_PROJECT_ID",
                    deviceType = "FCM",
                    regionCode = "DZA",
                    serviceName = "${fcmService.name}"
                )
                // save token Locally
                prefs.saveFcmToken(fcmToken)
                // The FCM token is already stored locally by this point, so it stays saved even if
                // this request fails.
                pushRepo.pushToken(this, pushApiParams)
            } ?: run {
                // reached when there is no cached auth token or the server returned no response
                Timber.e("can't registerTokenToServer: as your authentication token is null")
                // Nothing is retried, so the FCM token reaches the server only when
                // registerTokenToServer is called again.
                crashesManager.recordException("can't registerTokenToServer: as your authentication token is null")
            }
        }
    }

    override fun registerUserToRoom(accessToken: String, room: String) {
        pushScope.launch {
            // The room name is wrapped in JoinRoomParams and sent with the caller's access token.
            pushRepo.registerJoinRoom(
                accessToken,
                JoinRoomParams(room)
            )
        }
    }

    override fun sendMessageNotification(userToken: String, room: String, body: String, fcmServiceName: String) {
        pushScope.launch {
            // All four arguments are passed through unchanged and in the same order.
            pushRepo.sendMessageNotification(userToken, room, body, fcmServiceName)
        }
    }

    override fun unregisterUserFromRoom(accessToken: String, room: String) {
        pushScope.launch {
            // This mirrors registerUserToRoom, using LeaveRoomParams for the same room name.
            pushRepo.unregisterRoom(
                accessToken,
                LeaveRoomParams(room)
            )
        }
    }
}
