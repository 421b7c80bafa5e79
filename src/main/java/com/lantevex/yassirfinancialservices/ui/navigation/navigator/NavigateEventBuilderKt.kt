/*
 * Error messages for the check calls in NavigateEventBuilder that keep popUpTo and popUpAll
 * exclusive.
 */
@file:JvmName("NavigateEventBuilderKt")

package com.lantevex.yassirfinancialservices.ui.navigation.navigator

const val POP_UP_TO_WITH_ALL_DISALLOWED = "can't popUpTo when popUpAll is already set to true"

const val POP_UP_ALL_WITH_TO_DISALLOWED = "can't popUpAll when popUpTo Destination is already set"
