package com.lantevex.yassirfinancialservices

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.RemoteMessage
import com.melrivo.driver.firebase.FirebaseNotificationService
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivityBuilder
import com.melrivo.driver.HomeScreensTest
import com.melrivo.driver.R
import com.melrivo.driver.layOut
import com.melrivo.driver.roots
import com.melrivo.driver.texts
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.payment.R as PaymentR
import com.melrivo.payment.tapTarget
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.stubs.backend.AuthRoutes
import com.melrivo.stubs.backend.PaymentRoutes
import com.melrivo.stubs.backend.ShellRoutes
import com.melrivo.stubs.backend.WalletRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zendesk.support.Support

/**
 * The wallet's jobs as an approved driver meets them: home, the More tab, "Agent wallet" (its feature
 * flag on), the wallet screen More starts, then clicks and typing, against the wallet stand-in. Other
 * wallet holders (a customer, an agent) act through the wallet API as their own apps would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WalletJobsTest : HomeScreensTest() {

    @Before
    fun walletOffered() {
        WalletRoutes.reset(); PaymentRoutes.reset()
        LDClient.get().setFlagValue(
            FeatureFlag.DRIVER_AGENT_WALLET_FEATURE_FLAG.key,
            LDValue.buildObject().put("isWalletFeatureEnabled", LDValue.of(true)).build(),
        )
    }

    @Test
    fun aNewDriverCreatesTheWalletWithAPinEnteredTwice() {
        val wallet = openWallet()
        see(wallet, "Top up customers")
        tap(wallet, "Open")
        tap(wallet, "Open")
        tap(wallet, "Accept and continue")
        see(wallet, "Create your PIN")
        enter(wallet, "1111")
        see(wallet, "Avoid repeated or consecutive digits")
        enter(wallet, PIN)
        see(wallet, "Enter your PIN again")
        enter(wallet, "1398")
        see(wallet, "The PINs do not match")
        enter(wallet, PIN)
        enter(wallet, PIN)
        tap(wallet, "Open wallet")
        see(wallet, "Current balance")
        assertEquals(0L, WalletRoutes.balance(PHONE))
        // The avatar shows the owner's initial, as the driver's profile names them.
        assertTrue(texts(wallet).contains("K"))
    }

    @Test
    fun pinLoginTellsTheAttemptsLeftThenOpensHome() {
        createWallet()
        val wallet = openWallet()
        see(wallet, "Welcome back, Karim")
        enter(wallet, "9753")
        see(wallet, "Wrong PIN. You have 2 attempts left")
        enter(wallet, PIN)
        see(wallet, "Current balance")
    }

    @Test
    fun threeWrongPinsLockTheWalletAndItOpensLockedUntilThen() {
        createWallet()
        listOf("9753", "9754").forEach {
            enter(openWallet(), it)
            closeScreens()
        }
        val wallet = openWallet()
        enter(wallet, "9755")
        see(wallet, "Your wallet is locked")
        closeScreens()
        val again = openWallet()
        enter(again, PIN)
        see(again, "Your wallet is locked")
    }

    @Test
    fun aForgottenPinIsResetWithTheSmsCodeEvenAfterAWrongOne() {
        createWallet()
        val wallet = openWallet()
        tap(wallet, "Forgot PIN?")
        // The driver's number, all but its last three digits hidden.
        see(wallet, "+213 ******111")
        tap(wallet, "Open")
        see(wallet, "Enter the code we sent you by SMS")
        val code = waitFor { WalletRoutes.sentOtp(PHONE) }
        sms(wallet, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        see(wallet, "Wrong code")
        // While the error shows, the code cells still take typing.
        assertEquals(6, editables(wallet).size)
        sms(wallet, code)
        see(wallet, "Create your PIN")
        enter(wallet, "2468")
        enter(wallet, "2468")
        tap(wallet, "Done")
        closeScreens()
        val again = openWallet()
        enter(again, "2468")
        see(again, "Current balance")
    }

    @Test
    fun homeHidesAndShowsTheBalance() {
        createWallet()
        WalletRoutes.credit(PHONE, 100_000)
        val wallet = loggedIn(credit = 50_000)
        see(wallet, "1,500.00")
        tap(wallet, "Hide balance")
        see(wallet, "****")
        assertTrue(texts(wallet).none { it == "1,500.00" })
        tap(wallet, "Show balance")
        see(wallet, "1,500.00")
    }

    @Test
    fun historyNamesCardTopUpsAndTransfersAndOpensTheirDetails() {
        val wallet = loggedIn(credit = 150_000)
        val amina = holder("+213555000222", "driver-43", "Amina", "Benali")
        WalletRoutes.credit("+213555000222", 50_000)
        send(amina, PHONE, 25_000)
        tap(wallet, "See all")
        see(wallet, "Card top up")
        see(wallet, "Amina Benali")
        tap(wallet, "Amina Benali")
        see(wallet, "Report an issue")
        assertTrue(texts(wallet).contains("250.00DZD"))
    }

    @Test
    fun settingsShowTheOwnerAndHideTheBalanceOnHomeByDefault() {
        val wallet = loggedIn(credit = 150_000)
        tap(wallet, "K")
        see(wallet, "Karim Haddad")
        tap(wallet, "Security")
        see(wallet, "Hide your balance on the home screen by default")
        toggle(wallet)
        back(wallet)
        back(wallet)
        closeScreens()
        val again = openWallet()
        enter(again, PIN)
        see(again, "****")
    }

    @Test
    fun changingThePinChecksTheCurrentOneAndTheNewOneOpensTheWallet() {
        val wallet = loggedIn()
        tap(wallet, "K")
        tap(wallet, "Security")
        tap(wallet, "Change PIN")
        see(wallet, "Enter your current PIN")
        enter(wallet, PIN)
        see(wallet, "Create a new PIN")
        enter(wallet, "5820")
        see(wallet, "Confirm your new PIN")
        enter(wallet, "5820")
        see(wallet, "Your PIN has been changed")
        closeScreens()
        val again = openWallet()
        enter(again, "5820")
        see(again, "Current balance")
    }

    @Test
    fun theRemoteAppStatusShowsMaintenanceThenAMandatoryUpdate() {
        WalletRoutes.appStatus = "maintenance"
        see(openWallet(), "We are doing some maintenance")
        closeScreens()
        WalletRoutes.appStatus = "update"
        WalletRoutes.minHostVersion = "999.0"
        see(openWallet(), "Update required")
    }

    @Test
    fun aCardTopUpIsPaidOnTheGatewayPageAndCreditsTheWallet() {
        val wallet = loggedIn()
        tap(wallet, "Add funds")
        tap(wallet, "E-payment")
        type(wallet, "500")
        tap(wallet, "Next")
        // The payment module's sheet of methods, then its page of the gateway.
        waitFor { dialogViews(wallet).firstNotNullOfOrNull { tapTarget(it, "Edahabia") } }.performClick()
        PaymentRoutes.acceptPayments()
        // The page's start (the latest start is taken first, and the wallet's own start from home is one too).
        val pageStart = waitFor {
            shadowOf(wallet).nextStartedActivityForResult?.takeIf { it.intent.component?.className == WebViewPaymentActivity::class.java.name }
        }
        val gateway = open(Robolectric.buildActivity(WebViewPaymentActivity::class.java, pageStart.intent))
        payOnPage(gateway.findViewById<WebView>(PaymentR.id.myWebView)!!)
        assertTrue(gateway.isFinishing)
        shadowOf(wallet).receiveResult(pageStart.intent, shadowOf(gateway).resultCode, null)
        // The module checks the top-up and shows its receipt; closing it hands the top-up back to the wallet.
        val receipt = Robolectric.buildActivity(SuccessPaymentActivity::class.java, waitFor { started(wallet, SuccessPaymentActivity::class.java) }).setup()
        waitFor { tapTarget(receipt.get().window.decorView, receipt.get().getString(PaymentR.string.pay_close)) }.performClick()
        receipt.pause().stop().destroy()
        shown = wallet
        see(wallet, "Top up successful")
        tap(wallet, "Back to home")
        see(wallet, "500.00")
        assertEquals(50_000L, WalletRoutes.balance(PHONE))
    }

    @Test
    fun theCustomerFlowShowsTheOwnersPersonalQrCode() {
        val wallet = customerWallet(WalletFlowType.Customer)
        tap(wallet, "QR")
        see(wallet, "Show this QR code to receive money")
        see(wallet, "Karim H.")
        // The code itself replaces the loading placeholder.
        waitFor { texts(wallet).takeIf { "Loading" !in it } }
    }

    @Test
    fun theCustomerFlowSendsMoneyToAContactFoundBySearch() {
        holder("+213555000222", "driver-43", "Amina", "Benali")
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        contact("Amina Benali", "+213555000222")
        contact("Samir Khelifi", "+213555000444")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val wallet = customerWallet(WalletFlowType.CustomerWithP2P, credit = 100_000)
        see(wallet, "Samir Khelifi")
        type(wallet, "amina")
        assertTrue(texts(wallet).none { it.contains("Samir") })
        tap(wallet, "Amina Benali")
        see(wallet, "+213")
        editables(wallet).first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("250"))
        tap(wallet, "Open")
        see(wallet, "Confirm transfer")
        enter(wallet, PIN)
        see(wallet, "You sent 250.00DZD")
        assertEquals(75_000L, WalletRoutes.balance(PHONE))
        assertEquals(25_000L, WalletRoutes.balance("+213555000222"))
    }

    @Test
    fun aContactWithoutAWalletIsOfferedAnInvitationAndThatScreenIsLoggedAsShown() {
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        contact("Samir Khelifi", "+213555000444")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val wallet = customerWallet(WalletFlowType.CustomerWithP2P, credit = 100_000)
        // The screen views the wallet reports to its host, as the host would collect them.
        val logged = mutableListOf<Map<String, String>>()
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { MelrivoWalletModule.events.collect { logged += it.params } }
        tap(wallet, "Samir Khelifi")
        see(wallet, "This contact does not have a wallet yet")
        watching.cancel()
        assertTrue(logged.any { it["screen_name"] == "user_p2p_no_wallet" })
    }

    @Test
    fun anAgentTopsUpTheDriversWalletFromItsQrCode() {
        val wallet = loggedIn()
        val agent = holder("+213555000333", "driver-44", "Yacine", "Agent")
        WalletRoutes.credit("+213555000333", 100_000)
        tap(wallet, "Add funds")
        tap(wallet, "Agent")
        type(wallet, "300")
        tap(wallet, "Generate QR code")
        see(wallet, "Show this QR code to the agent and give the cash")
        val transactionId = waitFor { texts(wallet).firstOrNull { it.matches(Regex("[0-9a-f-]{36}")) } }
        walletApi("PUT", "top-ups/scan-transaction?transactionId=$transactionId", JSONObject(), agent)
        walletApi("PUT", "top-ups/confirm", JSONObject().put("transaction_id", transactionId).put("pin", PIN), agent)
        see(wallet, "Top up successful")
        assertEquals(30_000L, WalletRoutes.balance(PHONE))
        assertEquals(70_000L, WalletRoutes.balance("+213555000333"))
    }

    @Test
    fun theDriverTopsUpACustomerFromTheCustomersCode() {
        val wallet = loggedIn(credit = 50_000)
        val customer = holder("+213555000222", "driver-43", "Amina", "Benali")
        val customerId = JSONObject(walletApi("GET", "users/details", null, customer)).getString("id")
        val transactionId = JSONObject(
            walletApi("POST", "top-ups/transaction", JSONObject().put("recipient_user_id", customerId).put("amount", 20_000), customer),
        ).getString("transaction_id")
        // The purple button's label shows beneath it, as "Add funds" does beneath its own.
        assertTrue(textNodes(wallet).contains("Top up a customer"))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tap(wallet, "Top up a customer")
        tap(wallet, "Enter code")
        type(wallet, transactionId)
        tap(wallet, "Confirm top up")
        see(wallet, "Amina B.")
        tap(wallet, "Next")
        tap(wallet, "Did you receive the cash?")
        tap(wallet, "Confirm top up")
        enter(wallet, PIN)
        see(wallet, "You sent 200.00DZD")
        assertEquals(30_000L, WalletRoutes.balance(PHONE))
        assertEquals(20_000L, WalletRoutes.balance("+213555000222"))
    }

    @Test
    fun anIssueReportedOnATransactionBecomesASupportTicket() {
        val wallet = loggedIn(credit = 150_000)
        tap(wallet, "Card top up")
        tap(wallet, "Report an issue")
        see(wallet, "Describe the issue")
        val (email, description) = editables(wallet)
        email.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("driver@example.com"))
        description.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The amount never arrived"))
        idle()
        tap(wallet, "Submit")
        see(wallet, "Report sent")
        val ticket = Support.provider()!!.requestProvider().requests.last()
        assertTrue(ticket.description!!.contains("The amount never arrived"))
    }

    @Test
    fun aWalletPushOpensTheWalletAtTheTransactionsItLinks() {
        loggedIn(credit = 150_000)
        closeScreens()
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("wallet@fcm.example")
                .setData(mapOf("deeplink" to "yassirwallet://transactionDetails", "title" to "Money received", "body" to "1,500.00 DZD"))
                .build(),
        )
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { shadowOf(it).contentTitle == "Money received" }
        val opens = shadowOf(posted.contentIntent).savedIntent
        val wallet = open(Robolectric.buildActivity(MelrivoWalletActivity::class.java, opens))
        enter(wallet, PIN)
        see(wallet, "Transactions")
        see(wallet, "Processed")
    }

    /** Opens the wallet as the driver does: home, More, "Agent wallet", the screen More starts. */
    private fun openWallet(): Activity {
        val home = home()
        click(home, app.getString(R.string.more))
        click(home, app.getString(R.string.agent_wallet))
        val started = waitFor { shadowOf(home).nextStartedActivity }
        val screen = Robolectric.buildActivity(MelrivoWalletActivity::class.java, started)
        return open(screen).also { screen.windowFocusChanged(true) }
    }

    /** The driver's wallet with [PIN], made as the wallet's onboarding makes it (the driver signed in to the host). */
    private fun createWallet() {
        walletApi("POST", "ext-agent/create-wallet", JSONObject().put("pin", PIN), app.appPreferenceProvider.userToken)
    }

    /** The wallet opened on its home after the PIN login, [credit] on the driver's card top-ups. */
    private fun loggedIn(credit: Long = 0): Activity {
        if (WalletRoutes.balance(PHONE) == null) createWallet()
        if (credit > 0) WalletRoutes.credit(PHONE, credit)
        return openWallet().also {
            enter(it, PIN)
            see(it, "Current balance")
        }
    }

    /**
     * The driver's wallet (with [PIN], [credit] on it) opened in the customer flow [flow] as the README's example
     * opens it from the host's screen (the module's own builder), then logged in with the PIN.
     */
    private fun customerWallet(flow: WalletFlowType, credit: Long = 0): Activity {
        walletApi("POST", "users/create-wallet", JSONObject().put("pin", PIN).put("super_app_token", app.appPreferenceProvider.userToken), null)
        if (credit > 0) WalletRoutes.credit(PHONE, credit)
        val host = home()
        MelrivoWalletActivityBuilder().setFlowType(flow).start(host)
        val screen = Robolectric.buildActivity(MelrivoWalletActivity::class.java, waitFor { shadowOf(host).nextStartedActivity })
        return open(screen).also {
            screen.windowFocusChanged(true)
            see(it, "Welcome back, Karim")
            enter(it, PIN)
        }
    }

    /** A contact saved on the phone (a mobile number), as the contacts app saves it. */
    private fun contact(name: String, phone: String) {
        app.contentResolver.insert(
            Phone.CONTENT_URI,
            ContentValues().apply { put(Phone.DISPLAY_NAME, name); put(Phone.NORMALIZED_NUMBER, phone); put(Phone.TYPE, Phone.TYPE_MOBILE) },
        )
    }

    /** The windows of the sheets and dialogs [activity] shows. */
    private fun dialogViews(activity: Activity): List<View> =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    /** The next screen [activity] started of [type] (screens started for a result are skipped). */
    private fun started(activity: Activity, type: Class<*>) =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }

    /** The browser posts the gateway page's form (the user pays there) and follows the answer's redirect in [web]. */
    private fun payOnPage(web: WebView) {
        val page = waitFor { shadowOf(web).lastLoadedUrl }
        val answer = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).post(FormBody.Builder().build()).build()).execute()
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, answer.use { it.header("Location") }!!)
        idle()
    }

    /**
     * Someone else with a wallet as their own apps leave them: signed in to the host as an approved driver
     * with these names, the wallet made with [PIN] and logged in. Gives the wallet session's token.
     */
    private fun holder(phone: String, driverId: String, firstName: String, lastName: String): String {
        ShellRoutes.approveDriver(phone, driverId, firstName, lastName)
        fun auth(path: String, body: JSONObject) = JSONObject(post("api.rideapp.example/public/api/v1/pub/auth/$path", body, null))
        val host = auth("request-pin", JSONObject().put("phone", phone).put("device_id", "other-device")).optString("token").ifEmpty {
            auth("check-pin", JSONObject().put("phone", phone).put("pin", AuthRoutes.sentCode(phone)).put("device_id", "other-device")).getString("token")
        }
        walletApi("POST", "users/create-wallet", JSONObject().put("pin", PIN).put("super_app_token", host), null)
        return JSONObject(walletApi("POST", "log-in", JSONObject().put("login", phone).put("pin", PIN), null)).getString("access_token")
    }

    /** Sends [amount] from the holder of [token] to the wallet of [phone], as the sender's app does (PIN confirmed). */
    private fun send(token: String, phone: String, amount: Long) {
        val recipient = JSONObject(walletApi("GET", "users/by-phone?prefix=213&number=${phone.removePrefix("+213")}", null, token)).getString("id")
        val transfer = JSONObject(walletApi("POST", "p2p/transaction", JSONObject().put("recipient_user_id", recipient).put("amount", amount), token))
        walletApi("PUT", "p2p/confirm", JSONObject().put("transaction_id", transfer.getString("transaction_id")).put("pin", PIN), token)
    }

    private fun walletApi(method: String, path: String, body: JSONObject?, bearer: String?) =
        post("wallet-api.company.example/api/v1/$path", body, bearer, method)

    private fun post(path: String, body: JSONObject?, bearer: String?, method: String = "POST"): String {
        val request = Request.Builder().url("${System.getProperty("melrivo.host")}/$path")
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            .apply { bearer?.let { header("Authorization", "Bearer $it") } }
            .build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Waits until [activity] shows [text] (in part), the app's clock running as the user waits. */
    private fun see(activity: Activity, text: String) {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            if (shows(activity, text)) return
            step()
        }
        throw AssertionError("timed out waiting for \"$text\"; screen shows: " + texts(activity).map { shown -> shown.map { if (it.code > 126) "\\u%04x".format(it.code) else "$it" }.joinToString("") })
    }

    /** Whether [activity] shows [text], read as a user reads it: bidi marks and no-break spaces as the eye sees them. */
    private fun shows(activity: Activity, text: String) = texts(activity).any { shown ->
        shown.filter { Character.getType(it) != Character.FORMAT.toInt() }.replace('\u00A0', ' ').replace('\u202F', ' ').contains(text)
    }

    private fun back(wallet: Activity) {
        (wallet as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** The fields that take typing, in screen order. */
    private fun editables(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    }

    /** The texts [activity] draws (content descriptions left out). */
    private fun textNodes(activity: Activity): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** Lets the screen settle as a user waits for it: frames run and the calls in flight come back. */
    private fun settle() = repeat(16) { step() }

    /** 50 ms of the app's clock (screen transitions, timers, polls) and a little real time for the calls in flight. */
    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        idle()
        Thread.sleep(10)
    }

    /** Taps what shows [label] once the screen has settled, as a finger would. */
    private fun tap(activity: Activity, label: String) {
        settle()
        click(activity, label)
        settle()
    }

    /** Types [text] into the one field that takes typing. */
    private fun type(activity: Activity, text: String) {
        waitFor { editables(activity).singleOrNull() }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Types a PIN or code digit by digit into its cells, as the keyboard does. */
    private fun enter(activity: Activity, code: String) {
        // The keyboard types only once a cell has the focus.
        waitFor { editables(activity).takeIf { cells -> cells.size == code.length && cells.any { it.config.getOrNull(SemanticsProperties.Focused) == true } } }
        // The screen focuses its first cell 300 ms after it shows (a delay on the real clock), and the cells' focus
        // changes settle before the first key, as the driver reads the screen first.
        Thread.sleep(300)
        settle()
        code.forEachIndexed { i, digit ->
            editables(activity)[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(digit.toString()))
            // The frame that draws the digit comes before the next key, as on a device.
            shadowOf(Looper.getMainLooper()).idle()
            layOut(activity)
            settle()
        }
    }

    /** The phone's SMS with [code] arriving, read with the user's consent (the SMS User Consent API's broadcast and screen). */
    private fun sms(activity: Activity, code: String) {
        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        app.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.packageName)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent),
        )
        val asked = waitFor { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your wallet code is $code"))
        settle()
    }

    /** Flips the one switch the screen shows. */
    private fun toggle(activity: Activity) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }


    private companion object {
        const val PIN = "1397"
    }
}
