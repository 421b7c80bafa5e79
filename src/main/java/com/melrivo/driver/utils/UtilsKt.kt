/*
 * Gathers app-wide helpers: a single looping alert sound, text and number formatting, map camera
 * and polyline setup, starting and stopping the location service, Compose helpers, nonce
 * generation, system settings intents, notification bundle checks and trip stop lists.
 * mMediaPlayer is shared state: playSound creates or restarts it under a lock, and stopSound
 * releases it and sets it to null. activityViewModel calls safeActivityViewModel, which calls
 * viewModelInStore, so a failure at any step comes back as a failed Result or is rethrown at the
 * top. bottomNavPadding reads bottomBarHeight, which stays null until something assigns it.
 */
package com.melrivo.driver.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.unit.Dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.NotificationDataType
import com.melrivo.driver.data.enums.NotificationDataType.INTENT
import com.melrivo.driver.data.enums.NotificationDataType.REMOTE_MESSAGE
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.response.ServicesIconsItem
import com.melrivo.driver.data.model.trip.StopData
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.home.screens.trips.reservation.navigation.MapType
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.driver.utils.extensions.haveServicePermissions
import com.melrivo.driver.utils.extensions.isServiceRunning
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import java.nio.charset.Charset
import java.security.SecureRandom
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only this file can assign the one shared player. It is non-null from a successful playSound
 * until the next stopSound.
 */
var mMediaPlayer: MediaPlayer? = null
    private set

/**
 * Lets playSound calls that run at the same time on the dispatcher create at most one player
 * between them.
 */
private val mediaPlayerLock = Any()

/**
 * Adds 23 dp to the measured bar height, so a 56 dp bar gives 79 dp. Before bottomBarHeight is
 * set, the padding is 68 dp.
 */
val bottomNavPadding: Dp get() = bottomBarHeight?.let { Dp(it.value + 23) } ?: Dp(68f)

/**
 * Each call launches on a new scope and returns at once. The first call creates a looping player,
 * and later calls restart the existing one. If MediaPlayer.create returns null, nothing plays and
 * the next call tries again. Errors are only logged.
 */
fun playSound(context: Context, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    CoroutineScope(dispatcher)
        .launch {
            try {
                synchronized(mediaPlayerLock) {
                    if (mMediaPlayer == null) {
                        mMediaPlayer = MediaPlayer.create(context, R.raw.melrivo_driver_new_beep)
                        mMediaPlayer?.apply {
                            isLooping = true
                            start()
                        }
                    } else {
                        mMediaPlayer?.start()
                    }
                }
            } catch (e: Exception) {
                loge("MediaPlayerException", "MediaPlayer Start ${e.message}")
            }
        }
}

/**
 * Stop, reset and release, then clear the field so the next playSound builds a new player. Does
 * nothing when no player exists.
 */
fun stopSound(dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    CoroutineScope(dispatcher)
        .launch {
            try {
                mMediaPlayer?.apply {
                    stop()
                    reset()
                    release()
                    mMediaPlayer = null
                }
            } catch (e: Exception) {
                loge("MediaPlayerException", "MediaPlayer Stop ${e.message}")
            }
        }
}

/**
 * Any language other than "fr" or "ar", and a missing "fr" or "ar" text, falls back to English. A
 * null label or English text gives the text "null".
 */
fun getLocalizedString(desc: Label?, deviceLang: String): String {
    return when {
        deviceLang == "fr" -> (desc?.fr ?: desc?.en).toString()
        deviceLang == "ar" -> (desc?.ar ?: desc?.en).toString()
        else -> desc?.en.toString()
    }
}

fun base64ToImage(base64String: String): Bitmap {
    // Base64.decode throws IllegalArgumentException on malformed input.
    val decodedString: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
}

/**
 * Fits every point into view using the full screen size in pixels. The padding is a fraction of
 * the width, so a 1080 px wide screen at 0.3 leaves 324 px. LatLngBounds.Builder.build throws if
 * the list is empty.
 */
fun cameraUpdate(
    list: java.util.ArrayList<LatLng>,
    context: Context,
    padding: Double = 0.3
): CameraUpdate {
    val builder = LatLngBounds.Builder()
    list.forEach { builder.include(it) }
    val bounds = builder.build()
    val width = context.resources.displayMetrics.widthPixels
    val height = context.resources.displayMetrics.heightPixels
    val padLocal = (width * padding).toInt()
    return CameraUpdateFactory.newLatLngBounds(bounds, width, height, padLocal)
}

