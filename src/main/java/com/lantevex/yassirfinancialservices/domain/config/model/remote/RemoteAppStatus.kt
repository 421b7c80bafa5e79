/*
 * Four status values; adding one breaks any exhaustive when over them.
 */
package com.lantevex.yassirfinancialservices.domain.config.model.remote

enum class RemoteAppStatus {
    Ok, Maintenance, Blocked , Update
}
