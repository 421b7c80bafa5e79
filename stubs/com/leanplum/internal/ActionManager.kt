// Stand-in for the Leanplum SDK's in-app action queue (see ../Leanplum.kt): remembers whether actions are paused.
package com.leanplum.internal

class ActionManager private constructor() {
    var isPaused = false
        private set

    fun setPaused(paused: Boolean) {
        isPaused = paused
    }

    companion object {
        private val instance = ActionManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
