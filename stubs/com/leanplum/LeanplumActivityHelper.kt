// Stand-in for the Leanplum SDK's activity helper (see Leanplum.kt): counts the activities in front.
package com.leanplum

import android.app.Activity
import android.app.Application
import android.os.Bundle

object LeanplumActivityHelper {
    @JvmStatic
    var resumedActivities = 0
        private set

    @JvmStatic
    fun enableLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only counts resumes minus pauses here; Leanplum's own callbacks also pause and
            // resume its session.
            override fun onActivityResumed(activity: Activity) { resumedActivities++ }
            override fun onActivityPaused(activity: Activity) { resumedActivities-- }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
