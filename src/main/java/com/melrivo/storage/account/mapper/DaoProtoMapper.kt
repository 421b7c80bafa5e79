/*
 * Converts user profiles and their scopes between the protobuf messages and the Kotlin DAO
 * classes, in both directions. Proto-to-DAO builds values from the inside out: DataProto becomes
 * ScopeDataDAO, which goes inside ScopeDAO, which goes inside UserProfileDAO. The DAO-to-proto
 * functions follow the same path through builders. For profile fields, null in the DAO and the
 * proto default value mean the same state.
 */
package com.melrivo.storage.account.mapper

import com.melrivo.storage.DataProto
import com.melrivo.storage.ScopeProto
import com.melrivo.storage.UserProfileProto
import com.melrivo.storage.account.isEmpty
import com.melrivo.storage.account.model.ScopeDAO
import com.melrivo.storage.account.model.ScopeDataDAO
import com.melrivo.storage.account.model.UserProfileDAO

/**
 * Proto -> DAO mappers
 */

fun DataProto.toScopeDataDAO(): ScopeDataDAO {
    val proto = this
    return ScopeDataDAO(
        userID = proto.user
    )
}

fun ScopeProto.toScopeDAO(): ScopeDAO {
    val proto = this
    // A protobuf message getter returns the default instance when the field is unset, so data is
    // never null here. Its user is copied as-is, default included.
    return ScopeDAO(
        type = proto.type,
        data = proto.data.toScopeDataDAO()
    )
}

fun List<ScopeProto>.toScopeDAOList(): List<ScopeDAO> {
    return this.map { it.toScopeDAO() }
}

fun UserProfileProto.toUserProfileDAO(): UserProfileDAO? {
    val proto = this
    // When isEmpty accepts the proto, the result is null rather than a DAO.
    return if (isEmpty(proto)) {
        null
    } else {
        // Each field is compared with the default instance's value, and a match becomes null. For
        // example, rating 0.0 gives null, and an empty scopes list gives null.
        UserProfileDAO(
            userID = if (proto.user == UserProfileProto.getDefaultInstance().user) null else proto.user,
            phone = if (proto.phone == UserProfileProto.getDefaultInstance().phone) null else proto.phone,
            email = if (proto.email == UserProfileProto.getDefaultInstance().email) null else proto.email,
            firstName = if (proto.firstname == UserProfileProto.getDefaultInstance().firstname) null else proto.firstname,
            gender = if (proto.gender == UserProfileProto.getDefaultInstance().gender) null else proto.gender,
            lastName = if (proto.lastname == UserProfileProto.getDefaultInstance().lastname) null else proto.lastname,
            birthday = if (proto.birthday == UserProfileProto.getDefaultInstance().birthday) null else proto.birthday,
            rating = if (proto.rating == UserProfileProto.getDefaultInstance().rating) null else proto.rating,
            fullName = if (proto.fullName == UserProfileProto.getDefaultInstance().fullName) null else proto.fullName,
            scopes = if (proto.scopesList == UserProfileProto.getDefaultInstance().scopesList) null else proto.scopesList.toScopeDAOList(),
            phonePrefix = if (proto.phonePrefix == UserProfileProto.getDefaultInstance().phonePrefix) null else proto.phonePrefix,
            countryCode = if (proto.countryCode == UserProfileProto.getDefaultInstance().countryCode) null else proto.countryCode
        )
    }
}

/**
 * DAO -> Proto mappers
 */

fun ScopeDataDAO.toDataProto(): DataProto {
    val dao = this

    return DataProto.newBuilder().run {
        user = dao.userID ?: DataProto.getDefaultInstance().user
        build()
    }
}

fun ScopeDAO.toScopeProto(): ScopeProto {
    val dao = this

    return ScopeProto.newBuilder().run {
        type = dao.type
        // A null data is written as the default DataProto, so the scope always carries a data
        // message.
        data = dao.data?.toDataProto() ?: DataProto.getDefaultInstance()
        build()
    }
}

fun List<ScopeDAO>.toScopeProtoList(): List<ScopeProto> {
    return this.map { it.toScopeProto() }
}

fun UserProfileDAO.toUserProfileProto(): UserProfileProto {
    val dao = this

    return UserProfileProto.newBuilder().run {
        // Each null field falls back to the proto default. A null rating is written as 0.0 and
        // reads back as null, so a real value equal to its default does not survive a round trip.
        user = dao.userID ?: UserProfileProto.getDefaultInstance().user
        rating = dao.rating ?: UserProfileProto.getDefaultInstance().rating
        phone = dao.phone ?: UserProfileProto.getDefaultInstance().phone
        email = dao.email ?: UserProfileProto.getDefaultInstance().email
        gender = dao.gender ?: UserProfileProto.getDefaultInstance().gender
        birthday = dao.birthday ?: UserProfileProto.getDefaultInstance().birthday
        firstname = dao.firstName ?: UserProfileProto.getDefaultInstance().firstname
        lastname = dao.lastName ?: UserProfileProto.getDefaultInstance().lastname
        fullName = dao.fullName ?: UserProfileProto.getDefaultInstance().fullName
        clearScopes()
        // Null scopes add the default instance's list, so the built profile has no scopes.
        addAllScopes((dao.scopes?.toScopeProtoList() ?: UserProfileProto.getDefaultInstance().scopesList))
        phonePrefix = dao.phonePrefix ?: UserProfileProto.getDefaultInstance().phonePrefix
        countryCode = dao.countryCode ?: UserProfileProto.getDefaultInstance().countryCode

        build()
    }
}
