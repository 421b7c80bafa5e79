/*
 * Counts down a blocked period, writing each tick's remaining milliseconds into the view model's
 * _blockedTimeLeft and clearing counterIsPlaying when finished.
 */
package com.melrivo.driver.ui.viewmodel

import android.os.CountDownTimer

  class BlockedCountDownTimer(
        private val viewModel: StatusViewModel,
        millis: Long, interval: Long
    ) :
        CountDownTimer(millis, interval) {
        override fun onTick(currentTimeLeft: Long) {
            viewModel._blockedTimeLeft.value = currentTimeLeft
        }
        override fun onFinish() {
            viewModel.counterIsPlaying.value = false
        }
    }
