/*
 * Sets up an authentication module and launches its sign-in screen. A Builder collects the app
 * name, context, a Retrofit or OkHttpClient, a Gson, endpoint URLs and an icon. The constructor
 * validates these fields, builds a Retrofit client when none was given, and starts a standalone
 * Koin application from them plus shared modules. It then stores itself as the instance that
 * getInstance returns. Classes implementing CustomKoinComponent resolve their dependencies from
 * that Koin application, so build must run before any of them, and before getInstance, the URL
 * setters or start take effect.
 */
package com.melrivo.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.melrivo.auth.common.di.countryDataModule
import com.melrivo.auth.common.di.dataModule
import com.melrivo.auth.common.di.globalDataModule
import com.melrivo.auth.common.di.mapperModule
import com.melrivo.auth.common.di.navigationModule
import com.melrivo.auth.common.di.networkModule
import com.melrivo.auth.common.di.repositoryModule
import com.melrivo.auth.common.di.viewModelModule
import com.melrivo.auth.prensentation.AuthActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MelrivoAuth private constructor(
    builder: Builder
) {
    private var retrofit: Retrofit? = null
    private var gson: Gson? = null
    private var okHttpClient: OkHttpClient? = null
    internal var appName: String? = null
    internal lateinit var context: Context

    /**
     * One extra buffer slot lets a non-suspending emit succeed while a collector is still handling
     * the previous event; with no replay, events emitted while nothing collects are not kept.
     */
    internal val _analyticsEventTracker = MutableSharedFlow<MelrivoAnalyticsEventApi>(
        extraBufferCapacity = 1
    )

    val analyticsEventTracker = _analyticsEventTracker.asSharedFlow()

    /**
     * The order matters: the Retrofit step reads okHttpClient and gson set by initFields, and
     * Koin's single reads retrofit. The instance is assigned last, so a build that throws leaves
     * any earlier instance in place.
     */
    init {
        initFields(builder)
        initRetrofitIfNotExist()
        initKoin(builder)
        instance = this
    }

    /**
     * Held outside any instance, so every MelrivoAuth and every CustomKoinComponent shares the one
     * most recently built Koin application.
     */
    object MyKoinContext {
        var koinApp: KoinApplication? = null
    }

    private fun initFields(builder: Builder) {
        // appName is the only field checked here; the URLs are checked only when Koin first
        // resolves them.
        if(builder.appName == null) {
            throw RuntimeException("Must provide appName.")
        }

        appName = builder.appName
        context = builder.context
        retrofit = builder.retrofit
        gson = builder.gson ?: Gson()
        okHttpClient = builder.okHttpClient
    }

    private fun initRetrofitIfNotExist() {
        if(retrofit == null) {
            // With neither a Retrofit nor an OkHttpClient supplied, construction fails here.
            okHttpClient?.let {
                retrofit = Retrofit
                    .Builder()
                    .baseUrl(System.getProperty("melrivo.host")?.let { host -> BuildConfig.BASE_URL.replace("https://", "$host/") } ?: BuildConfig.BASE_URL)
                    .client(it)
                    .addConverterFactory(GsonConverterFactory.create(gson ?: Gson()))
                    .build()
            } ?: throw RuntimeException("If you don't pass an retrofit instance, you have to pass an okHttpClient instance")
        }
    }

    /**
     * Sets the URL for the custom term of use
     */
    fun setTermsOfUseUrl(url: String) {
        // Loads a module defining the same qualifier as the empty default registered in initKoin,
        // and each later lookup returns url. It does nothing when no instance has been built,
        // since koinApp is then null.
        MyKoinContext.koinApp?.modules(
            module {
                factory(named("termsOfUseUrl")) {
                    url
                }
            }
        )
    }

    /**
     * Sets the URL for the custom privacy policy
     */
    fun setPrivacyPolicyUrl(url: String) {
        MyKoinContext.koinApp?.modules(
            module {
                // The qualifier must match "privacyPolicy" in initKoin, not a name ending in
                // "Url".
                factory(named("privacyPolicy")) {
                    url
                }
            }
        )
    }

    private fun initKoin(builder: Builder) {
        // A standalone Koin application, not the global one; classes resolve from it through
        // CustomKoinComponent. Building another instance replaces it: the old one is closed, since
        // the shared module objects would otherwise hand on its singletons.
        MyKoinContext.koinApp?.close()
        MyKoinContext.koinApp = koinApplication {
            androidContext(context)
            modules(
                module {
                    // The lambda reads the retrofit property when the single is first resolved, by
                    // which point initRetrofitIfNotExist has filled it.
                    single { retrofit }
                },
                module {
                    // These factories read lateinit Builder fields on each lookup, so a URL never
                    // set fails only then, with an uninitialized-property error.
                    factory(named("requestPinUrl")) { builder.requestPinUrl }
                    factory(named("checkPinUrl")) { builder.checkPinUrl }
                    factory(named("otpCountryListUrl")) { builder.otpCountryUrl }
                    factory(named("termsOfUseUrl")) { "" }
                    factory(named("privacyPolicy")) { "" }
                    // Registered without a qualifier as a nullable Int; it is null when
                    // drawableIcon was not called.
                    factory { builder.drawableIcon }
                },
                countryDataModule,
                globalDataModule,
                networkModule,
                dataModule,
                mapperModule,
                viewModelModule,
                repositoryModule,
                navigationModule
            )
        }
    }

    interface CustomKoinComponent : KoinComponent {
        override fun getKoin(): Koin {
            // Throws if no MelrivoAuth has been built, since a null koinApp cannot be cast to Koin.
            return MyKoinContext.koinApp?.koin as Koin
        }
    }

    /**
     * Each setter returns the same Builder for chaining. build needs appName and either
     * retrofitInstance or okHttpClient; the three URL setters must also be called before their
     * values are used.
     */
    class Builder(val context: Context) {
        internal var retrofit: Retrofit? = null
        internal var okHttpClient: OkHttpClient? = null
        internal var gson: Gson? = null
        internal var appName: String? = null
        internal lateinit var requestPinUrl: String
        internal lateinit var checkPinUrl: String
        internal lateinit var otpCountryUrl: String
        internal var drawableIcon: Int? = null

        fun drawableIcon(resID: Int): Builder {
            this.drawableIcon = resID
            return this
        }

        fun requestPinUrl(requestPinUrl: String): Builder {
            this.requestPinUrl = requestPinUrl
            return this
        }

        fun checkPinUrl(checkPinUrl: String): Builder {
            this.checkPinUrl = checkPinUrl
            return this
        }

        fun otpCountryUrl(otpCountryUrl: String): Builder {
            this.otpCountryUrl = otpCountryUrl
            return this
        }

        fun retrofitInstance(retrofit: Retrofit): Builder {
            this.retrofit = retrofit
            return this
        }

        fun gson(gson: Gson): Builder {
            this.gson = gson
            return this
        }

        fun appName(appName: String): Builder {
            this.appName = appName
            return this
        }

        fun okHttpClient(okHttpClient: OkHttpClient): Builder {
            this.okHttpClient = okHttpClient
            return this
        }

        fun build(): MelrivoAuth {
            return MelrivoAuth(this)
        }
    }

    companion object {
        /**
         * Holds the most recently built instance; each build replaces it.
         */
        private var instance: MelrivoAuth? = null

        fun getInstance(): MelrivoAuth {
            return instance ?: throw RuntimeException("MelrivoModule isn't initialized yet.")
        }
    }

    /**
     * If you are using a deeplink, please provide it as an Intents Parameter
     */
    fun start(
        context: Context,
        data: Uri? = null,
        selectedCountry: String? = null
    ) {
        // The country extra is put even when selectedCountry is null, and data is attached as the
        // intent's URI.
        Intent(context, AuthActivity::class.java).also {
            it.data = data
            it.putExtra("country", selectedCountry)
            context.startActivity(it)
        }
    }
}
