/*
 * Creates a fresh SavedStateHandle, lets the caller fill it through a SavedStateDirectionBuilder,
 * and returns that same handle.
 */
@file:JvmName("SavedStateDirectionBuilderKt")

package com.lantevex.yassirfinancialservices.ui.navigation.direction

import androidx.lifecycle.SavedStateHandle

fun buildDirectionSavedStateHandle(
    builder: DirectionBuilderScope.(savedStateHandle: SavedStateHandle) -> Unit
): SavedStateHandle {
    val savedStateHandle = SavedStateHandle()

    val directionBuilder = SavedStateDirectionBuilder(savedStateHandle).also {
        // The block also receives the raw handle.
        builder(it, savedStateHandle)
    }

    return directionBuilder.build()
}
