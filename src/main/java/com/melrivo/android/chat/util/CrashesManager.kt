package com.melrivo.android.chat.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melrivo.android.chat.util.wrappedClasses.BuildConfigWrapper
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User
import timber.log.Timber

/**
 * Reports errors to both Crashlytics and Sentry; Sentry keeps only events raised from chat code.
 */
internal class CrashesManager (
    private val crashlytics: FirebaseCrashlytics
){

    internal var isSentryInitialized = false

    /**
     * Builds the Sentry options used when initializing Sentry.
     */
    internal fun getAndroidSentryOptions(dsn: String = "https://SENTRY_PUBLIC_KEY@o0.ingest.sentry.io/0",
                                buildConfig: BuildConfigWrapper = BuildConfigWrapper(),
    ) =
        SentryAndroidOptions().apply {
            this.dsn = dsn
            /**
             * Set SentryEvent's release.
             */
            release = buildConfig.libraryVersion
            /**
             * Callback invoked before an event is sent to Sentry.
             * @param event the event that will be dropped if return value is null
             */
            beforeSend = SentryOptions.BeforeSendCallback { event, _ ->
                // only events coming from the chat code are collected, and the debug level is not of interest
                if (!event.isInternalEvent() || event.level == SentryLevel.DEBUG)
                    null
                else
                    event
            }
        }

    // Tells whether the event originates from the chat code
    private fun SentryEvent.isInternalEvent(): Boolean {
        // Matching is by substring, so any module name containing this text counts as internal,
        // including sub-packages.
        val internalNamespace = "com.melrivo.android.chat"

        // Only the first exception's frames are checked; an event with no exceptions or no frames
        // counts as external and is dropped.
        return exceptions?.first()?.stacktrace?.frames?.any { stackTraceFrame ->
            // A given event should be flagged as "internal" if the module of any of its stack trace frames
            // is under the com.melrivo.android.chat namespace
            stackTraceFrame.module?.contains(internalNamespace) == true
        } ?: false
    }

    fun enableCrashlyticsCollection() {
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }


    /**
     * Initialize Sentry exceptions with BeforeSendCallback
     */
    fun initSentry(context: Context,
                   sentryOptions: SentryAndroidOptions = getAndroidSentryOptions()){
        if (!isSentryInitialized) {
            // Only dsn, release and beforeSend are copied from sentryOptions; any other setting on
            // it is not applied.
            SentryAndroid.init(context) { options ->
                /*Configure the back-end dsn where the client send or store events*/
                options.dsn = sentryOptions.dsn
                /*Set the release*/
                options.release = sentryOptions.release
                // activate Sentry only for events that happen inside the com.melrivo.android.chat package
                options.beforeSend = sentryOptions.beforeSend
            }
            // Set after init so later calls skip SentryAndroid.init.
            isSentryInitialized = true
        }
    }

    internal fun logSentry(message: String){
        // The Throwable's stack starts in this class, so its frames fall under the chat namespace
        // and beforeSend keeps the event.
        Sentry.captureException(Throwable(message))
    }

     /**
      * Sends the same message to Timber, Crashlytics and Sentry; Sentry drops it unless initSentry
      * has run.
      */
     fun recordException(errorMessage: String){
        Timber.d("recording Exception --->> $errorMessage")
        crashlytics.recordException(RuntimeException(errorMessage))
        logSentry(errorMessage)
    }

      /**
       * Attaches this id to Sentry events captured afterwards.
       */
      fun setSentryUserData(userId: String){
        val user = User()
        user.id = userId
        Sentry.setUser(user)
    }

}
