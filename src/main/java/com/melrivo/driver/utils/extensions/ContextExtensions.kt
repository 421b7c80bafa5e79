package com.melrivo.driver.utils.extensions

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.melrivo.driver.R
import com.melrivo.driver.utils.CrashReporter
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.loge
import com.melrivo.driver.utils.background_location.LocationService

/**
 * Function to create an intent for a specific activity.
 * @param T The type of the activity to create an intent for.
 * @param context The context used to build the intent.
 * @return The new intent.
 */
inline fun <reified T> createIntent(context: Context): Intent =
    Intent(context, T::class.java)

/**
 * Launches an activity of the specified type.
 * @param init A lambda function to initialize the intent before launching the activity.
 */
inline fun <reified T> Context.launchActivity(init: Intent.() -> Unit = {}) {
    val intent = createIntent<T>(this)
    // init runs before startActivity, so extras and flags set in it take effect.
    intent.init()
    startActivity(intent)
}

/**
 * Initiates a phone call with the specified phone number.
 * @param tel The phone number to call.
 */
fun Context.phoneCall(tel: String) {
    // ACTION_DIAL only pre-fills the dialer, so no call permission is needed. A missing dialer is
    // reported and shown as a toast instead of crashing.
    try {
        val dialIntent = Intent(Intent.ACTION_DIAL, "tel:$tel".toUri())
        startActivity(dialIntent)

    } catch (e: Exception) {
        CrashReporter.reportCrash("No Activity found for Phone Dialer ", e)
        showToast(getString(R.string.dialer_app_not_found))
    }
}


/**
 * Opens a link in the browser
 * @param site The URL to open
 */
fun Context.openLink(site: String) {
    // A blank URL never starts an activity. It shows the same toast as a failed launch.
    if (site.isNotBlank()) {
        try {
            val formattedUrl = if (!site.startsWith("http://") && !site.startsWith("https://")) {
                "https://$site"
            } else {
                site
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl)))
        } catch (e: Exception) {
            showToast("Something went wrong, Please try again")
            loge("openLink", getString(R.string.open_link_exception_msg) +  e.message)
        }
    }else{
        showToast("Something went wrong, Please try again")
        logd("openLink", getString(R.string.open_link_empty_value))
    }
}

/**
 * Extension function to show a toast message on the screen.
 * @param msg The message to show.
 * @param time The duration to show the message.
 */
fun Context.showToast(msg: String, time: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, time).show()
}

/**
 * Checks whether the app has location permission.
 * @return True if the app has location permission, false otherwise.
 */
fun Context.hasLocationPermission(): Boolean =
    hasAccessFineLocationPermission() && hasAccessCoarseLocationPermission()


/**
 * Both fine and coarse location permission must be granted, plus notification permission on API 33
 * and later.
 */
fun Context.haveServicePermissions(): Boolean =
    hasLocationPermission() && hasNotificationPermission()
/**
 * Checks whether the app has access fine location permission.
 * @return True if the app has access fine location permission, false otherwise.
 */
fun Context.hasAccessFineLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Checks whether the app has access coarse location permission.
 * @return True if the app has access coarse location permission, false otherwise.
 */
fun Context.hasAccessCoarseLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Checks whether the app has notification permission.
 * @return True if the app has notification permission, false otherwise.
 */
