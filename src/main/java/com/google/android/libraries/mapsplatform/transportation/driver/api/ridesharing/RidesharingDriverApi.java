/*
 * Holds the process-wide single instance of the ridesharing driver API and builds its whole object
 * graph from a DriverContext. createInstance and clearInstance both hold the class lock, so
 * creation and teardown never interleave. getInstance reads the volatile field without the lock
 * and returns null when no instance exists. Static calls made before an instance exists have their
 * log events queued, and once the instance exists they run against its logger. When the host
 * context is attached, GNSS recording may start, and its source is then passed to the reporter
 * implementation.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import android.content.Context;

import com.google.android.gms.internal.transportation_driver.AuthTokenSource;
import com.google.android.gms.internal.transportation_driver.DriverTransport;
import com.google.android.gms.internal.transportation_driver.FleetEngineClient;
import com.google.android.gms.internal.transportation_driver.FleetFlags;
import com.google.android.gms.internal.transportation_driver.NavigatorAdapters;
import com.google.android.gms.internal.transportation_driver.RidesharingClient;
import com.google.android.gms.internal.transportation_driver.RidesharingReporterImpl;
import com.google.android.gms.internal.transportation_driver.RidesharingReporters;
import com.google.android.gms.internal.transportation_driver.VehicleInfo;
import com.google.android.gms.internal.transportation_driver.VehicleInfoBuilder;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.DriverApi;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.LogCall;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssSettings;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssSettingsBuilder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.ApplicationLogSource;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.ErrorReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LogSink;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.SessionLogEvent;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Entry point into the Ridesharing Driver API.
 *
 * <p>A client must first call {@link #createInstance(DriverContext)} to create the single
 * instance. It can only be recreated after calling {@link #clearInstance()}, which releases the
 * current instance. The current instance may be obtained by calling {@link
 * RidesharingDriverApi#getInstance()}.
 *
 * @see DriverContext
 */
public final class RidesharingDriverApi extends DriverApi {
  /** Written only while holding the class lock. */
  private static volatile RidesharingDriverApi sInstance = null;

  /**
   * Built in the constructor around the same single-thread executor that the Fleet Engine client
   * uses.
   */
  private final RidesharingExecutor executor;
  private final RidesharingVehicleReporter vehicleReporter;
  private final RidesharingReporterImpl reporterImpl;

