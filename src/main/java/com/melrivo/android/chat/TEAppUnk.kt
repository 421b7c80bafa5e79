package com.melrivo.android.chat

import android.app.Application
import android.content.Context
import com.melrivo.android.chat.di.ChatKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.koinApplication
import timber.log.Timber

class TEAppUnk : Application() {


    /**Init the Koin injection in our module*/
    private fun loadKoinModules(appContext: Context) {

        val koinModules = listOf(ChatKoin.crashlyticsManager)

        // startKoin throws if a global Koin context already exists, so it only runs when the host
        // app has not started one.
        if (GlobalContext.getOrNull() == null) {
            Timber.d("No preloaded Koin context in the app module -> starting-Koin...")
            startKoin {
                androidContext(appContext)
                modules(koinModules)
            }
        } else {
            Timber.d("Koin has been initialized by Host App -> loading dependencies....")
            // Loads the modules into the existing global context instead of starting a second one.
            GlobalContext.loadKoinModules(koinModules)
        }
    }

    override fun onCreate() {
        super.onCreate()
        loadKoinModules(this)
    }
}
