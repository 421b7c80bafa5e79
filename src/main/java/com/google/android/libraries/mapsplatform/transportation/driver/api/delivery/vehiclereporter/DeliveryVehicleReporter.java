/*
 * Defines the delivery flavour of the navigation vehicle reporter, which manages a vehicle's
 * ordered list of stops. Each public method follows the same wrapper: it logs a call event tagged
 * with this reporter's type, then hands the work to a protected hook that a subclass implements.
 * Any Error or RuntimeException thrown by the logging or the hook is passed to ErrorReporter and
 * then rethrown unchanged. The wrapper never catches failures inside the returned futures, only
 * exceptions thrown while starting the call.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.vehiclereporter;

import com.google.android.gms.internal.transportation_driver.ReporterType;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.NavigationVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.ErrorReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** Vehicle reporter for delivery vehicles and their stops. */
public abstract class DeliveryVehicleReporter extends NavigationVehicleReporter {

  protected DeliveryVehicleReporter(Logger logger) {
    // Fixing the type here means every logged call from this class is tagged as a delivery
    // reporter.
    super(logger, ReporterType.DELIVERY_VEHICLE_REPORTER);
  }

  /**
   * Replaces the vehicle's stops; the future yields the stop list as produced by the subclass
   * hook.
   */
  public ListenableFuture<ImmutableList<VehicleStop>> setVehicleStops(
      List<VehicleStop> vehicleStops) {
    try {
      logger.logVehicleReporterSetVehicleStops(reporterType);
      return doSetVehicleStops(vehicleStops);
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  /**
   * Reads the stops still ahead of the vehicle without changing them.
   */
  public ListenableFuture<ImmutableList<VehicleStop>> getRemainingVehicleStops() {
    try {
      logger.logVehicleReporterGetRemainingVehicleStops(reporterType);
      return doGetRemainingVehicleStops();
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  /** Reports that the vehicle has arrived at the current stop. */
  public ListenableFuture<ImmutableList<VehicleStop>> arrivedAtStop() {
    try {
      logger.logVehicleReporterArrivedAtStop(reporterType);
      return doArrivedAtStop();
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  /** Reports that the vehicle has completed the current stop. */
  public ListenableFuture<ImmutableList<VehicleStop>> completedStop() {
    try {
      logger.logVehicleReporterArrivedAtStop(reporterType);
      return doCompletedStop();
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  /** Reports that the vehicle is en route to the next stop. */
  public ListenableFuture<ImmutableList<VehicleStop>> enrouteToNextStop() {
    try {
      logger.logVehicleReporterEnrouteToNextStop(reporterType);
      return doEnrouteToNextStop();
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  /**
   * Subclass hooks behind the public wrappers; each one is reached only after the logging step has
   * run.
   */
  protected abstract ListenableFuture doSetVehicleStops(List vehicleStops);

  protected abstract ListenableFuture doGetRemainingVehicleStops();

  protected abstract ListenableFuture doArrivedAtStop();

  protected abstract ListenableFuture doCompletedStop();

  protected abstract ListenableFuture doEnrouteToNextStop();
}
