/*
 * Returns a new random UUID string on every invocation.
 */
package com.melrivo.auth.common.util

import java.util.UUID

internal class DeviceIdGenerator {
    operator fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}
