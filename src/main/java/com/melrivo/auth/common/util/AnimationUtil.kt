/*
 * Lambda-based helpers for loading view animations and for listening to view and Lottie
 * animations, so callers pass plain callbacks instead of writing listener objects.
 */
package com.melrivo.auth.common.util

import android.animation.Animator
import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.airbnb.lottie.LottieAnimationView

internal fun loadAnimation(context: Context, animationId: Int) =
    AnimationUtils.loadAnimation(context, animationId)

/**
 * Animation holds a single listener, so calling this replaces any listener set before; all three
 * callbacks are required, even if empty.
 */
internal fun Animation.setAnimationListener(
    onStart: () -> Unit,
    onEnd: () -> Unit,
    onRepeat: () -> Unit
) {
    // The one-argument call resolves to the platform member, not back to this extension, so there
    // is no recursion.
    setAnimationListener(
        object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                onStart()
            }

            override fun onAnimationEnd(p0: Animation?) {
                onEnd()
            }

            override fun onAnimationRepeat(p0: Animation?) {
                onRepeat()
            }
        }
    )
}

/**
 * Unlike the view-animation helper, each call adds another listener, so repeated calls stack
 * callbacks that all fire.
 */
internal fun LottieAnimationView.addAnimatorListener(
    onStart: () -> Unit,
    onEnd: () -> Unit,
    onCancel: () -> Unit,
    onRepeat: () -> Unit
) {
    addAnimatorListener(object :
        Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            onStart()
        }

        override fun onAnimationEnd(p0: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(p0: Animator) {
            onCancel()
        }

        override fun onAnimationRepeat(p0: Animator) {
            onRepeat()
        }
    })
}
