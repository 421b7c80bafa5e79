/*
 * Supplies the app's Hilt bindings, each scoped as a singleton, so one instance of each handler,
 * client and helper is shared across the object graph. Some providers take others from this module
 * as input. The auth interceptor takes the provided AuthenticationDataHandler,
 * LDContextUpdateHelper takes the provided AppPreferenceProvider, and the resource provider takes
 * the unqualified Context built by providesOverlayContext.
 */
package com.melrivo.driver.di

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import com.app.inappnavigation.SharedModuleViewModel
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.leanplum.LeanplumFirebaseServiceHandler
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.UserType
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.auth.data.AuthInterceptor
import com.melrivo.driver.domain.LDContextUpdateHelper
import com.melrivo.driver.domain.usecases.GetUserRegionUseCase
import com.melrivo.driver.utils.background_location.MelrivoNotificationsManager
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl
import com.melrivo.driver.utils.strings_provider.ResourceProvider
import com.melrivo.driver.utils.strings_provider.ResourceProviderImpl
import com.melrivo.driveranalytics.MelrivoDriverAnalytics
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
object MelrivoModules {

    @Provides
    @Singleton
    fun providesAuthDataHandler(
        @ApplicationContext
        context: Context
    ): AuthenticationDataHandler {
        return AuthenticationDataHandler(context)
    }

    @Provides
    @Singleton
    fun providesProfileDataHandler(
        @ApplicationContext
        context: Context
    ): AccountDataHandler {
        return AccountDataHandler(context)
    }

    @Provides
    @Singleton
    @JvmName("providesAuthInterceptor")
    internal fun providesAuthInterceptor(
        authDataHandler: AuthenticationDataHandler,
        @ApplicationContext
        context: Context
    ): AuthInterceptor {
        return AuthInterceptor(context, authDataHandler, AuthCallbacks)
    }

    @Provides
    @Singleton
    fun providesBooleanSharedFlow(): MutableSharedFlow<Boolean> {
        // With default arguments the flow has no replay and no buffer. A value emitted while
        // nothing collects is lost, and emit suspends until every active collector has taken it.
        return MutableSharedFlow()
    }

    @Singleton
    @Provides
    fun providesOverlayContext(
        @ApplicationContext
        context: Context
    ): Context {
        // From API 30 (R) the result is a window context for TYPE_APPLICATION_OVERLAY on the
        // default display. On older versions the application context is returned as is.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The !! throws if the DisplayManager service is unavailable.
            val dm = context.getSystemService(DisplayManager::class.java)!!
            val display = dm.getDisplay(Display.DEFAULT_DISPLAY)
            // createWindowContext needs a context tied to a display, which the application context
            // is not, so a display context is created first.
            val displayContext = context.createDisplayContext(display)
            displayContext.createWindowContext(TYPE_APPLICATION_OVERLAY, null)
        } else {
            context
        }
    }

    @Singleton
    @Provides
    fun provideLDContextUpdateHelper(
        getUserRegionUseCase: GetUserRegionUseCase,
        appPreferenceProvider: AppPreferenceProvider,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): LDContextUpdateHelper = LDContextUpdateHelper(
        getUserRegionUseCase,
        appPreferenceProvider,
        ioDispatcher
    )

    @Provides
    @Singleton
    fun providesAppPreferenceProvider(
        @ApplicationContext context: Context
    ): AppPreferenceProvider =
        AppPreferenceProviderImpl(context)

    @Provides
    @Singleton
    fun providesLeanplumFirebaseServiceHandler() =
        LeanplumFirebaseServiceHandler()

    @Provides
    @Singleton
    fun providesCleverTapFcmHandler() = CTFcmMessageHandler()

    @Singleton
    @Provides
    fun provideMelrivoChat(@ApplicationContext context: Context): MelrivoChat {
        return MelrivoChat(fcmService = FCMServices.MelrivoGo, appContext = context, userType = UserType.DRIVER)
    }

    @Provides
    @Singleton
    fun provideMelrivoAnalytics(): MelrivoDriverAnalytics = MelrivoDriverAnalytics.instance

    @Singleton
    @Provides
    fun provideNotificationManager(
        @ApplicationContext
        context: Context
    ): MelrivoNotificationsManager {
        return MelrivoNotificationsManager(context)
    }

    @Singleton
    @Provides
    fun provideResourceProvider(
        context: Context,
    ): ResourceProvider {
        return ResourceProviderImpl(context)
    }

    @Module
    object AppModule {
        @Provides
        @Singleton
        fun provideSharedViewModel() = SharedModuleViewModel()
    }
}
