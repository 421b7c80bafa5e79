// Stand-in for the backend's socket.io workers (trip assign and trip status sockets): a
// netty-socketio server on loopback. The app reaches it through the system property
// "melrivo.socket.host" ("https://HOST/path" becomes "$melrivo.socket.host/HOST/path", so each
// socket is the namespace /HOST/path). A client joins a room with "room.join" (the driver id on the
// assign socket, the trip id on the status socket); DriverRoutes sends offers and status changes
// to those rooms.
package com.melrivo.stubs.sockets

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class DriverSockets {
    private val port = ServerSocket(0).use { it.localPort }
    private val server = SocketIOServer(Configuration().apply {
        hostname = "127.0.0.1"
        port = this@DriverSockets.port
    })
    private val assign = server.addNamespace(ASSIGN_NAMESPACE)
    private val status = server.addNamespace(STATUS_NAMESPACE)

    /** Rooms joined on the assign socket (driver ids) and on the status socket (trip ids). */
    val assignRooms = CopyOnWriteArrayList<String>()
    val statusRooms = CopyOnWriteArrayList<String>()

    /** The value for the "melrivo.socket.host" setting. */
    val host: String get() = "http://127.0.0.1:$port"

    init {
        assign.addEventListener(ROOM_JOIN, String::class.java) { client, room, _ ->
            client.joinRoom(room)
            assignRooms.add(room)
        }
        status.addEventListener(ROOM_JOIN, String::class.java) { client, room, _ ->
            client.joinRoom(room)
            statusRooms.add(room)
        }
    }

    fun start(): DriverSockets {
        server.start()
        current = this
        System.setProperty("melrivo.socket.host", host)
        return this
    }

    fun stop() {
        System.clearProperty("melrivo.socket.host")
        if (current === this) current = null
        server.stop()
    }

    /** The sessions of the clients in a room of the assign socket (a client stays in its rooms while connected). */
    fun assignSessions(room: String): List<String> = assign.getRoomOperations(room).clients.map { it.sessionId.toString() }

    /** Sends a trip offer to the driver's room on the assign socket. */
    fun sendOffer(driverId: String, trip: JSONObject) {
        assign.getRoomOperations(driverId).sendEvent(ASSIGN_EVENT, toPlain(trip))
    }

    /** Sends a trip's new state to the trip's room on the status socket. */
    fun sendStatus(tripId: String, trip: JSONObject) {
        status.getRoomOperations(tripId).sendEvent(STATUS_EVENT, toPlain(trip))
    }

    /** org.json values as maps and lists, which the server's JSON writer can send. */
    private fun toPlain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { toPlain(value.opt(it)) }
        is JSONArray -> (0 until value.length()).map { toPlain(value.opt(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    companion object {
        const val ASSIGN_NAMESPACE = "/api.rideapp.example/workers/trips/assign"
        const val STATUS_NAMESPACE = "/api.rideapp.example/workers/trips/status"
        const val ROOM_JOIN = "room.join"
        const val ASSIGN_EVENT = "trips.assign"
        const val STATUS_EVENT = "trips.status"

        /** The running server, if any, that DriverRoutes pushes to. */
        @Volatile
        var current: DriverSockets? = null
            private set
    }
}
