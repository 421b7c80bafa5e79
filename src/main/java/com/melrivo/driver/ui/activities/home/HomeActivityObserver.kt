/*
 * Logs every lifecycle callback of the owner it observes and reports the home activity state to
 * the location service message queue, true on resume and false on stop.
 */
package com.melrivo.driver.ui.activities.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue
import com.melrivo.driver.utils.logd

class HomeActivityObserver(
    internal val locationSerMessageQueue: LocationServiceMessageQueue
) :
    DefaultLifecycleObserver {
    private val tag = "HomeActivityObserver"
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        tag.logd("OnCreate")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        tag.logd("OnStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        tag.logd("OnResume")
        // Sent on every resume, including a return from pause, when the flag is already true.
        locationSerMessageQueue.setHomeActivityState(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        tag.logd("onPause")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        tag.logd("onStop")
        // Cleared on stop rather than on pause, so the flag stays true while the activity is
        // paused but still started.
        locationSerMessageQueue.setHomeActivityState(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        tag.logd("onDestroy")
    }

}
