/*
 * Sets up the Zendesk messaging SDK. A Builder collects the channel key, and build() runs the
 * constructor, which stores itself as the shared instance and starts SDK initialization. Callers
 * then use getInstance() to open messaging or to store user data and image resource IDs.
 */
package com.melrivo.zendesk

import android.app.Activity
import android.content.Context
import android.util.Log
import com.melrivo.zendesk.models.UserData
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

class ZendeskModule private constructor(context: Context, builder: Builder) {
    private val channelID: String

    init {
        channelID = builder.channelID
        // Assigned before Zendesk.initialize, so getInstance() returns this object even while
        // initialization is still pending; a later build() replaces it.
        instance = this
        Log.d(TAG, "zendesk init - channel ID ##$channelID")
        // Results arrive through the callbacks, which only log, so a failure is neither rethrown
        // nor recorded here.
        Zendesk.initialize(
            context, channelID,
            { _ ->
                Log.i(
                    TAG,
                    "Initialization successful"
                )
            },
            { error -> Log.e(TAG, "Initialization failed", error) },
            DefaultMessagingFactory()
        )
    }

    fun startChat(activity: Activity) {
        // Uses the SDK's own instance, so it needs initialization to have succeeded, not only this
        // module to exist.
        Zendesk.instance.messaging.showMessaging(activity)
    }

    // Set by the React Native bridge before it opens the chat; the header view reads its image.
    private var userData: UserData? = null
    private var messagingBotImage: Int? = null
    private var messagingHeaderImage: Int? = null
    fun setUserData(userData: UserData) { this.userData = userData }
    fun setMessaggingBotImage(resId: Int) { messagingBotImage = resId }
    fun setMessagingHeaderImage(resId: Int) { messagingHeaderImage = resId }
    fun getMessagingHeaderImage(): Int? = messagingHeaderImage

    class Builder(private val context: Context) {
        /**
         * Unset until setChannelID or zendeskKey runs; calling build() without either fails when
         * the constructor reads it.
         */
        internal lateinit var channelID: String
        fun setChannelID(channelID: String): Builder {
            this.channelID = channelID
            return this
        }

        // The React Native bridge names the channel key "zendeskKey" and may pass a department.
        internal var departement: String? = null
        fun zendeskKey(key: String): Builder = setChannelID(key)
        fun departement(departement: String): Builder = apply { this.departement = departement }

        fun build(): ZendeskModule {
            return ZendeskModule(context, this)
        }
    }

    companion object {
        private const val TAG: String = "ZendeskModule"
        private var instance: ZendeskModule? = null
        fun getInstance(): ZendeskModule {
            return instance ?: throw RuntimeException("zendesk module isn't initialized yet.")
        }
    }
}
