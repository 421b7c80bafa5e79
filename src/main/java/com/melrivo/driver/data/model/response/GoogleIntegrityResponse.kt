/*
 * Plain holder for a single flag, isDistributedByGoogle, with no Moshi codegen annotation.
 */
package com.melrivo.driver.data.model.response

data class GoogleIntegrityResponse(val isDistributedByGoogle: Boolean)
