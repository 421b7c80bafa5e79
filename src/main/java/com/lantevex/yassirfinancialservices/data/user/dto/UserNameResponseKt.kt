/*
 * Maps a UserNameResponse to the domain UserName, passing first and last name by position in that
 * order.
 */
@file:JvmName("UserNameResponseKt")

package com.lantevex.yassirfinancialservices.data.user.dto

import com.lantevex.yassirfinancialservices.domain.user.model.UserName

fun UserNameResponse.toDomain() = UserName(firstName, lastName)
