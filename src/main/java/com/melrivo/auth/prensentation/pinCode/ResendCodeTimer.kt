/*
 * Extends CountDownTimer so its tick and finish callbacks forward to replaceable listeners. When
 * no listener is set, the callback does nothing, and removing a listener drops the reference to
 * the caller's lambda.
 */
package com.melrivo.auth.prensentation.pinCode

import android.os.CountDownTimer

class ResendCodeTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    private var onTickListener: ((Long) -> Unit)? = null
    private var onFinishListener: (() -> Unit)? = null

    override fun onTick(millisUntilFinished: Long) {
        onTickListener?.invoke(millisUntilFinished)
    }

    /**
     * This can also be called outside the countdown; the view model invokes it directly when
     * cleared.
     */
    override fun onFinish() {
        onFinishListener?.invoke()
    }

    fun setOnTickListener(body: (Long) -> Unit) {
        onTickListener = body
    }

    fun setOnFinishListener(body: () -> Unit) {
        onFinishListener = body
    }

    fun removeOnTickListener() {
        onTickListener = null
    }

    fun removeOnFinishListener() {
        onFinishListener = null
    }

}