  /**
   * Fails with IllegalStateException while an instance exists, even when driverContext is null,
   * because the existence check runs before the null check.
   */
  public static RidesharingDriverApi createInstance(DriverContext driverContext) {
    try {
      // Runs outside the lock, so this event is usually queued, because no instance exists yet.
      logCall(Logger::logRidesharingDriverApiCreateInstance);
      synchronized (RidesharingDriverApi.class) {
        if (sInstance != null) {
          throw new IllegalStateException("RidesharingDriverApi already exists.");
        }

        Preconditions.checkNotNull(driverContext);

        // The session event is passed on as the instance's Logger, so SessionLogEvent serves as
        // both session record and logger.
        SessionLogEvent sessionEvent =
            new SessionLogEvent(
                new LogSink(new ApplicationLogSource(driverContext.getApplication()), null),
                "4.4.0",
                driverContext.getProviderId(),
                driverContext.getApplication().getPackageName(),
                driverContext.getVehicleId(),
                null);

        String providerId = driverContext.getProviderId();
        String vehicleId = driverContext.getVehicleId();

        // One thread is shared by the Fleet Engine client and the ridesharing executor, so their
        // work runs one task at a time.
        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();

        FleetEngineClient fleetEngineClient =
            new FleetEngineClient(
                driverContext.getFleetEngineServiceAddress(),
                driverContext.getProviderId(),
                executorService,
                new AuthTokenSource(driverContext.getAuthTokenFactory(), vehicleId, sessionEvent),
                5);

        RidesharingClient ridesharingClient =
            new RidesharingClient(
                fleetEngineClient,
                providerId,
                vehicleId,
                NavigatorAdapters.adapt(driverContext.getNavigator()),
                sessionEvent);

        // Assigned only after the full graph is built, so an exception above leaves the field null
        // and creation can be tried again.
        sInstance =
            new RidesharingDriverApi(
                driverContext, fleetEngineClient, executorService, ridesharingClient, sessionEvent);

        return sInstance;
      }
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  /** Destroys an instance previously created by {@link #createInstance(DriverContext)}. */
  public static synchronized void clearInstance() {
    try {
      logCall(Logger::logRidesharingDriverApiClearInstance);
      if (sInstance == null) {
        return;
      }

      // Shuts down before clearing the field; if shutdown throws, the field keeps the old instance
      // and createInstance keeps failing.
      sInstance.shutdown();
      sInstance = null;
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  /**
   * Returns null when no instance has been created or after clearInstance.
   */
  public static RidesharingDriverApi getInstance() {
    try {
      logCall(Logger::logRidesharingDriverApiGetInstance);
      return sInstance;
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  public static String getDriverSdkVersion() {
    logCall(Logger::logRidesharingDriverApiGetDriverSdkVersion);
    return "4.4.0";
  }

  /**
   * Returns a {@link RidesharingVehicleReporter} that will be used to report data about this
   * vehicle.
   */
  public RidesharingVehicleReporter getRidesharingVehicleReporter() {
    try {
      logger.logRidesharingDriverApiGetRidesharingVehicleReporter();
      return vehicleReporter;
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  @Override
  protected final void shutdown() {
    try {
      executor.shutdown();
      RidesharingReporters.release();
      super.shutdown();
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  @Override
  protected final void attachContext(WeakReference context) {
    // Starts GNSS recording with the host app context when the feature flag is enabled.
    final Context hostAppContext = (Context) context.get();
    if (hostAppContext == null || !FleetFlags.isEnabled()) {
      return;
    }

    GnssSettingsBuilder gnssSettingsBuilder = GnssSettings.builder();
    VehicleInfoBuilder vehicleInfoBuilder = VehicleInfo.newBuilder();
    vehicleInfoBuilder.setVehicleType(FleetFlags.getConfig().getVehicleType());
    gnssSettingsBuilder.setVehicleInfo((VehicleInfo) vehicleInfoBuilder.build());
    gnssSettingsBuilder.setUpdateIntervalMs(FleetFlags.getUpdateIntervalMs());
    gnssSettingsBuilder.setAccuracyThreshold((float) FleetFlags.getAccuracyThreshold());
    gnssSettingsBuilder.setBackgroundEnabled(FleetFlags.isBackgroundEnabled());
    gnssSettingsBuilder.setEnabled(true);

    // The vehicle type, update interval, accuracy threshold and background setting all come from
    // FleetFlags, with recording forced on.
    gnssConfig = startRecording(hostAppContext, (GnssSettings) gnssSettingsBuilder.build());
    // startRecording can return null, in which case the reporter keeps its existing configuration.
    if (gnssConfig != null) {
      reporterImpl.updateConfig(gnssConfig.getSource());
    }
  }

  /**
   * Package-private; in this code it is called only from createInstance while the class lock is
   * held.
   */
  RidesharingDriverApi(
      DriverContext driverContext,
      DriverTransport driverTransport,
      ExecutorService executorService,
      RidesharingClient ridesharingClient,
      Logger logger) {

    super(driverTransport, driverContext.getApplication(), logger);

    executor = new RidesharingExecutor(ridesharingClient, executorService);
    // The road-snapped location provider goes both to this implementation and to the public
    // reporter built below.
    reporterImpl =
        new RidesharingReporterImpl(
            ridesharingClient,
            driverContext.getProviderId(),
            driverContext.getVehicleId(),
            driverContext.getNavigator(),
            driverContext.getRoadSnappedLocationProvider(),
            driverContext.getStatusListener(),
            driverContext.getApplication(),
            logger);

    this.vehicleReporter =
        RidesharingReporters.create(
            reporterImpl, driverContext.getRoadSnappedLocationProvider(), logger);
  }

  /** Runs the log call now, or queues it until an instance exists. */
  private static void logCall(LogCall event) {
    // Reads the volatile field once, so the null check and the invoke use the same instance even
    // if it is cleared meanwhile.
    RidesharingDriverApi instance = sInstance;
    if (instance == null) {
      pendingLogCalls.add(event);
    } else {
      event.invoke(instance.logger);
    }
  }
}
