/*
 * Plain Exception subclass; the superclass is built without message or cause.
 */
package com.melrivo.auth.data.network.model.exception

class NoPhoneNumberException(override val message: String) : Exception()
