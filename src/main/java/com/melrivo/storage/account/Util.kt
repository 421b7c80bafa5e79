/*
 * Checks whether a stored user profile holds no data at all, counting blank strings, a zero rating
 * and an empty scopes list as unset.
 */
package com.melrivo.storage.account

import com.melrivo.storage.UserProfileProto

fun isEmpty(userProfileProto: UserProfileProto): Boolean {
    with(userProfileProto) {
        // Every field must be unset for true, so a single filled field, such as a rating of 4.5,
        // makes the whole profile non-empty.
        return this.user.isNullOrEmpty() &&
                this.phone.isBlank() &&
                this.email.isNullOrBlank() &&
                this.firstname.isNullOrBlank() &&
                this.gender.isNullOrBlank() &&
                this.lastname.isNullOrBlank() &&
                this.birthday.isNullOrBlank()&&
                this.fullName.isNullOrBlank() &&
                this.rating == 0.0 &&
                this.phonePrefix.isNullOrBlank() &&
                this.countryCode.isNullOrBlank() &&
                this.scopesList.isNullOrEmpty()
    }
}
