/*
 * Builds the Koin modules that wire the chat feature: networking, XMPP, preference storage,
 * repositories, push notifications, login, Firebase tools, a data mapper and the chat view model.
 * networkModule and xmppModule take runtime configuration and return a new module on each call,
 * while the other modules are fixed values. Every definition except the view model is a single,
 * built on the first get() and then reused within the container. Modules resolve dependencies from
 * each other by type, so they must be loaded together: the error interceptor needs
 * crashlyticsManager, which in turn needs the qualified Crashlytics from firebaseModule.
 */
package com.melrivo.android.chat.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.melrivo.android.chat.analytics.AnalyticsManager
import com.melrivo.android.chat.analytics.FirebaseAnalyticTool
import com.melrivo.android.chat.data.api.ChatApiService
import com.melrivo.android.chat.data.api.ErrorHandlingInterceptor
import com.melrivo.android.chat.data.prefs_datastore.DataStoreHelper
import com.melrivo.android.chat.data.repository.ChatRepository
import com.melrivo.android.chat.data.repository.IUserRepository
import com.melrivo.android.chat.data.repository.PushRepo
import com.melrivo.android.chat.data.repository.UserRepository
import com.melrivo.android.chat.data.repository.XmppRepository
import com.melrivo.android.chat.domian.LoginUseCase
import com.melrivo.android.chat.domian.LoginUseCaseImp
import com.melrivo.android.chat.notification.PushNotificationManager
import com.melrivo.android.chat.notification.PushNotificationManagerImp
import com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
import com.melrivo.android.chat.ui.chat_mvi.data.DataMapper
import com.melrivo.android.chat.util.CrashesManager
import com.melrivo.android.chat.util.PerformanceManager
import com.melrivo.android.chat.util.wrappedClasses.XMPPTCPConnectionConfigurationWrapper
import com.melrivo.android.chat.xmpp_lib.XmppManager
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Modules injecting DI to the module! */
object ChatKoin {

    /**
     * Declared once in this object so the process holds a single DataStore for
     * "melrivo_chat_module". A second active DataStore on the same file makes DataStore throw on
     * read or write.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "melrivo_chat_module")

    // Initialized before the modules below, which read it while being built.
    val melrivoDefaultCrashlytics = named("MelrivoDefaultCrashlytics")

    fun networkModule(
        baseUrl: String,
    ) = module {
        single { provideHttpLoggingInterceptor() }
        // get() resolves CrashesManager from crashlyticsManager, so that module must be loaded
        // alongside this one or resolution fails the first time the interceptor is requested.
        single { provideErrorHandlingInterceptor(crashes = get()) }
        single { createRetrofitClient(baseUrl, logInterceptor = get(), errorHandlingInterceptor = get()) }
        single { provideApiService(get()) }
    }

    fun xmppModule(
        connConfig: XMPPTCPConnectionConfigurationWrapper,
    ) = module {
        // androidContext() only works if a context was registered when Koin was started; otherwise
        // this definition throws on first use.
        single { provideXmppManager(androidContext(), connConfig) }
    }

    val appModule = module {
        single { provideDataStoreHelper(androidContext()) }
    }

    val repositoryModule = module {
        single { ChatRepository(get()) }
        single { XmppRepository(get()) }
        // The cast registers the singleton under IUserRepository, so callers must ask for the
        // interface rather than UserRepository.
        single { UserRepository(get(), get(), get()) as IUserRepository }
        single { PushRepo(get()) }
    }

    val notificationManagerModule = module {
        // Its four get() calls are resolved by constructor parameter type, so a matching
        // definition for each must exist in a loaded module.
        single { PushNotificationManagerImp(get(), get(), get(), get()) as PushNotificationManager }
    }

    val domainModule = module {
        single { LoginUseCaseImp(get()) as LoginUseCase }
    }

    val firebaseModule = module {
        // The qualifier keeps this Crashlytics instance apart from unqualified lookups, and only
        // get(qualifier = melrivoDefaultCrashlytics) receives it.
        single(qualifier = melrivoDefaultCrashlytics) { provideDefaultCrashlytics() }
        single { provideAnalyticsManager() }
        single { providePerformanceManager() }
    }

    val crashlyticsManager = module {
        single { provideCrashesManager(get(qualifier = melrivoDefaultCrashlytics)) }
    }

    val utilsModule = module {
        single { DataMapper() }
    }
    val viewModelModule = module {
        // Unlike the singles, a new ChatViewModel is built for each ViewModelStoreOwner that
        // requests one.
        viewModel {
            ChatViewModel(
                userRepo = get(),
                chatRepo = get(),
                xmppRepo = get(),
                pushNotificationManager = get(),
                analyticsManager = get(),
                performanceManager = get(),
                dataMapper = get()
            )
        }
    }

    /** Http client configuration! */

    private fun createRetrofitClient(
        baseUrl: String?,
        logInterceptor: HttpLoggingInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor,
    ): Retrofit {
        if (baseUrl == null)
            throw IllegalArgumentException("BaseUrl should not be null!")
        // The logging interceptor is added first, so it wraps the error-handling interceptor in
        // the application interceptor chain.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(logInterceptor).addInterceptor(errorHandlingInterceptor).build()
        @OptIn(ExperimentalSerializationApi::class)
        return Retrofit.Builder()
            .baseUrl(System.getProperty("melrivo.host")?.let { baseUrl.replace("https://", "$it/").trimEnd('/') + "/" } ?: baseUrl)
            .client(okHttpClient)
            .addConverterFactory(
                Json.asConverterFactory(
                    "application/json; charset=UTF8".toMediaType()
                )
            )
            .build()
    }

    private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY level logs headers and full bodies of every request and response passing through
        // the client.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    private fun provideErrorHandlingInterceptor(crashes: CrashesManager): ErrorHandlingInterceptor {
        return ErrorHandlingInterceptor(crashes)
    }

    private fun provideApiService(retrofit: Retrofit): ChatApiService {
        // Retrofit generates the ChatApiService implementation here, and the enclosing single
        // keeps one instance of it.
        return retrofit.create(ChatApiService::class.java)
    }

    private fun provideXmppManager(context: Context, connConfig: XMPPTCPConnectionConfigurationWrapper): XmppManager {
        return XmppManager.getInstance(context, connConfig.configuration)
    }

    private fun provideDataStoreHelper(context: Context): DataStoreHelper {
        // This goes through the object's dataStore delegate, so every helper shares the one
        // DataStore instance for the file.
        return DataStoreHelper(context.dataStore)
    }

    /**
     * This returns the Crashlytics instance of the default Firebase app, so Firebase must already
     * be initialized when it is first resolved.
     */
    private fun provideDefaultCrashlytics() = FirebaseCrashlytics.getInstance()

    /** 3party Managers configuration! */

    private fun provideCrashesManager(crashlytics: FirebaseCrashlytics): CrashesManager {
        return CrashesManager(crashlytics)
    }

    fun provideAnalyticsManager(): AnalyticsManager {
        // Unlike the other providers, this one is public and can be called outside Koin, and each
        // call builds a new manager.
        return AnalyticsManager(FirebaseAnalyticTool(Firebase.analytics))
    }

    private fun providePerformanceManager(): PerformanceManager {
        return PerformanceManager(FirebasePerformance.getInstance())
    }
}
