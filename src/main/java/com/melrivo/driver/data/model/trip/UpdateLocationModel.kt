/*
 * Body sent by ApiService.updateDriverLocation, wrapping a single required Location.
 */
package com.melrivo.driver.data.model.trip

data class UpdateLocationModel(val location: Location)
