/*
 * Implements MelrivoEventId with one optional id per analytics service; any id left unset stays
 * null.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.model

import com.melrivo.analytics.MelrivoEventId

data class EventId(
    override val adjustId: String? = null,
    override val facebookId: String? = null,
    override val firebaseId: String? = null,
    override val leanPlumId: String? = null
) : MelrivoEventId
