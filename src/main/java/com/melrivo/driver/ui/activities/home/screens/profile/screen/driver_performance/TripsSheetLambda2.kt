package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

/** Second no-op action used by the "Trips" sheet **/
  private val TripsSheetLambda: () -> Unit = { }
