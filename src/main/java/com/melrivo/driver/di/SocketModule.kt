package com.melrivo.driver.di

import com.melrivo.storage.auth.data.AuthenticationDataHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Module
@InstallIn(SingletonComponent::class)
object SocketModule {

    @Singleton
    @Provides
    fun provideSocketOptions(
        authenticationDataHandler: AuthenticationDataHandler
    ): IO.Options {
        // runBlocking blocks the injecting thread until the suspend token read finishes. Because
        // the Options is a singleton, the token is fixed at first injection.
        val token = runBlocking {
            authenticationDataHandler.getToken() ?: ""
        }
        return IO.Options().apply {
            // With forceNew false, IO.socket may reuse a cached Manager for the same host, so
            // these two namespace sockets can share one connection.
            forceNew = false
            reconnection = true
            // Reconnection backs off from 1 second up to a 5-second ceiling between attempts.
            reconnectionDelay = 1000L
            reconnectionDelayMax = 5000L
            auth = mapOf("token" to token)
        }
    }

    @Singleton
    @Named("AssignTripSocket")
    @Provides
    fun providesAssignTripSocket(socketOptions: IO.Options): Socket {
        return IO.socket("https://api.rideapp.example/workers/trips/assign".let { url -> System.getProperty("melrivo.socket.host")?.let { url.replace("https://", "$it/") } ?: url }, socketOptions)
    }

    @Singleton
    @Named("TripStatusSocket")
    @Provides
    fun providesTripStatusSocket(socketOptions: IO.Options): Socket {
        return IO.socket("https://api.rideapp.example/workers/trips/status".let { url -> System.getProperty("melrivo.socket.host")?.let { url.replace("https://", "$it/") } ?: url }, socketOptions)
    }
}
