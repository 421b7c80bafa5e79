/*
 * Gives AnimatedContent over a Boolean state its content transition, ButtonsAnimation.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

internal object AnimatedIncrementButtonTransition :
    ((AnimatedContentTransitionScope<Boolean>) -> ContentTransform) {

    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        // The same transform is returned for every state change.
        return ButtonsAnimation
    }
}
