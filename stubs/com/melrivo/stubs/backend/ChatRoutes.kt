// Stand-in for the chat backend (login to the XMPP service, push tokens, room membership and message
// notifications). Logins hand out a JWT whose payload carries the XMPP account; accounts, tokens,
// rooms and sent notifications are kept in memory. Where the setting "melrivo.xmpp.host" names the
// XMPP server (prosody on loopback, see README), a user's first login also creates the user's XMPP
// account there by in-band registration (XEP-0077), as the real backend provisions it.
package com.melrivo.stubs.backend

import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.packet.StanzaError
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.iqregister.AccountManager
import org.jxmpp.jid.parts.Localpart
import org.json.JSONArray
import org.json.JSONObject

object ChatRoutes : Routes {
    private const val HOST = "chat.example"
    private const val XMPP_DOMAIN = "chat-server.example"

    class Notification(val roomId: String, val from: String, val content: String, val serviceName: String)

    private class Account(val userId: String, val displayName: String, val password: String)

    private val accounts = mutableMapOf<String, Account>()
    private val pushTokens = mutableMapOf<String, MutableMap<String, String>>()
    private val rooms = mutableMapOf<String, MutableSet<String>>()
    val notifications = mutableListOf<Notification>()

    /** The XMPP password the chat login gives this user (the XMPP server must know the same account). */
    fun passwordFor(userId: String): String =
        MessageDigest.getInstance("SHA-256").digest("chat:$userId".toByteArray())
            .joinToString("") { "%02x".format(it) }.take(24)

    @Synchronized
    fun membersOf(roomId: String): Set<String> = rooms[roomId].orEmpty().toSet()

    @Synchronized
    fun pushTokensOf(userId: String): Map<String, String> = pushTokens[userId].orEmpty().toMap()

    @Synchronized
    fun reset() {
        accounts.clear(); pushTokens.clear(); rooms.clear(); notifications.clear()
    }

    @Synchronized
    override fun handle(call: Call): MockResponse? {
        if (call.host != HOST) return null
        if (call.isA("POST", "v1/internal/auth/login")) return login(call.json())
        val account = call.header("authorization")?.removePrefix("Bearer ")
            ?.let { token -> accounts.values.firstOrNull { it.password == token } }
            ?: return error(401, "invalid token")
        return when {
            call.isA("POST", "v1/push") -> push(account, call.json())
            call.isA("DELETE", "v1/notification-tokens") -> deleteTokens(account, call.json())
            call.isA("POST", "v1/internal/joinroom") -> joinRoom(account, call.json().getString("room"))
            call.isA("POST", "v1/internal/leaveRoom") -> leaveRoom(account, call.json().getString("room"))
            call.method == "POST" && call.path.startsWith("v1/group_chat_room/") && call.path.endsWith("/send_message") ->
                sendMessage(account, call.path.removePrefix("v1/group_chat_room/").removeSuffix("/send_message"), call.json())
            else -> null
        }
    }

    private fun login(body: JSONObject): MockResponse {
        val userId = body.optString("userId")
        if (userId.isBlank()) return error(400, "userId is required")
        val account = accounts.getOrPut(userId) {
            Account(userId, body.optString("displayName"), passwordFor(userId)).also { provisionXmpp(it) }
        }
        val now = System.currentTimeMillis() / 1000
        val payload = JSONObject()
            .put("sub", account.userId)
            .put("jid", account.userId)
            .put("userPassword", account.password)
            .put("scope", body.optString("appId"))
            .put("nbf", now).put("iat", now).put("exp", now + 3600)
        return json(JSONObject().put("accessToken", jwt(payload)))
    }

    /** Creates the account on the XMPP server; an account that is already there is kept. */
    private fun provisionXmpp(account: Account) {
        val server = System.getProperty("melrivo.xmpp.host") ?: return
        val connection = XMPPTCPConnection(
            XMPPTCPConnectionConfiguration.builder()
                .setHost(server.substringBefore(':')).setPort(server.substringAfter(':', "5222").toInt())
                .setXmppDomain(XMPP_DOMAIN).setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build(),
        )
        try {
            connection.connect()
            AccountManager.getInstance(connection).apply { sensitiveOperationOverInsecureConnection(true) }
                .createAccount(Localpart.from(account.userId), account.password)
        } catch (e: XMPPException.XMPPErrorException) {
            if (e.stanzaError.condition != StanzaError.Condition.conflict) throw e
        } finally {
            connection.disconnect()
        }
    }

    private fun push(account: Account, body: JSONObject): MockResponse {
        val token = body.optString("token")
        if (token.isBlank()) return error(400, "token is required")
        val deviceId = body.optString("device_id")
        pushTokens.getOrPut(account.userId) { mutableMapOf() }[deviceId] = token
        val registrationId = UUID.nameUUIDFromBytes("${account.userId}:$deviceId".toByteArray()).toString()
        return json(
            JSONObject().put("registration_id", registrationId).put(
                "xmpp",
                JSONObject().put("node", registrationId).put("push_server_jid", "push.$XMPP_DOMAIN")
                    .put("form_options", JSONObject().put("urn:melrivo:chat:push:registration-id", registrationId)),
            ),
        )
    }

    private fun deleteTokens(account: Account, body: JSONObject): MockResponse {
        pushTokens[account.userId]?.remove(body.optString("device_id"))
        return MockResponse().setResponseCode(204)
    }

    private fun joinRoom(account: Account, room: String): MockResponse {
        val members = rooms.getOrPut(room) { mutableSetOf() }.apply { add(account.userId) }
        return json(
            JSONObject().put("id", room).put("is_persistent", true).put("ttl", 2592000)
                .put("users", JSONArray(members.map { id -> JSONObject().put("external_id", id).put("display_name", accounts[id]?.displayName) })),
        )
    }

    private fun leaveRoom(account: Account, room: String): MockResponse {
        rooms[room]?.remove(account.userId)
        return MockResponse().setResponseCode(204)
    }

    private fun sendMessage(account: Account, roomId: String, body: JSONObject): MockResponse {
        if (account.userId !in rooms[roomId].orEmpty()) return error(403, "not a member of $roomId")
        val notification = Notification(roomId, account.userId, body.optString("content"), body.optString("serviceName"))
        notifications.add(notification)
        return json(
            JSONObject().put("content", notification.content).put("serviceName", notification.serviceName)
                .put("message_id", UUID.randomUUID().toString()),
        )
    }

    private fun jwt(payload: JSONObject): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        return "$header.${encoder.encodeToString(payload.toString().toByteArray())}."
    }
}
