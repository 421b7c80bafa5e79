/*
 * Exposes Zendesk chat to JavaScript under the name returned by getName. initChat configures
 * ZendeskModule through its builder. startChat pushes the user's details and bot images onto the
 * shared ZendeskModule instance, then opens chat on the current activity.
 */
package com.lanvetro

import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.melrivo.zendesk.ZendeskModule
import com.melrivo.zendesk.models.UserData

class MelrivoZendeskModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    val mContext: ReactApplicationContext



    // React Native bridge functions
    override fun getName(): String {
        // JavaScript finds this module by this exact string, so JS calls must use the same name.
        return "MelrivoZendesk"
    }

    @ReactMethod
    fun initChat(key: String, departement: String? = null) {
        // When no department is given, the builder is never passed one, so it gets no null value.
        // The built result is not kept, so any effect comes from build() itself.
        if (departement !== null)
          ZendeskModule.Builder(mContext)
            .zendeskKey(key)
            .departement(departement)
            .build()
        else
          ZendeskModule.Builder(mContext)
            .zendeskKey(key)
            .build()
    }

    /**
     * Starts Zendesk chat
     *
     * @param userName name of the user
     * @param userEmail email of the user
     * @param userNumber phone number of the user
     * @param promise the promise object corresponding to the called start chat function
     */
    @ReactMethod
    fun startChat(
            userName: String,
            userEmail: String,
            userNumber: String,
            promise: Promise
    ) {
        val data = UserData(userName, userEmail, userNumber)
        ZendeskModule.getInstance().setUserData(data)
        // CustomHeader reads the header image back with !!, so it must be stored before any header
        // is inflated.
        ZendeskModule.getInstance().setMessaggingBotImage(R.drawable.ic_bot_circular)
        ZendeskModule.getInstance().setMessagingHeaderImage(R.drawable.ic_bot)
        val activity = currentActivity
        // Native chat needs a host activity. Without one, the promise is rejected with code
        // current_activity_is_null and nothing is shown, though the user data and images set above
        // stay stored.
        if (activity !== null) {
            ZendeskModule.getInstance().startChat(activity)
            promise.resolve(null)
        } else {
            Log.e(TAG, "Could not load getCurrentActivity -- no UI can be displayed without it.")
            promise.reject("current_activity_is_null")
        }
    }

    companion object {
        const val TAG = "[MelrivoZendeskModule]"
    }

    init {
        // Keeps the context for the builder calls in initChat.
        mContext = reactContext
    }
}
