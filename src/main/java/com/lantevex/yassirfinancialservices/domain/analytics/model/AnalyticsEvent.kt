/*
 * Defines the closed set of analytics events the app reports, each pairing a fixed event id with a
 * map of string parameters for the tracking interface it implements. Events without data are data
 * objects with empty parameter maps. Events with data are data classes whose parameters are built
 * once, when the instance is created, from its constructor fields. Customer and agent versions of
 * the same action use the same parameter shape but separate ids. Because the interface is sealed,
 * a `when` over AnalyticsEvent must handle every case listed here.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.model

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.melrivo.analytics.MelrivoEventId
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.model.transaction.AnalyticsTopUpType
import com.lantevex.yassirfinancialservices.domain.analytics.model.util.toAnalyticsParams
import com.lantevex.yassirfinancialservices.domain.config.model.Currency

/**
 * Analytics events of the app, each with its event id and its tracking parameters.
 */
sealed interface AnalyticsEvent : MelrivoAnalyticsEventApi {
    // General Events
    data class CustomerScreenView(val screen: MelrivoAnalyticsScreen) : AnalyticsEvent {
        /**
         * Only the constructor field `screen` takes part in data class equality, so two views of
         * the same screen compare equal; `id` and `params` are body properties and are left out of
         * equals and hashCode.
         */
        override val id: MelrivoEventId = EventId("s2dakw")
        /**
         * The "user_" prefix keeps customer views apart from agent views of the same screen: a
         * screen whose value is "home" is reported as "user_home" here.
         */
        override val params = mapOf("screen_name" to "user_${screen.value}")
    }

    data class AgentScreenView(val screen: MelrivoAnalyticsScreen) : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("ngz4ht")
        /**
         * The same screen is reported as "agent_home" here, so the two audiences never share a
         * screen_name.
         */
        override val params = mapOf("screen_name" to "agent_${screen.value}")
    }

    /**
     * A data object has a single instance, so every report of this event shares one id and one
     * empty map.
     */
    data object NoWalletP2P : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("rtrjol")
        /**
         * No parameters are sent, so the event id alone identifies what happened.
         */
        override val params = emptyMap<String, String>()
    }

    data object ScanQrCodeTopUp : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("pmhk85")
        override val params = emptyMap<String, String>()
    }

    data object ManualQrCodeEntryTopUp : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("t3282k")
        override val params = emptyMap<String, String>()
    }

    data object InvalidQrCodeTopUp : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("sle9j5")
        override val params = emptyMap<String, String>()
    }

    data class ContactPermissionP2P(val isGranted: Boolean) : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("d060f2")
        /**
         * The Boolean is sent as the word "accepted" or "denied" rather than true or false:
         * isGranted = false gives status=denied.
         */
        override val params = mapOf("status" to if (isGranted) "accepted" else "denied")
    }

    data class CameraPermissionTopUp(val isGranted: Boolean) : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("dt2whz")
        /**
         * Uses the same status words as the contact permission event; only the id tells camera
         * from contacts.
         */
        override val params = mapOf("status" to if (isGranted) "accepted" else "denied")
    }

    // Customer Events

    data object CustomerRegistrationSuccess : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("bm0t39")
        override val params = emptyMap<String, String>()
    }

    data class CustomerLogin(val isSuccessful: Boolean) : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("nxxrko")
        /**
         * Every failed login is labelled "incorrect_pin", because false is the only failure case
         * this field can carry.
         */
        override val params = mapOf("status" to if (isSuccessful) "successful" else "incorrect_pin")
    }

    data object CustomerForgotPinClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("1lllv2")
        override val params = emptyMap<String, String>()
    }

    data object CustomerChangePinClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("3pi5cx")
        override val params = emptyMap<String, String>()
    }

    data object CustomerWalletLocked : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("5pwjif")
        override val params = emptyMap<String, String>()
    }

    data object CustomerSendInviteP2PClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("85vq0q")
        override val params = emptyMap<String, String>()
    }

    data object CustomerSendInviteContactP2PClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("cop0xg")
        override val params = emptyMap<String, String>()
    }

    data class CustomerCreditCardFailed(val amount: Currency) : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("z8tn4t")
        /**
         * All parameters come from the amount's conversion, and no key of its own is added.
         */
        override val params = amount.toAnalyticsParams()
    }

    data object CustomerTopUpNowP2PClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("kabphi")
        override val params = emptyMap<String, String>()
    }

    data object CustomerGenerateNewQrClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("xwakz6")
        override val params = emptyMap<String, String>()
    }

    data object CustomerCancelQrClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("izv6zy")
        override val params = emptyMap<String, String>()
    }

    data class CustomerTopUpSuccess(
        val type: AnalyticsTopUpType,
        val amount: Currency,
    ) : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("j1zkm6")
        /**
         * Map `+` builds a new map, and on a duplicate key the right-hand side wins, so a "type"
         * key from the amount's params would replace the top-up type.
         */
        override val params = mapOf("type" to type.value) + amount.toAnalyticsParams()
    }

    // Agent Events
    data object AgentRegistrationSuccess : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("tgqya1")
        override val params = emptyMap<String, String>()
    }

    data class AgentLogin(val isSuccessful: Boolean) : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("snkb5z")
        /**
         * Same status mapping as the customer login, reported under the agent id.
         */
        override val params = mapOf("status" to if (isSuccessful) "successful" else "incorrect_pin")
    }

    data object AgentForgotPinClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("z7vdcq")
        override val params = emptyMap<String, String>()
    }

    data object AgentChangePinClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("hifzxj")
        override val params = emptyMap<String, String>()
    }

    data object AgentWalletLocked : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("2on8sy")
        override val params = emptyMap<String, String>()
    }

    data class AgentCreditCardFailed(val amount: Currency) : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("km8zu7")
        /**
         * Agent counterpart of the customer card failure, built the same way from the amount
         * alone.
         */
        override val params = amount.toAnalyticsParams()
    }

    data class AgentTopUpSuccess(
        val type: AnalyticsTopUpType,
        val amount: Currency,
    ) : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("5hthh1")
        /**
         * Same merge order as the customer top-up success, so the same duplicate-key rule applies.
         */
        override val params = mapOf("type" to type.value) + amount.toAnalyticsParams()
    }

    data object AgentGenerateNewQrClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("1okd0m")
        override val params = emptyMap<String, String>()
    }

    data object AgentCancelQrClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("egho83")
        override val params = emptyMap<String, String>()
    }

    data object AgentTopUpNowClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("47pi9q")
        override val params = emptyMap<String, String>()
    }

    data object AgentTopUpYourWalletClick : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("4qje94")
        override val params = emptyMap<String, String>()
    }

    data class AgentTopUpDeclined(
        val type: AnalyticsTopUpType,
        val amount: Currency,
    ) : AnalyticsEvent {
        override val id: MelrivoEventId = EventId("r2aaoz")
        /**
         * Built exactly like the agent top-up success, type first and then the amount params. Only
         * the id separates a declined top-up from a successful one.
         */
        override val params = mapOf("type" to type.value) + amount.toAnalyticsParams()
    }
}
