@file:JvmName("ShareSheetLauncherKt")

package com.lantevex.yassirfinancialservices.ui.components.sharesheet

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.CoroutineScope

/**
 * Remembers and instantiates a share sheet launcher.
 *
 * @param context The context for accessing system services.
 * @param scope The coroutine scope to execute suspending actions.
 */
@Composable
fun rememberShareSheetLauncher(
    context: Context = LocalContext.current,
    scope: CoroutineScope = rememberCoroutineScope(),
): ShareSheetLauncher =
    remember(context, scope) {
        // Rebuilt only when the context or scope changes, so isLaunching survives recomposition
        // but restarts with a new context or scope.
        ShareSheetLauncher(context, scope)
    }
