package com.melrivo.driver.ui.activities.commonui

import android.media.AudioManager
import android.media.ToneGenerator
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import com.melrivo.driver.utils.stopSound
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TripWidgetAnimation @Inject constructor() {
    private var tripAnimationJob: Job? = null

    @Inject
    lateinit var locationSerMessageQueue: LocationServiceMessageQueue

    val animationProgressValue: MutableFloatState = mutableFloatStateOf(0f)

    fun startAnimationThread(
        onAnimationFinished: () -> Unit = {},
        tripAcceptingTimeOutExceed:()-> Unit = {}
    ) {
        val remainingTime = getTripRemainingTime()
        val coroutineScopeIO = CoroutineScope(Dispatchers.IO)
        //are we still allowed to accept
        if (isTripTimeAvailable(remainingTime)) {
            // Step is 100 divided by the seconds left. For example, 20 s left gives 5 per tick.
            tripAnimationJob = coroutineScopeIO.launch(Dispatchers.Default) {

                // progress percentage added each second (a fraction, so any window fills the bar)
                val step = 100f / remainingTime

                // The loop continues from the current progress, so call resetTripAnimationValues
                // before starting again.
                // Half a step of slack absorbs float rounding, so the bar fills in exactly one tick
                // per second left.
                while (animationProgressValue.floatValue + step / 2 < 100) {

                    animationProgressValue.floatValue += step
                    delay(1000)
                }
                // Runs on Dispatchers.Default, not the main thread.
                onAnimationFinished()
            }

        } else tripAcceptingTimeOutExceed()
    }

    private val tripEndToneGenerator by lazy { ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME) }

    /** A short tone that marks the end of a trip. */
    fun playTripEndSound() {
        tripEndToneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 300)
    }

    fun resetTripAnimationValues() {
        animationProgressValue.floatValue = 0f
        tripAnimationJob?.cancel()
        stopSound()
    }

    /**
     * Window seconds minus whole seconds since arrival. For example, a 30000 ms window with
     * arrival 12500 ms ago gives 30 - 12 = 18. The result turns negative once the window has
     * passed.
     */
    fun getTripRemainingTime() =
        TimeUnit.MILLISECONDS.toSeconds(locationSerMessageQueue.tripRequestAcceptanceTime) -
                TimeUnit.MILLISECONDS.toSeconds(
                    System.currentTimeMillis() - locationSerMessageQueue.tripArrivalTime
                )
}

/** True while some of the acceptance window is left. */
private fun isTripTimeAvailable(remainingTime: Long): Boolean = remainingTime > 0