fun Context.hasNotificationPermission(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED


/**
 * Checks whether the app has to draw overlay permission.
 * @return True if the app has draw overlay permission, false otherwise.
 */
fun Context.hasOverlayPermission(): Boolean = Settings.canDrawOverlays(this)


/**
 * The driver is treated as able to change status only when all four of these hold: location
 * permission, network, GPS and notifications.
 */
fun Context.isDriverHaveStatusPermissions(): Boolean = (
        hasLocationPermission() &&
                isNetworkAvailable() &&
                isGpsAvailable() &&
                hasNotificationPermission())

/**
 * Returns the device ID.
 * @return The devise ID.
 */
fun Context.deviceId(): String =
    Settings.Secure.getString(contentResolver,  Settings.Secure.ANDROID_ID)

/**
 * Checks whether the app has location permission and the GPS is on.
 * @return true if the app has location permission and the GPS is on, false otherwise.
 */
fun Context.hasLocationPermissionWithGpsEnabled(): Boolean =
    hasAccessFineLocationPermission() &&
            hasAccessCoarseLocationPermission() && isGpsAvailable()

/**
 * Shows a dialog requesting the user to enable GPS.
 * @param okButtonClick The function to call when the user clicks the "OK" button.
 * @param cancelButtonClick The function to call when the user cancel the dialog.
 */
fun Context.showGPSRequestDialog(
    okButtonClick: () -> Unit,
    cancelButtonClick: () -> Unit
) {
    AlertDialog.Builder(this).apply {
        setTitle(getString(R.string.gps_dialog_title))
        setMessage(getString(R.string.gps_dialog_body))
        setPositiveButton(getString(R.string.gps_enable_button)) { _, _ -> okButtonClick() }
        // cancelButtonClick runs only from this button. Dismissing the dialog with back or an
        // outside tap does not call it.
        setNegativeButton(getString(R.string.close_generic)) { _, _ -> cancelButtonClick() }
        create().show()
    }
}

/**
 * Opens the settings for the application.
 */
fun Context.openApplicationSettings() = startActivity(
    Intent(
        ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )
)

/**
 * Shows an alert dialog with the specified title, message, and button labels.
 * @param title The title of the alert dialog.
 * @param message The message of the alert dialog.
 * @param positiveButtonText The label for the positive button.
 * @param negativeButtonText The label for the negative button.
 * @param positiveButtonClicked A lambda to be invoked when the positive button is clicked.
 * @param negativeButtonClicked A lambda to be invoked when the negative button is clicked.
 */
fun Context.showDefaultAlertDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButtonText: Int,
    @StringRes negativeButtonText: Int,
    positiveButtonClicked: () -> Unit = {},
    negativeButtonClicked: () -> Unit = {}
) {
    AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(positiveButtonText) { _, _ -> positiveButtonClicked() }
        setNegativeButton(negativeButtonText) { _, _ -> negativeButtonClicked() }
        create().show()
    }
}

/**
 * Checks if a service is currently running.
 * @param <T> The type of the service.
 * @param service The service class to check.
 * @return True if the service is running, false otherwise.
 */
fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // MAX_VALUE asks for the whole list. Services are matched by class name only.
    return manager.getRunningServices(Integer.MAX_VALUE)
        .any { it.service.className == service.name }
}

/**
 * Checks whether the network is available.
 * @return true if the network is available, false otherwise.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Returns false when there is no active network or its capabilities are unavailable.
    val network = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // This checks only for one of these transports on the active network. It does not check that
    // the network actually reaches the internet.
    return networkCapabilities.hasTransport(TRANSPORT_CELLULAR) ||
            networkCapabilities.hasTransport(TRANSPORT_WIFI) ||
            networkCapabilities.hasTransport(TRANSPORT_ETHERNET) ||
            networkCapabilities.hasTransport(TRANSPORT_BLUETOOTH)
}
/**
 * Checks whether the GPS is available.
 * @return true if the GPS is available, false otherwise.
 */
fun Context.isGpsAvailable(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * Finds the activity associated with this context.
 * @return The activity associated with the context, or throws an exception if no activity is found.
 */
fun Context.findActivity(): Activity {
    // Walks down the wrapper chain. Activity is itself a ContextWrapper, so it has to be checked
    // inside the loop. Once the chain reaches a base context that is not a wrapper, such as the
    // one behind an Application, the loop ends and this throws.
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = (context).baseContext
    }
    throw IllegalStateException("No activity found")
}


// Cache for BitmapDescriptor objects
private val bitmapDescriptorCache = mutableMapOf<Int, BitmapDescriptor?>()

/**
 * Only non-null descriptors are ever stored, so a null lookup always means a cache miss and the
 * drawable is rendered again. The cache is keyed by resource id alone.
 */
