/*
 * Carries out logout. It wipes stored authentication data, stops the background location service
 * if it is running, and reopens the app at OnBoardingActivity in a fresh task. AppModule binds it
 * as the Logout implementation.
 */
package com.lantevex.melrivo_driver.data

import android.content.Context
import android.content.Intent
import com.melrivo.driver.ui.navigations.Logout
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.driver.utils.extensions.isServiceRunning
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.lantevex.melrivo_driver.ui.activities.OnBoardingActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NavigatorImpl @Inject constructor(
    @ApplicationContext
    val context: Context,
    val authDataHandler: AuthenticationDataHandler
) :
    Logout {

    override suspend fun logout() {
        // Cleared first, so the session is gone before any screen opens.
        authDataHandler.clear()
        val isRunning = context.isServiceRunning(LocationService::class.java)
        if (isRunning) {
            val locationServiceIntent =
                Intent(context.applicationContext, LocationService::class.java)
            // The service is stopped by delivering this action to it.
            locationServiceIntent.action = "ACTION_STOP"
            context.startService(locationServiceIntent)
        }

        Intent(context, OnBoardingActivity::class.java).apply {
            // NEW_TASK is required when starting from a non-Activity context; CLEAR_TASK drops the
            // existing back stack so Back cannot return to signed-in screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also {
            context.startActivity(it)
        }
    }
}