fun millisecondsToHoursMinutesSeconds(
    context: Context,
    millis: Long,
    capitalize: Boolean = true
): String {
    // Seconds are truncated and any leftover seconds are dropped. For example, 5,430,000 ms is
    // 5430 s, which gives 1 hour and (5430 - 3600) / 60 = 30 minutes.
    val seconds = millis / 1000
    val hours = seconds / 3600
    val minutes = (seconds - (hours * 3600)) / 60
    val result = StringBuilder()
    val compose = context.getString(R.string.hr)
    // Hours appear only when non-zero. When capitalize is false, the hour label is lower-cased in
    // the current locale.
    if (hours > 0L) {
        result.append(
            hours.toString() + " " + (if (capitalize) compose else compose.toLowerCase(Locale.current)) + " "
        )
    }
    // For non-negative input this always holds, so durations under a minute still print 0 minutes.
    if (minutes >= 0L) {
        result.append(minutes.toString() + " " + context.getString(R.string.minute))
    }
    return result.toString()
}

fun startBackgroundService(context: Context) {
    context.run {
        // Starts the service only when it is not already running and its permissions are held, so
        // repeated calls do not start it twice.
        if (!isServiceRunning(LocationService::class.java) && haveServicePermissions()) {
            LocationService.start(this) {
                action = "ACTION_START"
            }
        }
    }
}

fun stopBackgroundService(context: HomeActivity) {
    if (context.isServiceRunning(
            LocationService::class.java
        )
    ) {
        LocationService.stop(activity = context) {
            action = "ACTION_STOP"
        }
    }
}

/**
 * Uses the first item whose id matches. A null list or no match gives the text "null".
 */
fun getServiceIcon(data: List<ServicesIconsItem>?, id: String) =
    data?.find {
        it.id == id
    }?.logo.toString()


/**
 * Returns a 100 x 100 copy of the drawable resource, scaled without filtering. It returns null
 * when the resource does not decode to a non-empty bitmap, or when decoding throws; exceptions are
 * also logged and reported together with the app's foreground state.
 */
fun generateBigIcon(context: Context, icon: Int): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        val decoded = BitmapFactory.decodeResource(context.resources, icon)
        if (decoded != null && decoded.width > 0 && decoded.height > 0) {
            bitmap = Bitmap.createScaledBitmap(decoded, 100, 100, false)
        }
    } catch (e: Exception) {
        logd("BitmapException", "exception ${e.message}")
        CrashReporter.reportCrash(
            "generateBigIcon() ${LocationService.isAppInForeground()}",
            exception = e
        )
    }
    return bitmap
}

/**
 * Makes store the LocalViewModelStoreOwner so viewModel<T>() resolves in that store. The lambda
 * returns Unit, so the result is captured in a var. The !! relies on CompositionLocalProvider
 * running its content straight away.
 */
@SuppressLint("ComposableNaming")
@Composable
inline fun <reified T : ViewModel, reified S : ViewModelStoreOwner> viewModelInStore(store: S): Result<T> = runCatching {
    var result: Result<T>? = null

    CompositionLocalProvider(LocalViewModelStoreOwner provides store) {
        result = runCatching { viewModel<T>() }
    }

    result!!.getOrThrow()
}


/**
 * Create a viewmodel in the current context activity. Must be called inside a [Composable] fun.
 * Returns a failed [Result] if the current context is not a [ViewModelStoreOwner]
 * or the viewmodel can't be created.
 * */
@Composable
inline fun <reified T : ViewModel> safeActivityViewModel(): Result<T> = runCatching {
    // Only works when the context object itself implements ViewModelStoreOwner. A wrapper around
    // the activity fails the cast.
    val activity: ViewModelStoreOwner =
        LocalContext.current as? ViewModelStoreOwner ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
    viewModelInStore<T, ViewModelStoreOwner>(activity).getOrThrow()
}

/**
 * Throws whatever safeActivityViewModel captured.
 */
@Composable
inline fun <reified T : ViewModel> activityViewModel(): T = safeActivityViewModel<T>().getOrThrow()

/**
 * Check whether is showing the ime or not
 */
@Composable
fun rememberImeState(): State<Boolean> {
    val imeState = remember {
        mutableStateOf(false)
    }

    val view = LocalView.current

    // Keyed on view, so the listener moves to a new view when it changes and is removed on
    // dispose.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // When root insets are unavailable, the keyboard is reported as shown.
            imeState.value = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return imeState
}

/**
 * Draws length characters uniformly from the 62-symbol alphabet using SecureRandom, then
 * Base64-encodes them. A length of 0 returns an empty string.
 */
fun getNonceLocal(length: Int): String {
    val string = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    val random = SecureRandom()
    var result = ""
    for (i in 0 until length) {
        result += string[random.nextInt(string.length)]
    }
    return result.encode()
}

private fun String.encode(): String {
    val data = this.toByteArray(Charset.forName("UTF-8"))
    // Base64 makes the output longer than length. For example, 32 characters become 44, with
    // padding. Play Integrity takes the nonce as web-safe Base64 without line breaks (NO_WRAP).
    val base64 = Base64.encodeToString(data, Base64.URL_SAFE or Base64.NO_WRAP)
    return base64
}

fun getCameraPaddingAccordingScreenSize(
    componentWidth: Dp,
    componentHeight: Dp,
    paddingPercentage: Float = 0.5f
): Int {
    // Works on dp values, not pixels. For example, 300 x 200 dp at 0.5 gives 100.
    return (min(componentWidth.value, componentHeight.value) * paddingPercentage).toInt()
}

