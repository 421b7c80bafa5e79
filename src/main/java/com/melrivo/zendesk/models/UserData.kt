/*
 * Holds a user's optional name, email and number, each mutable and null by default.
 */
package com.melrivo.zendesk.models

data class UserData (
    var userName: String? = null,
    var userEmail: String? = null,
    var userNumber: String? = null
)