fun Context.bitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor? {
    // Check if the BitmapDescriptor is already in the cache
    val cachedBitmapDescriptor = bitmapDescriptorCache[vectorResId]
    if (cachedBitmapDescriptor != null) {
        return cachedBitmapDescriptor
    }

    try {
        // Retrieve the Drawable and generate the BitmapDescriptor if not cached
        val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)

        if (vectorDrawable != null) {
            // A drawable with no intrinsic size reports -1 here, and createBitmap then throws on a
            // non-positive size. The catch below reports it and the function returns null.
            val w = vectorDrawable.intrinsicWidth
            val h = vectorDrawable.intrinsicHeight

            // Create a Bitmap with ARGB_8888 config
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            vectorDrawable.setBounds(0, 0, w, h)
            vectorDrawable.draw(canvas)

            // Create the BitmapDescriptor and store it in the cache
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            bitmapDescriptorCache[vectorResId] = bitmapDescriptor
            return bitmapDescriptor
        }
    } catch (ex: Exception) {
       CrashReporter.reportCrash("bitmapDescriptorFromVector() & App state is ${LocationService.isAppInForeground()}",ex)
    }

    return null
}


// Get the height of the navigation bar
fun Context.getNavigationBarHeight(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // For Android 11+ (API 30)
        @Suppress("DEPRECATION")
        return windowManager.currentWindowMetrics.windowInsets
            .getInsets(WindowInsetsCompat.Type.navigationBars())
            .bottom
    } else {
        // For older versions
        val display = windowManager.defaultDisplay
        val usableSize = Point()
        val realSize = Point()

        // Get usable and real sizes (including nav bar)
        display?.apply {
            getSize(usableSize)
            getRealSize(realSize)
        }

        // Width is checked first, so a side navigation bar wins. For example, real 1080x2340 and
        // usable 1080x2214 gives 126 px at the bottom.
        return when {
            // Nav bar on right side of screen
            usableSize.x < realSize.x -> realSize.x - usableSize.x
            // Nav bar at bottom of screen
            usableSize.y < realSize.y -> realSize.y - usableSize.y
            else -> 0
        }
    }
}

fun Context.openLocationMapApp(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
    intent.setPackage("com.google.android.apps.maps")

    // Without the Maps app, the package restriction is dropped so any app that handles the URI can
    // open it. startActivity still throws when nothing can.
    if (intent.resolveActivity(packageManager) == null) {
        intent.setPackage(null)
    }

    startActivity(intent)
}


fun Context.openDialer(phoneNumber: String) {
    // Like phoneCall, a missing dialer is shown as a toast instead of crashing.
    phoneCall(phoneNumber)
}

fun Context.openNavigationApp(
    mapsProvider: String,
    currentUserLocation: Pair<String, String>,
    destinationLocation: Pair<String, String>
) {

    var userLat = currentUserLocation.first
    var userLng = currentUserLocation.second

    var destLat = destinationLocation.first
    var destLng = destinationLocation.second

    var data = ""
    var pkg = ""


    // Any provider other than "WAZE" takes the Google Maps branch. The Waze link carries only the
    // destination, while the Google link also carries the start point.
    if (mapsProvider == "WAZE"){
        data = "https://waze.com/ul?q=${destLat},${destLng}&navigate=yes&zoom=17"
        pkg = "com.waze"
    } else {
        data = "http://maps.google.com/maps?saddr=${userLat},${userLng}&daddr=${destLat},${destLng}"
        pkg = "com.google.android.apps.maps"
    }

    val intent =  Intent(Intent.ACTION_VIEW,data.toUri())
    intent.setPackage(pkg)

    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // When the chosen app is missing, its store page is opened so the driver can install it.
        if (mapsProvider == "WAZE"){
            this.openGooglePlayApp("com.waze")
        } else {
            this.openGooglePlayApp("com.google.android.apps.maps")
        }
    }
}

fun Context.openGooglePlayApp(packageName: String) {
    try {
        // The market: scheme opens the store app. When no app handles it, the https link below
        // opens the same page in a browser.
        val uri: Uri? = ("market://details?id=$packageName").toUri()
        val playIntent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets this start from a non-Activity context, such as a service.
        playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(playIntent)
    } catch (ex: ActivityNotFoundException) {
        val playIntent = Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=${packageName}".toUri()
        )
        playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(playIntent)
    }
}


fun Context.keepAppWakeUp(keepScreenOn: Boolean) {
    try {
        // findActivity throws when there is no Activity. That exception is caught below and only
        // logged, so the call then leaves the screen flag unchanged.
        val activity = this.findActivity()

        if (keepScreenOn) {
            if ((activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }


    } catch (ex: Exception) {
        logd("ActivityNotFoundException", ex.message.toString())
    }

}
