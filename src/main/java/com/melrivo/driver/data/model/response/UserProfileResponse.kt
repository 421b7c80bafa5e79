package com.melrivo.driver.data.model.response

import com.melrivo.driver.data.model.UserModel

/**
 * Reply to a profile update: whether it was saved and the profile as now stored.
 */
data class UserProfileResponse(
    val success: Boolean? = false,
    val driver: UserModel? = null
)
