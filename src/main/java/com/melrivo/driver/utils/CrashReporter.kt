/*
 * Sends diagnostics to both Firebase Crashlytics and Sentry. Call init first: it initializes the
 * Firebase app that FirebaseCrashlytics.getInstance() depends on, enables Crashlytics collection,
 * and starts Sentry in the production environment. When a user id is given, init also tags both
 * services with it.
 */
package com.melrivo.driver.utils

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User

object CrashReporter {

    fun init(context: Context, userId: String?) {
        FirebaseApp.initializeApp(context)
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true

        SentryAndroid.init(context) { options ->
            options.environment = "production"
        }

        userId?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
            val sentryUser = User().apply {
                id = it
            }
            Sentry.setUser(sentryUser)
        }
    }

    fun sendLog(logValue: String) {
        FirebaseCrashlytics.getInstance().log(logValue)
        Sentry.captureMessage(logValue)
    }

    fun reportCrash(logValue: String, exception: Throwable) {
        FirebaseCrashlytics.getInstance().log(logValue)
        FirebaseCrashlytics.getInstance().recordException(exception)
        // Sentry receives only the message text; the exception object goes to Crashlytics alone.
        Sentry.captureMessage(logValue)
    }
}
