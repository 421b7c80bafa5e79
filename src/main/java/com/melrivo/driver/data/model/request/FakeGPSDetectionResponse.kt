/*
 * Declares no properties, so it holds no fields from a response body.
 */
package com.melrivo.driver.data.model.request

class FakeGPSDetectionResponse
