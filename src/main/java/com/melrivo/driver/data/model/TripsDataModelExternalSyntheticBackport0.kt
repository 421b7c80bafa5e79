/*
 * Declares an empty class with no constructor parameters, properties or methods.
 */
package com.melrivo.driver.data.model

class `TripsDataModel$$ExternalSyntheticBackport0`
