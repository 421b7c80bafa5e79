/*
 * Interface for a component to implement, with one method that injects an ActiveTripActivity.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips;

public interface ActiveTripActivity_GeneratedInjector {
  void injectActiveTripActivity(ActiveTripActivity activeTripActivity);
}
