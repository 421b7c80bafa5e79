package com.lantevex.melrivo_driver.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.lantevex.melrivo_driver.ui.activities.MainActivity
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.lantevex.melrivo_driver.ui.viewmodel.MainViewModel
import com.melrivo.auth.R as AuthR
import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberInput
import com.melrivo.stubs.backend.AuthRoutes
import com.melrivo.stubs.backend.ShellRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.melrivo.stubs.sockets.DriverSockets
import java.io.File
import java.io.FileOutputStream
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): boots the launcher through the real App against the stand-ins, prints
 * what each screen shows and saves a screenshot of each under target/start/. Not a test (surefire
 * runs it only when named: mvn -B test -Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    private var shot = 0

    companion object {
        private const val PHONE = "+213555000111"
        private lateinit var backend: StubBackend
        private lateinit var sockets: DriverSockets

        /** Started before the App, whose auth module and network graph read the hosts when they are built. */
        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = StubBackend().start()
            sockets = DriverSockets().start()
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            sockets.stop()
            backend.stop()
        }
    }

    @Test
    fun start() {
        AndroidKeyStoreProvider.install()
        try {
            // A new driver whose signup was approved: splash, then the welcome screen, whose start button
            // opens login with its phone-number screen.
            ShellRoutes.approveDriver(PHONE, "driver-1", "Samir", "Haddad")
            val onBoarding = follow(splash())
            click(onBoarding, "Get started")
            val login = follow(follow(onBoarding))

            // The phone number once the country list gave its dial code, then the code the SMS brought on the code screen.
            repeat(250) { if ((shownView(login, AuthR.id.phone_number_input) as PhoneNumberInput?)?.dialCode != "+213") idle(20) }
            type(login, AuthR.id.edit_text_phone_number) { PHONE.removePrefix("+213") }
            press(login, AuthR.id.button_send)
            type(login, AuthR.id.pin) { AuthRoutes.sentCode(PHONE)!! }
            press(show(login), AuthR.id.button_send)

            // The permission wizard, each permission put off, then the driver's home.
            val wizard = follow(login)
            listOf("Not now", "Decline").forEach { click(wizard, it); show(wizard) }
            click(wizard, "Not now")
            follow(wizard)
        } finally {
            MelrivoWalletModule.close()
        }
    }

    /** Types [text] into the field [id] once it shows, as the keyboard would. */
    private fun type(activity: Activity, id: Int, text: () -> String) {
        repeat(250) {
            (shownView(activity, id) as TextView?)?.let { it.text = text(); println("   -> type \"${it.text}\""); return }
            idle(20)
        }
        error("no field to type in on ${activity.javaClass.simpleName}, which shows ${texts(activity.window.decorView)}")
    }

    /** Presses the button [id] once it shows enabled. */
    private fun press(activity: Activity, id: Int) {
        repeat(250) {
            shownView(activity, id)?.takeIf { it.isEnabled }?.let { println("   -> press"); it.performClick(); return }
            idle(20)
        }
        error("no button to press on ${activity.javaClass.simpleName}")
    }

    /** Starts the launcher as the home screen does and lets the splash run its checks. */
    private fun splash(): Activity {
        val app = ApplicationProvider.getApplicationContext<App>()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(activity)
        idle(3_000)
        if (shadowOf(activity).peekNextStartedActivity() == null) {
            ViewModelProvider(activity)[MainViewModel::class.java].splashAnimationFinished()
        }
        return activity
    }

    /** Starts the activity that [from] started last, and shows it. */
    private fun follow(from: Activity): Activity {
        var next: Intent? = null
        repeat(250) {
            idle(20)
            next = shadowOf(from).nextStartedActivity
            if (next != null) return show(Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(Activity::class.java), next).setup().get())
        }
        error("${from.javaClass.simpleName} opened no screen")
    }

    private fun show(activity: Activity): Activity {
        idle(2_000)
        val root = activity.window.decorView
        println("== screen ${++shot}: ${activity.javaClass.simpleName}")
        texts(root).distinct().forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$shot-${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (screenshot: $file)")
        return activity
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { texts(it) }

    /** Clicks the first Compose node whose text starts with [label], as a finger would. */
    private fun click(activity: Activity, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).any { it.startsWith(label, true) } }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val node = roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: error("no \"$label\" button on ${activity.javaClass.simpleName}")
        println("   -> click \"$label\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the main looper for [millis] of app time and as much real time, so timers and IO threads move too. */
    private fun idle(millis: Long) = repeat((millis / 50).toInt().coerceAtLeast(1)) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(50)
    }
}
