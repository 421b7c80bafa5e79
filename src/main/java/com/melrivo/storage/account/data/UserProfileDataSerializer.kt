/*
 * Tells DataStore how to turn the user profile proto into bytes and back. The empty default
 * instance is used when no file exists yet.
 */
package com.melrivo.storage.account.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.melrivo.storage.UserProfileProto
import java.io.InputStream
import java.io.OutputStream

object UserProfileDataSerializer : Serializer<UserProfileProto> {
    override val defaultValue: UserProfileProto = UserProfileProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserProfileProto {
        try {
            return UserProfileProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // CorruptionException is the signal DataStore expects for unreadable data. With no
            // corruption handler configured, the read still fails.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserProfileProto, output: OutputStream) {
        t.writeTo(output)
    }
}
