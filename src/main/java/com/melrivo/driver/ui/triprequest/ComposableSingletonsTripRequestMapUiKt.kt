package com.melrivo.driver.ui.triprequest

import androidx.compose.runtime.Composable

// Empty composable content
internal val tripRequestMapEmptyContent: @Composable () -> Unit = {}
