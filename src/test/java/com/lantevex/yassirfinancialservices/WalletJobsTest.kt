package com.lantevex.yassirfinancialservices

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lantevex.yassirfinancialservices.common.paging.model.PagedState
import com.lantevex.yassirfinancialservices.di.injector.LibInjector
import com.lantevex.yassirfinancialservices.domain.config.model.remote.AppStatus
import com.lantevex.yassirfinancialservices.module.presenter.MelrivoWalletEvent
import com.lantevex.yassirfinancialservices.module.presenter.MelrivoWalletViewModel
import com.lantevex.yassirfinancialservices.screen.customertopup.model.CustomerTopUpEvent
import com.lantevex.yassirfinancialservices.screen.customertopup.model.CustomerTopUpState
import com.lantevex.yassirfinancialservices.screen.customertopup.model.HintType
import com.lantevex.yassirfinancialservices.screen.customertopup.presenter.CustomerTopUpViewModel
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScreenState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.InvalidQrCodeError
import com.lantevex.yassirfinancialservices.screen.otp.presenter.HintType as OtpHint
import com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpEvent
import com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpViewModel
import com.lantevex.yassirfinancialservices.screen.qr.presenter.QrViewModel
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpEvent
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpSessionRequest
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpState
import com.lantevex.yassirfinancialservices.screen.topup.presenter.TopUpViewModel
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TransactionEvent
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.viewmodels.WalletModeViewModel
import okhttp3.FormBody
import com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsViewModel
import com.lantevex.yassirfinancialservices.screen.transactions.presenter.TransactionsViewModel
import com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.ContactListState
import com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.TransferMoneyViewModel
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrState
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toDeeplink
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
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import zendesk.support.Support
import org.robolectric.Robolectric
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
        // The customer's QR screen polls the transaction until it is confirmed.
        assertTrue(next(qr.transactionEventFlow) is TransactionEvent.Confirmed)
    }

    @Test
    fun aCardTopUpPaidOnTheGatewayPageCreditsTheWallet() {
        openWallet(CUSTOMER)
        LibInjector.component.melrivoPay.init()
        val topUp = assisted<TopUpViewModel>(Destination.TopUp.shouldSelectEPaymentArg.key to "true")
        waitFor { topUp.stateFlow.value as? TopUpState.Idle }
        topUp.onAmountChange("300")
        topUp.onNextClick()
        val session = (next(topUp.topUpSessionRequestFlow) as TopUpSessionRequest.SelectPaymentMethod).session.value

        // What the payment SDK's sheets do with the session: offer the methods, take the chosen one, pay it on its page.
        val pay = MelrivoPay.getInstance().also { it.paymentSession = session }
        val sheet = MelrivoPay.MyKoinContext.koinApp!!.koin.get<WalletModeViewModel>()
        sheet.getActivatedPaymentMethod()
        val method = waitFor { sheet.paymentMethodEvent.value?.getContentIfNotHandled() }.single()
        sheet.onPaymentMethodSelected(null, method, true, false)
        assertTrue(next(topUp.topUpSessionRequestFlow) is TopUpSessionRequest.StartTopUpSession)
        sheet.requestURL()
        val page = waitFor { sheet.paymentURLEvent.value?.getContentIfNotHandled() }
        assertEquals(0L, WalletRoutes.balance(CUSTOMER))
        OkHttpClient().newCall(Request.Builder().url(page).post(FormBody.Builder().build()).build()).execute().close()
        sheet.checkStatusIndirectTransaction(0)
        waitFor { sheet.topUpStatusEvent.value?.getContentIfNotHandled()?.takeIf { it.status == "succeed" } }
        pay.onTransactionCompleted()

        assertEquals(30_000L, (next(topUp.eventsFlow) as TopUpEvent.TopUpSuccessful).topUpTransaction.amount.amount)
        assertEquals(30_000L, WalletRoutes.balance(CUSTOMER))
    }

    @Test
    fun aCancelledTopUpQrCanNoLongerBeScanned() {
        openWallet(CUSTOMER)
        val qr = plain<TopUpQrViewModel>()
        qr.generateTransaction(Currency(20_000, "DZD"))
        val link = CreateTopUpLinkUseCase()(transactionId = waitFor { qr.stateFlow.value as? TopUpQrState.Idle }.transaction.id.value)
        qr.requestTransactionCancellation()
        assertEquals(TransactionEvent.CancellationRequested, next(qr.transactionEventFlow))

        openWallet(DRIVER)
        WalletRoutes.credit(DRIVER, 50_000)
        val scanner = plain<CustomerTopUpCodeViewModel>()
        scanner.onCodeScanned(link)
        val shown = next(scanner.customerTopUpCodeScreenStateFlow) { it is CustomerTopUpScreenState.Failure }
        assertTrue((shown as CustomerTopUpScreenState.Failure).error is InvalidQrCodeError)
        assertEquals(50_000L, WalletRoutes.balance(DRIVER))
    }

    @Test
    fun anAgentScansTheCustomersPersonalQrAndTopsUpAnAmountWithinItsBalance() {
        openWallet(CUSTOMER)
        val qr = plain<QrViewModel>()
        qr.getUserWithCode()
        val personal = waitFor { qr.stateFlow.value as? QrState.Idle }
        assertTrue(personal.userName.isNotBlank())

        openWallet(DRIVER)
        WalletRoutes.credit(DRIVER, 50_000)
        val scanner = plain<CustomerTopUpCodeViewModel>()
        scanner.onCodeScanned(decode(personal.qrCode))
        val customer = (next(scanner.proceedToTopUpEventFlow) as ProceedToTopUpEvent.Personal).customerInfo
        val topUp = assisted<CustomerTopUpViewModel>(
            Destination.CustomerTopUp.customerInfoNavArg.let { it.key to it.serializeValue(customer) },
        )
        topUp.fetchAgentBalance()
        waitFor { topUp.stateFlow.value as? CustomerTopUpState.Idle }
        topUp.onAmountChanged("600")
        assertEquals(HintType.InsufficientFunds, (topUp.stateFlow.value as CustomerTopUpState.Idle).hintType)
        topUp.onAmountChanged("200")
        assertTrue((topUp.stateFlow.value as CustomerTopUpState.Idle).isNextEnabled)
        topUp.createTransaction()
        val confirm = next(topUp.eventFlow) as CustomerTopUpEvent.GoToConfirmAmountScreen
        assertEquals(20_000L, confirm.amountWithFee.amount)

        val authorize = assisted<AuthorizeCustomerTopUpViewModel>(
            Destination.AuthorizeCustomerTopUp.transactionIdArg.key to confirm.transactionId,
            Destination.AuthorizeCustomerTopUp.personalTopUpFlowArg.key to "true",
        )
        authorize.onPinFilled(PIN)
        assertTrue(next(authorize.eventFlow) is AuthorizeCustomerTopUpEvent.GoToTransactionConfirmation)
        assertEquals(30_000L, WalletRoutes.balance(DRIVER))
        assertEquals(20_000L, WalletRoutes.balance(CUSTOMER))
    }

    @Test
    fun forgottenPinIsResetWithTheSmsCode() {
        openWallet(DRIVER)
        MelrivoWalletModule.close()
        initWallet()
        assertEquals(StartEvent.GoToLogin, start())

        val otp = plain<OtpViewModel>()
        waitFor { otp.stateFlow.value.takeIf { it.isEnabled } }
        val code = WalletRoutes.sentOtp(DRIVER)!!
        otp.onOtpFilled(code.reversed().takeIf { it != code } ?: "000000".takeIf { it != code } ?: "111111")
        assertEquals(OtpHint.WrongCode, waitFor { otp.stateFlow.value.hintType?.takeIf { it.isError } })
        otp.onOtpFilled(code)
        val otpId = (next(otp.eventFlow) as OtpEvent.GoToResetPin).otpId

        val createPin = assisted<CreatePinViewModel>(Destination.CreatePinCode.otpIdArg.let { it.key to it.serializeValue(otpId) })
        createPin.validate(CreatePinState.Idle, "2468")
        createPin.validate(waitFor { createPin.stateFlow.value as? CreatePinState.ValidPinCode }, "2468")
        assertEquals(CreatePinEvent.GoToPinChanged, next(createPin.eventFlow) { it != CreatePinEvent.LogConfirmPinAnalyticsScreen })

        val login = plain<LoginViewModel>()
        login.onPinFilled("2468")
        assertEquals(LoginEvent.LoginSuccess, next(login.eventFlow))
    }

    @Test
    fun historyLoadsPageByPageAndOpensADetail() {
        openWallet(DRIVER)
        repeat(25) { WalletRoutes.credit(DRIVER, 10_000L + it) }
        val history = plain<TransactionsViewModel>()
        history.refreshTransactions()
        fun page() = (history.transactionsState.value as? LoadingState.Success)?.value as? PagedState.Idle
        assertEquals(20, waitFor { page() }.data.size)
        history.requestNextPage()
        val all = waitFor { page()?.takeIf { it.data.size == 25 } }
        assertEquals(10_024L, all.data.first().currency.amount)
        history.requestNextPage()
        assertTrue(waitFor { page()?.takeIf { it.endOfPaginationReached } }.data.size == 25)

        val oldest = all.data.last()
        val details = assisted<TransactionDetailsViewModel>(Destination.TransactionDetails.transactionIdArg.key to oldest.id)
        val shown = waitFor { (details.loadingStateFlow.value as? LoadingState.Success)?.value }
        assertEquals(oldest.id to 10_000L, shown.id to shown.currency.amount)
    }

    @Test
    fun theRemoteAppStatusSendsTheWalletToMaintenanceOrAMandatoryUpdate() {
        openWallet(DRIVER)
        WalletRoutes.appStatus = "maintenance"
        val wallet = plain<MelrivoWalletViewModel>()
        val statuses = mutableListOf<AppStatus>()
        scope.launch { wallet.eventFlow.collect { if (it is MelrivoWalletEvent.HandleAppStatus) statuses += it.state } }
        waitFor { statuses.firstOrNull() as? AppStatus.Maintenance }

        WalletRoutes.appStatus = "update"
        WalletRoutes.minHostVersion = "999.0"
        plain<LoginViewModel>().onPinFilled(PIN)
        waitFor { statuses.lastOrNull() as? AppStatus.MandatoryUpdate }
    }

    @Test
    fun pushDataBecomesANotificationThatOpensTheTransaction() {
        openWallet(DRIVER)
        val push = mapOf("deeplink" to "yassirwallet://transactionDetails?id=tx-42", "title" to "Money received", "body" to "250 DZD")
        assertFalse(runBlocking { MelrivoWalletModule.linkHandler.handleData(push) })
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertFalse(runBlocking { MelrivoWalletModule.linkHandler.handleData(push + ("deeplink" to "https://example.com")) })
        assertTrue(runBlocking { MelrivoWalletModule.linkHandler.handleData(push) })

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Destination.TransactionDetails("tx-42").toDeeplink(), opens.getParcelableExtra("melrivo_wallet_deeplink", Uri::class.java))
    }

    @Test
    fun theContactListKeepsEachMobileNumberOnceAndFiltersBySearch() {
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        openWallet(DRIVER)
        val contacts = plain<TransferMoneyViewModel>()
        scope.launch { contacts.stateFlow.collect {} }
        contacts.fetchContactList()
        val all = waitFor { contacts.stateFlow.value as? ContactListState.Fetched }.contacts
        assertEquals(listOf("Amina", "Yacine"), all.map { it.name })
        contacts.onSearchTextChange("55500022")
        assertEquals(listOf("Amina"), waitFor { (contacts.stateFlow.value as ContactListState.Fetched).contacts.takeIf { it.size == 1 } }.map { it.name })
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

    /** Reads the link a QR code holds, as the agent's camera does. */
    private fun decode(qr: Bitmap): String {
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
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

    /** Runs the main looper (its clock 20 ms on each turn) until [value] gives non-null, while the IO threads talk to the stand-in. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(750) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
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

    /** The phone's contacts: two mobile numbers, one listed twice, and one number that is not international. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)).apply {
                addRow(arrayOf("Yacine", "+213555000333"))
                addRow(arrayOf("Amina", CUSTOMER))
                addRow(arrayOf("Amina", CUSTOMER))
                addRow(arrayOf("Old number", "0555000444"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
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
