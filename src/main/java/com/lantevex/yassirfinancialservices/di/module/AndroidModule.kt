/*
 * Provides Android platform services to the graph, starting from the bound Application, which
 * BindsModule exposes as Context. Most providers are @Singleton. The package name and version
 * strings are unscoped and carry qualifiers so they do not clash with each other or with the
 * unqualified base-URL String. Preferences are kept in an encrypted store keyed by a master key.
 */
package com.lantevex.yassirfinancialservices.di.module

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.common.annotations.AppVersion
import com.lantevex.yassirfinancialservices.common.annotations.HostPackageName
import com.lantevex.yassirfinancialservices.common.annotations.LibVersion
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * File name of the encrypted preferences; a different name would open a separate, initially empty
 * store.
 */
private const val SHARED_PREFS_NAME = "melrivo_wallet_shared_prefs"

@Module(
    includes = [
        AndroidModule.BindsModule::class,
    ],
)
internal object AndroidModule {

    @Module
    interface BindsModule {
        @Binds
        fun applicationContext(application: Application): Context
    }

    /**
     * The !! throws if the system returns no ConnectivityManager, so the failure surfaces at
     * injection time.
     */
    @Provides
    @Singleton
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(ConnectivityManager::class.java)!!

    @Provides
    @Singleton
    fun providePhoneNumberUtils(): PhoneNumberUtil = PhoneNumberUtil.getInstance()

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // The master key uses AES-256-GCM. EncryptedSharedPreferences then encrypts preference
        // keys with deterministic AES-256-SIV, so lookups by key still match, and encrypts values
        // with AES-256-GCM.
        val masterKey = MasterKey
            .Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        return EncryptedSharedPreferences.create(
            context,
            SHARED_PREFS_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    @Provides
    @Singleton
    fun provideContentResolver(context: Context): ContentResolver = context.contentResolver

    @Provides
    @Singleton
    fun provideNotificationManager(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

    @Provides
    @HostPackageName
    fun providePackageName(context: Context): String = context.packageName

    @Provides
    @AppVersion
    fun provideAppVersion(context: Context): String {
        return with(context) {
            runCatching {
                // API 33 and above take the PackageInfoFlags overload; older versions use the
                // int-flags form, which is deprecated on newer SDKs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(packageName, 0)
                }
            }.map { it.versionName.orEmpty() }.getOrDefault("")
        }
    }

    /**
     * Hard-coded library version, independent of the host app's version provided above.
     */
    @Provides
    @LibVersion
    fun provideLibraryVersion(): String = "1.0.2"
}
