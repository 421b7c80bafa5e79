/*
 * An action that does nothing, for callers that must pass one but need no work.
 */
package com.melrivo.driver.ui.viewmodel

val EmptyTripUpdateAction: () -> Unit = {}
