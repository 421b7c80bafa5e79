package com.lantevex.yassirfinancialservices

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.lantevex.yassirfinancialservices.di.injector.LibInjector
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.lantevex.yassirfinancialservices.module.model.WalletEnvironment
import com.lantevex.yassirfinancialservices.domain.link.usecase.CreateTopUpLinkUseCase
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpEvent
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpViewModel
import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PEvent
import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PViewModel
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinEvent
import com.lantevex.yassirfinancialservices.screen.changepin.presenter.ChangePinViewModel
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinEvent
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.ProceedToTopUpEvent
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter.CustomerTopUpCodeViewModel
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinState
import com.lantevex.yassirfinancialservices.screen.createpincode.presenter.CreatePinViewModel
import com.lantevex.yassirfinancialservices.screen.home.presenter.agent.AgentHomeViewModel
import com.lantevex.yassirfinancialservices.screen.login.presenter.LoginEvent
import com.lantevex.yassirfinancialservices.screen.login.presenter.LoginViewModel
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PEvent
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PState
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PViewModel
import com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueEvent
import com.lantevex.yassirfinancialservices.screen.reportissue.presenter.ReportIssueViewModel
import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsViewModel
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartEvent
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartViewModel
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrState
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrViewModel
import com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinEvent
import com.lantevex.yassirfinancialservices.screen.validatepin.presenter.ValidatePinViewModel
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.melrivo.stubs.backend.AuthRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.backend.WalletRoutes
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import zendesk.support.Support
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet's jobs through its own ViewModels, built by its Dagger graph, against the wallet stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class WalletJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private var hostToken = ""
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        WalletRoutes.reset()
        AuthRoutes.reset()
        initWallet()
    }

    private fun initWallet() {
        val tokens = object : MelrivoAuthTokenProvider {
            override suspend fun getAuthToken() = hostToken
        }
        MelrivoWalletModule.init(app, tokens, WalletEnvironment.Prod, "https://invite.company.example/wallet")
    }

    @After
    fun tearDown() {
        scope.cancel()
        MelrivoWalletModule.close()
    }

    @Test
    fun startRoutesANewDriverToOnboardingWhereThePinCreatesTheWallet() {
        hostToken = signIn(DRIVER)
        assertEquals(StartEvent.GoToOnboarding, start())

        val createPin = assisted<CreatePinViewModel>(Destination.CreatePinCode.otpIdArg.let { it.key to it.serializeValue(null) })
        createPin.validate(CreatePinState.Idle, "1111")
        assertTrue(waitFor { createPin.stateFlow.value as? CreatePinState.Failure } != null)
        createPin.validate(CreatePinState.Idle, PIN)
        val valid = waitFor { createPin.stateFlow.value as? CreatePinState.ValidPinCode }
        createPin.validate(valid, PIN)
        assertEquals(CreatePinEvent.GoToHome, next(createPin.eventFlow) { it != CreatePinEvent.LogConfirmPinAnalyticsScreen })

        assertEquals(StartEvent.GoToLogin, start())
    }

    @Test
    fun pinLoginCountsWrongPinsAndLetsTheRightOneIn() {
        openWallet(DRIVER)
        val login = plain<LoginViewModel>()
        login.onPinFilled("9753")
        assertEquals(AuthorizationError.WrongPin(2), waitFor { login.pinStateFlow.value.error })
        login.onPinFilled(PIN)
        assertEquals(LoginEvent.LoginSuccess, next(login.eventFlow))
    }

    @Test
    fun homeShowsTheBalanceAndRecentTransactions() {
        openWallet(DRIVER)
        WalletRoutes.credit(DRIVER, 150_000)
        val home = plain<AgentHomeViewModel>()
        home.refreshHome()
        val content = waitFor { home.screenContentFlow.value.takeIf { it.balance != null && it.transactions != null } }
        assertEquals(150_000L, content.balance!!.amount)
        assertEquals(listOf(150_000L), content.transactions!!.map { it.currency.amount })
    }

    @Test
    fun securitySettingsHideTheBalanceOnHomeForThisUser() {
        openWallet(DRIVER)
        val home = plain<AgentHomeViewModel>()
        waitFor { home.screenContentFlow.value.takeIf { it.name != null && it.balanceRevealed } }
        val settings = plain<SecuritySettingsViewModel>()
        settings.toggleBalanceVisibility()
        waitFor { settings.stateFlow.value.takeIf { !it.isBalanceRevealed } }
        waitFor { home.screenContentFlow.value.takeIf { !it.balanceRevealed } }
    }

    @Test
    fun changePinChecksTheOldOneThenTheNewOneLogsIn() {
        openWallet(DRIVER)
        val validate = plain<ValidatePinViewModel>()
        validate.onPinFilled(PIN)
        val current = (next(validate.eventFlow) as ValidatePinEvent.GoToChangePin).pin
        val change = assisted<ChangePinViewModel>(Destination.ChangePin.currentPinArg.key to current)
        change.onPinCodeFilled("5820")
        change.onPinCodeFilled("5820")
        assertEquals(ChangePinEvent.GoToConfirmation, next(change.eventFlow))

        val login = plain<LoginViewModel>()
        login.onPinFilled("5820")
        assertEquals(LoginEvent.LoginSuccess, next(login.eventFlow))
    }

    @Test
    fun sendMoneyFindsTheRecipientChecksFundsAndMovesItAfterThePin() {
        openWallet(CUSTOMER)
        openWallet(DRIVER)
        WalletRoutes.credit(DRIVER, 30_000)
        val phone = PhoneNumber("+213555000222", "+213 555 00 02 22", PhoneNumber.Parts("213", "555000222"))
        val p2p = assisted<P2PViewModel>(
            Destination.P2P.phoneArg.key to Destination.P2P.phoneArg.serializeValue(phone),
            Destination.P2P.nameArg.let { it.key to it.serializeValue(null) },
        )
        p2p.fetchDetails()
        waitFor { p2p.stateFlow.value as? P2PState.Idle }
        p2p.onAmountChanged("400")
        assertTrue(!(p2p.stateFlow.value as P2PState.Idle).isNextEnabled)
        p2p.onAmountChanged("250")
        p2p.onNextClicked()
        val confirm = next(p2p.eventFlow) as P2PEvent.GoToPinConfirm

        val authorize = assisted<AuthorizeP2PViewModel>(
            Destination.AuthorizeP2P.transactionIdArg.key to confirm.transactionId,
            Destination.AuthorizeP2P.amountArg.key to Destination.AuthorizeP2P.amountArg.serializeValue(confirm.amount),
        )
        authorize.onPinFilled("9753")
        assertEquals(AuthorizationError.WrongPin(2), waitFor { authorize.stateFlow.value.error })
        authorize.onPinFilled(PIN)
        assertTrue(next(authorize.eventFlow) is AuthorizeP2PEvent.GoToTransactionConfirmation)
        assertEquals(5_000L, WalletRoutes.balance(DRIVER))
        assertEquals(25_000L, WalletRoutes.balance(CUSTOMER))
    }

    @Test
    fun anAgentScansTheCustomersTopUpQrAndAuthorizesItWithThePin() {
        openWallet(CUSTOMER)
        val qr = plain<TopUpQrViewModel>()
        qr.generateTransaction(Currency(20_000, "DZD"))
        val shown = waitFor { qr.stateFlow.value as? TopUpQrState.Idle }
        val link = CreateTopUpLinkUseCase()(transactionId = shown.transaction.id.value)

        openWallet(DRIVER)
        WalletRoutes.credit(DRIVER, 50_000)
        val scanner = plain<CustomerTopUpCodeViewModel>()
        scanner.onCodeScanned(link)
        val proceed = next(scanner.proceedToTopUpEventFlow) as ProceedToTopUpEvent.Transactional
        val authorize = assisted<AuthorizeCustomerTopUpViewModel>(
            Destination.AuthorizeCustomerTopUp.transactionIdArg.key to proceed.transactionId.value,
            Destination.AuthorizeCustomerTopUp.personalTopUpFlowArg.key to "false",
        )
        authorize.onPinFilled(PIN)
        assertTrue(next(authorize.eventFlow) is AuthorizeCustomerTopUpEvent.GoToTransactionConfirmation)
        assertEquals(30_000L, WalletRoutes.balance(DRIVER))
        assertEquals(20_000L, WalletRoutes.balance(CUSTOMER))
    }

    @Test
    fun anIssueReportedAboutATransactionBecomesASupportTicket() {
        openWallet(DRIVER)
        WalletRoutes.credit(DRIVER, 150_000)
        val home = plain<AgentHomeViewModel>()
        home.refreshHome()
        val transaction = waitFor { home.screenContentFlow.value.transactions?.firstOrNull() }
        val report = assisted<ReportIssueViewModel>(Destination.CustomerTopUpConfirmAmount.transactionIdArg.key to transaction.id)
        scope.launch { report.reportIssueStateFlow.collect {} }
        waitFor { report.reportIssueStateFlow.value as? LoadingState.Success }
        report.onEmailValueChange(EmailInputValue("driver@example.com", isValid = true))
        report.onDescriptionValueChange("The amount never arrived")
        report.onSubmitReportClick()
        assertEquals(ReportIssueEvent.GoToReportIssueConfirmationScreen, next(report.eventsFlow))
        val ticket = Support.provider()!!.requestProvider().requests.last()
        assertTrue(ticket.description!!.contains("The amount never arrived") && ticket.description!!.contains(transaction.id))
    }

    /** Signs [phone] in to the host app, then opens its wallet anew: onboarding with [PIN] the first time, else the PIN login. */
    private fun openWallet(phone: String) {
        MelrivoWalletModule.close()
        initWallet()
        hostToken = signIn(phone)
        if (start() == StartEvent.GoToOnboarding) {
            val createPin = assisted<CreatePinViewModel>(Destination.CreatePinCode.otpIdArg.let { it.key to it.serializeValue(null) })
            createPin.validate(CreatePinState.Idle, PIN)
            createPin.validate(waitFor { createPin.stateFlow.value as? CreatePinState.ValidPinCode }, PIN)
            next(createPin.eventFlow) { it == CreatePinEvent.GoToHome }
        } else {
            val login = plain<LoginViewModel>()
            login.onPinFilled(PIN)
            next(login.eventFlow)
        }
    }

    private fun start(): StartEvent = plain<StartViewModel>().let { vm ->
        vm.init(FlowType.Driver)
        next(vm.eventFlow)
    }

    private inline fun <reified VM : ViewModel> plain(): VM = LibInjector.component.viewModelFactory.create(VM::class.java)

    private inline fun <reified VM : ViewModel> assisted(vararg args: Pair<String, Any?>): VM =
        LibInjector.component.savedStateViewModelFactory.create(VM::class.java, SavedStateHandle(mapOf(*args)))

    private fun <T : Any> next(events: Flow<T>, accept: (T) -> Boolean = { true }): T {
        var found: T? = null
        val job = scope.launch { events.collect { if (found == null && accept(it)) found = it } }
        return waitFor { found }.also { job.cancel() }
    }

    /** Runs the main looper until [value] gives non-null, while the IO threads talk to the stand-in. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Signs a phone in on the host's auth stand-in as the app's login does, and gives its token. */
    private fun signIn(phone: String): String {
        fun post(path: String, body: JSONObject) = JSONObject(
            OkHttpClient().newCall(
                Request.Builder().url("${backend.host}/api.rideapp.example/public/api/v1/pub/auth/$path")
                    .post(body.toString().toRequestBody("application/json".toMediaType())).build(),
            ).execute().body!!.string(),
        )
        post("request-pin", JSONObject().put("phone", phone).put("device_id", "wallet-test"))
        return post("check-pin", JSONObject().put("phone", phone).put("pin", AuthRoutes.sentCode(phone)).put("device_id", "wallet-test"))
            .getString("token")
    }

    companion object {
        private const val DRIVER = "+213555000111"
        private const val CUSTOMER = "+213555000222"
        private const val PIN = "1397"
        private lateinit var backend: StubBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StubBackend(listOf(AuthRoutes, WalletRoutes)).start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
