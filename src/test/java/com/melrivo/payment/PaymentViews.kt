package com.melrivo.payment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.lantevex.melrivo_driver.ReactHost
import com.melrivo.stubs.backend.PaymentRoutes
import com.melrivo.stubs.backend.StubBackend
import com.nordenia.MelrivoPaymentModule
import okhttp3.Credentials
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Lays a view tree out as a frame would (lists bind their rows only when laid out). */
fun layOut(root: View) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.AT_MOST))
    root.layout(0, 0, root.measuredWidth, root.measuredHeight)
}

/** The shown views on [root] whose text, or label for an icon, is [text]. */
fun shownViews(root: View, text: String): List<View> = when {
    !root.isShown -> emptyList()
    (root as? TextView)?.text?.toString() == text || root.contentDescription?.toString() == text -> listOf(root)
    root is ViewGroup -> (0 until root.childCount).flatMap { shownViews(root.getChildAt(it), text) }
    else -> emptyList()
}

/** The texts and icon labels [root] shows, for a failure's message. */
fun shownTexts(root: View): List<String> = when {
    !root.isShown -> emptyList()
    root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
    else -> listOfNotNull((root as? TextView)?.text?.toString() ?: root.contentDescription?.toString()).map {
        it + if (root.isClickable) "" else "(-)"
    }
}

/** What a finger on the shown [text] of [root] presses: the clickable view it lies in; null while none shows. */
fun tapTarget(root: View, text: String): View? {
    layOut(root)
    return shownViews(root, text).firstNotNullOfOrNull { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable && v.isEnabled } }
}

/** The window of the sheet or dialog of type [F] that [activity] shows, or null. */
inline fun <reified F : DialogFragment> sheetOf(activity: Activity): View? =
    (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.dialog?.window?.decorView

/**
 * The payment module as the React Native app drives it through its bridge (MelrivoPaymentModule on the
 * README's host, ReactHost), signed in with the app's basic credentials, against the payment stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = ReactHost::class,
    shadows = [ReactHost.JavaArguments::class, ReactHost.NoNativeLibraries::class, RecaptchaShadow::class],
    instrumentedPackages = ["com.facebook.react.bridge"],
)
abstract class PaymentBridgeTest {
    protected val host get() = ApplicationProvider.getApplicationContext<ReactHost>()
    protected lateinit var backend: StubBackend
    protected lateinit var module: MelrivoPaymentModule

    /** The payment server's user for the bridge's credentials. */
    protected val owner = Credentials.basic("driver", "secret")

    @Before
    fun startBridge() {
        PaymentRoutes.reset()
        backend = StubBackend(listOf(PaymentRoutes)).start()
        module = MelrivoPaymentModule(host.js)
        module.initMelrivoPay("${backend.host}/api.rideapp.example/payment", "site-key", "driver:secret", ReactHost.JsPromise())
    }

    @After
    fun stopBackend() = backend.stop()

    /** The JS app's screen, now the bridge's current activity. */
    protected fun jsScreen(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also { host.js.onHostResume(it) }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T> waitFor(on: View? = null, value: () -> T?): T {
        repeat(750) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out" + (on?.let { "; shown: " + shownTexts(it) } ?: ""))
    }

    /** Taps the shown [text] on [root] as a finger would. */
    protected fun tap(root: View, text: String) {
        waitFor(root) { tapTarget(root, text) }.performClick()
        idle()
    }

    inline fun <reified F : DialogFragment> sheet(activity: Activity): View = waitFor { sheetOf<F>(activity) }
}