/**
 * An exhaustive when over MapType, so adding a map type needs a new branch here.
 */
fun getHeaderLabel(mapType: MapType) = when (mapType) {
    MapType.DEPARTURE -> R.string.departure
    MapType.DESTINATION -> R.string.destination
    MapType.JOURNEY -> R.string.route
}

fun openMockLocationSettings(context: Context) {
    try {
        // Opening the page throws ActivityNotFoundException when no screen handles it. If the
        // general settings fallback also throws, the exception reaches the caller.
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
    } catch (e: Exception) {
        // If developer options are not available, direct to general settings
        logd("developmentSettings", "Development settings not available ${e.message}")
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}

/**
 * Opens the lock screen (security) settings, falling back to the general settings, then runs
 * [onSettingOpened].
 */
fun openLockScreenSetting(context: Context, onSettingOpened: () -> Unit) {
    try {
        context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    } catch (e: Exception) {
        logd("lockScreenSettings", "Lock screen settings not available ${e.message}")
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
    // Runs after either page opens, but not if the fallback throws.
    onSettingOpened()
}

fun openApplicationSettings(forNotification: Boolean, context: Context){
    // The notification page takes the package as an extra, while the overlay permission page takes
    // it as a package Uri.
    val settingsIntent = if (forNotification){
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    }else {
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
    }
    context.startActivity(settingsIntent)
}
/**
 * For example, 1234 m gives "1.2 km". The default locale may use a comma as the decimal separator.
 */
fun getDistanceFormatted(meters: Long): String = String.format("%.1f km", meters / 1000.0)

/**
 * Only the presence of a "roomId" key marks a chat. A null bundle or map, or an empty map, gives
 * false.
 */
fun isChatNotification(dataType: NotificationDataType, bundle: Bundle? = null, data: Map<String, String>? = null): Boolean {
    return when (dataType) {
        INTENT -> bundle?.containsKey("roomId") == true
        REMOTE_MESSAGE -> data?.isNotEmpty() == true && data.containsKey("roomId")
    }
}
/**
 * Returns the bundle only for the tipping-after-rating service that also carries a tripId;
 * otherwise it returns null.
 */
fun checkReceivedTipExtras(bundle: Bundle?): Bundle? {
    if (bundle == null) return null
    return if (bundle.containsKey("tripId") &&
        bundle.containsKey("service") &&
        bundle.getString("service") == "MOBILITY_TIPPING_AFTER_RATING_NOTIFICATION") {
        bundle
    } else null
}
fun checkChatNotification(bundle: Bundle?): Bundle? {
    return if (bundle != null && isChatNotification(INTENT, bundle)) {
        bundle
    } else {
        null
    }
}

/**
 * Entries are null when no user or value is stored. The keys stay fixed either way.
 */
fun getUserInfoMap(appPreferenceProvider: AppPreferenceProvider): Map<String, Any?> {
    return mapOf(
        "name" to appPreferenceProvider.user?.fullName,
        "phone" to appPreferenceProvider.user?.phone,
        "country" to appPreferenceProvider.user?.country,
        "identity" to appPreferenceProvider.userId,
        "email" to appPreferenceProvider.user?.email,
        "language" to appPreferenceProvider.languageCode,
    )
}

/**
 * Returns the second comma-separated part, trimmed. For example, "12 Main St, Downtown, City"
 * gives "Downtown", and an address with no comma gives "".
 */
fun getAddressTitle(address: String) : String{
    val addressSplit = address.split(',')
    return if(addressSplit.size >= 2){
        addressSplit[1].trim()
    } else ""
}

/**
 * Stops without a formatted address are skipped.
 */
fun getMultiStopsAddressList(stopsData: List<StopData>?) = getMultiStopData(stopsData).mapNotNull {
    it.destination.formattedAddress
}.toList()

/**
 * Drops the last stop, so 3 stops give the first 2. Null, empty or single-stop lists give an empty
 * list.
 */
fun getMultiStopData(stopsData: List<StopData>?) = stopsData?.let {
    if(it.size > 1){
        it.take(it.size - 1)
    } else emptyList()
} ?: emptyList()

/**
 * One status per stop, in the same order, with nulls kept.
 */
fun fetchMultiStopStatus(stopsData: List<StopData>) : List<String?>{
    return stopsData.map {
        it.status
    }
}

/**
 * Null becomes 0, and 90 becomes 90000.
 */
fun convertSecondsToMilliSeconds(value: Long?) : Long{
    return value?.let{
        it.times(1000)
    } ?: 0L
}

fun createPolyLine(
    polylineLocations: List<LatLng>,
    color: Int,
    geodesic: Boolean = true
): PolylineOptions{
    return PolylineOptions().addAll(polylineLocations).color(color).geodesic(geodesic)
}

/**
 * While this is null, bottomNavPadding falls back to 68 dp.
 */
var bottomBarHeight: Dp? = null
