/*
 * Wraps a single Smack XMPPTCPConnection as a process-wide singleton and sets up stream
 * management, a reply timeout, fixed-delay automatic reconnection and periodic pings when it is
 * constructed. connect, login and disconnect drive the connection. Smack then calls the connection
 * listener, which stores the new ConnectionState in a field for polling, pushes it to stateFlow
 * and, on authentication, tells the registered UserLoginListener. Exceptions of the four kinds
 * handled in onConnectionError are logged, and any other kind is rethrown.
 */
package com.melrivo.android.chat.xmpp_lib.connection

import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.connection.models.ConnectionState
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.ping.PingManager
import timber.log.Timber

class XmppConnection private constructor(
    private var config: XMPPTCPConnectionConfiguration
) : IXMPPConnection {

    private val connection = XMPPTCPConnection(config)
    /**
     * Last state reported by the listener and read by getConnectionState. It stays DISCONNECTED
     * until connect has registered the listener.
     */
    private var state: ConnectionState = ConnectionState.DISCONNECTED
    private val pingManager = PingManager.getInstanceFor(connection)
    private var userLoginListener: UserLoginListener? = null

    /**
     * With replay 0 and no extra buffer, a state reaches only collectors subscribed when it is
     * emitted, and later subscribers never see earlier states.
     */
    private val _stateFlow = MutableSharedFlow<ConnectionState>(replay = 0)
    val stateFlow: SharedFlow<ConnectionState> = _stateFlow

    /**
     * runBlocking blocks the calling thread, here the listener callbacks, until every current
     * collector has taken the value, because emit suspends when there is no buffer.
     */
    fun updateState(state: ConnectionState) {
        runBlocking {
            _stateFlow.emit(state)
        }
    }

    init {
        Timber.d("init...")
        connection.setUseStreamManagement(true) // To enable auto stream acknowledgment
        // Replies to requests must arrive within TIME_OUT, 10000 ms, or the waiting call fails
        // with a timeout.
        connection.replyTimeout = TIME_OUT
        setupReconnectionManager()
        // To send ping to server every 2 min to keep connection Alive.
        pingManager.setPingInterval(120)
    }

    /**
     * Attached in connect before connection.connect, so the CONNECTING and CONNECTED callbacks of
     * that attempt are seen. Each callback sets the state field first and then emits.
     */
    private val connectionListener = object : ConnectionListener {
        override fun connecting(connection: XMPPConnection) {
            // Initializing the connection
            state = ConnectionState.CONNECTING
            updateState(ConnectionState.CONNECTING)
        }

        override fun connected(connection: XMPPConnection) {
            // Connected to the server
            state = ConnectionState.CONNECTED
            updateState(ConnectionState.CONNECTED)
        }

        override fun authenticated(connection: XMPPConnection, resumed: Boolean) {
            // User authenticated and ready for chat
            state = ConnectionState.AUTHENTICATED
            updateState(ConnectionState.AUTHENTICATED)
            // Also runs when automatic reconnection logs in again, so onSuccess can fire without
            // any call to login.
            userLoginListener?.onSuccess()
        }

        override fun connectionClosed() {
            state = ConnectionState.DISCONNECTED
            updateState(ConnectionState.DISCONNECTED)
        }

        override fun connectionClosedOnError(e: Exception?) {
            // something went wrong
            state = ConnectionState.ERROR
            // A close on error is what starts the ReconnectionManager, so ERROR can be followed by
            // CONNECTING again after the 5-second delay.
            updateState(ConnectionState.ERROR)
        }
    }

    private fun setupReconnectionManager() {
        val reconnectionManager = ReconnectionManager.getInstanceFor(connection)
        reconnectionManager.enableAutomaticReconnection()
        // FIXED_DELAY waits the number of seconds given to setFixedDelay, here 5, between attempts
        // instead of a growing random delay.
        reconnectionManager.setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY)
        reconnectionManager.setFixedDelay(5)
        // This static switch also turns on automatic reconnection for ReconnectionManager
        // instances created later for other connections.
        ReconnectionManager.setEnabledPerDefault(true)
    }

    companion object {
        const val TIME_OUT = 10000L

        private var instance: XmppConnection? = null

        /**
         * Synchronized so two threads cannot both create a connection. Once an instance exists,
         * later calls return it and do not use their config argument.
         */
        @Synchronized
        fun getInstance(config: XMPPTCPConnectionConfiguration): XmppConnection {
            if (instance == null) {
                Timber.d("getInstance...")
                instance = XmppConnection(config)
            }
            return instance!!
        }
    }

    override fun connect() {
        Timber.d("connect...")

        try {
            // An open connection is closed first, so every connect starts a fresh session.
            if (connection.isConnected) {
                disconnect()
            }

            connection.addConnectionListener(connectionListener)
            connection.connect()
        } catch (ex: Exception) {
            // XMPP, Smack, IO and interrupt exceptions are only logged here, and any other
            // exception propagates to the caller.
            onConnectionError(ex)
        }
    }

    override fun login(userId: String, userPassword: String) {
        Timber.d("login...")

        try {
            // Already authenticated: success is reported at once and the credentials are not sent
            // again.
            if (connection.isAuthenticated) {
                userLoginListener?.onSuccess()
            } else {
                if (!connection.isConnected) {
                    // connect catches its own failures, so after a failed connect the login call
                    // below still runs and its exception reaches the catch.
                    connect()
                }
                connection.login(userId, userPassword)
            }
        } catch (ex: Exception) {
            // The listener hears about the failure before onConnectionError, which may rethrow
            // exceptions that are not of its four logged kinds.
            userLoginListener?.onFailure(ex)
            onConnectionError(ex)
        }
    }

    override fun disconnect() {
        Timber.d("disconnect ...")
        try {
            connection.disconnect()
        } catch (ex: Exception) {
            onConnectionError(ex)
        }
    }

    override fun addUserLoginListener(listener: UserLoginListener) {
        userLoginListener = listener
    }

    fun removeUserLoginListener() {
        userLoginListener = null
    }

    override fun getConnection(): XMPPTCPConnection {
        return this.connection
    }

    /**
     * Bare JID string of the logged-in user, for example user@host/res becomes user@host. It is
     * null while connection.user is null, as before login.
     */
    val from: String?
        get() = connection.user?.asEntityBareJidString()

    override fun getConnectionState(): ConnectionState = state

    /**
     * CALL THIS METHOD ONLY ON FAILURE ONCONNECTIONError
     */
    private fun onConnectionError(ex: Exception) {
        // Only the exception's kind decides the outcome: the first matching branch logs it and
        // returns, and an exception of none of these kinds is logged and rethrown unchanged.
        when (ex) {
            is XMPPException -> {
                Timber.d(" XMPPException " + ex.message)
            }
            is SmackException -> {
                Timber.d(" SmackException  " + ex.message)
            }

            is IOException -> {
                Timber.d(" IOException  " + ex.message)
            }

            is InterruptedException -> {
                Timber.d(" InterruptedException  " + ex.message)
            }
            else -> {
                Timber.d(" onConnectionError --> THROWS->  " + ex.message)
                throw ex
            }
        }
    }

    fun isServerConnected(): Boolean {
        var serverAlive = false
        try {
            // pingMyServer(false, 1500) pings without notifying ping-failed listeners and waits up
            // to 1500 ms for the reply.
            val isServerStillAlive = pingManager.pingMyServer(false, 1500)
            if (!isServerStillAlive) {
                // A ping that fails or throws shuts the socket down at once, without a closing
                // stream, and the method returns false.
                connection.instantShutdown()
            }
            serverAlive = isServerStillAlive
        } catch (e: Exception) {
            connection.instantShutdown()
        }
        return serverAlive
    }
}
