/*
 * Declares the hook through which a component fills a LocationService's fields.
 */
package com.melrivo.driver.utils.background_location;

public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
