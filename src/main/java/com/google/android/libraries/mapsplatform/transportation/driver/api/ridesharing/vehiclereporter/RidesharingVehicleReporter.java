/*
 * Defines the ridesharing flavour of the navigation vehicle reporter, which exposes one operation
 * to switch a vehicle between OFFLINE and ONLINE. The public setter logs a call tagged with this
 * reporter's type, then delegates to an abstract hook that a subclass implements. Any Error or
 * RuntimeException is reported to ErrorReporter and then rethrown.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter;

import com.google.android.gms.internal.transportation_driver.ReporterType;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.NavigationVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.ErrorReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

/** Vehicle reporter for ridesharing vehicles. */
public abstract class RidesharingVehicleReporter extends NavigationVehicleReporter {

  /** Represents a vehicle state. */
  public enum VehicleState {
    OFFLINE,

    ONLINE
  }

  protected RidesharingVehicleReporter(Logger logger) {
    super(logger, ReporterType.RIDESHARING_VEHICLE_REPORTER);
  }

  /**
   * Sets the vehicle's online/offline state.
   *
   * @param vehicleState The vehicle's online/offline state.
   */
  public void setVehicleState(VehicleState vehicleState) {
    try {
      logger.logVehicleReporterSetVehicleState(reporterType);
      doSetVehicleState(vehicleState);
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  /**
   * Subclass hook, reached only after the call has been logged.
   */
  protected abstract void doSetVehicleState(VehicleState vehicleState);
}
