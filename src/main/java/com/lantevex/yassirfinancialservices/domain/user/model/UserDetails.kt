/*
 * Groups a user's id, name and phone number; avatarUrl and flowType default to null.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

/**
 * flowType is a var, so updating it changes this object's equals and hashCode.
 */
data class UserDetails(
    val userId:String,
    val userName:UserName,
    val phoneNumber: PhoneNumber,
    val avatarUrl: String? = null,
    var flowType: FlowType? = null
)
