/*
 * Holds the process-wide payment entry point: `Builder.build()` creates it, registers it as the
 * shared instance and sets up a private Koin graph from which the view model is resolved. The
 * public start methods store the `PaymentSession` and open a selection or verification bottom
 * sheet, chosen by the session mode and payment method code. The internal callbacks report results
 * to `paymentListener`; the failure and completion paths post their calls 200 ms later on the main
 * looper, with the Espresso idling resource held meanwhile. `paymentSession`,
 * `closePaymentActivity` and the reCaptcha and failure flags are shared state that every flow
 * reads and resets, so a session must be stored before the title, icon or result callbacks have
 * anything to report.
 */
package com.melrivo.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.melrivo.payment.di.getNetworkModule
import com.melrivo.payment.di.repositoryModule
import com.melrivo.payment.di.viewModelModule
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.ui.activities.CardManagementActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.ui.fragments.bottomsheets.EpayVerificationBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentSelectionBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.WalletPaymentSelectionBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.WalletVerificationBottomSheet
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.getIcon
import com.melrivo.payment.viewmodels.EPayModeViewModel
import java.lang.ref.WeakReference
import java.util.Locale
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Only `Builder.build()` can construct this; each build replaces the registered instance and the
 * Koin application, so the last one built wins.
 */
class MelrivoPay private constructor(builder: Builder) {

	/**
	 * The most recent sheet of each kind, kept so `closeBottomSheets` can dismiss it; showing a
	 * new one overwrites the reference, so only that latest sheet can be dismissed from here.
	 */
	private var paymentSelectionBottomSheet: PaymentSelectionBottomSheet? = null
	private var walletSelectionBottomSheet: WalletPaymentSelectionBottomSheet? = null
	private var walletVerificationBottomSheet: WalletVerificationBottomSheet? = null
	private var epayVerificationBottomSheet: EpayVerificationBottomSheet? = null
	companion object {
		/**
		 * Assigned in `init`, so it refers to the last object built.
		 */
		internal lateinit var instance: MelrivoPay
		/**
		 * Throws `RuntimeException` when called before any `Builder.build()`.
		 */
		fun getInstance(): MelrivoPay {
			if (!::instance.isInitialized) {
				throw RuntimeException("MelrivoPay isn't initialized yet.")
			}
			return instance
		}
	}

	/**
	 * A copy of the builder's Retrofit with the `ApiResponse` call adapter added, or null when the
	 * builder had none.
	 */
	private var retrofit: Retrofit? = null
	internal val context: Context
	internal var baseURL: String? = null
	internal var reCaptchaSiteKey: String? = null
	private var okHttpClient: OkHttpClient? = null
	internal var isDebugEnabled: Boolean? = null
	private var supportFragmentManager: FragmentManager? = null
	private var viewmodel: EPayModeViewModel? = null

	/**
	 * Each start and select method sets this back to false; only `closeFailureActivity` sets it to
	 * true.
	 */
	internal var closePaymentActivity = false
	internal var defaultPageView = "mobile"
	/**
	 * Kept private and mutable; other code sees only the read-only `closeFailureActivityEvent`,
	 * and the `Event` wrapper lets each emission be told apart.
	 */
	private val _closeFailureActivityEvent = MutableLiveData<Event<Unit>>()
	internal var closeFailureActivityEvent: LiveData<Event<Unit>> = _closeFailureActivityEvent

	var publishableKey: String? = null
	var supportPhoneNumber: String? = null
	var supportIcon: Drawable? = null
	var urlConditions: String? = null
	var googlePayCurrencyCode: String? = null
	var merchantCountryCode: String? = null
	/**
	 * Starts at 0 and is only overwritten by `setCurrencyCodeAndAmount` with a nonzero amount.
	 */
	var googlePayAmount: Long? = 0
	/**
	 * Reading this before it is assigned throws `UninitializedPropertyAccessException`.
	 */
	lateinit var googlePayLauncher: GooglePayPaymentMethodLauncher
	var isGooglePayAvailableOnThisDevice = false
	var paymentSession: PaymentSession? = null
	var paymentListener: PaymentListener? = null
	/**
	 * Both flags are reset to false when a transaction completes or fails; on cancel, only
	 * `isFailureActivityActive` is reset.
	 */
	internal var hasDoneReCaptcha: Boolean = false
	internal var isFailureActivityActive: Boolean = false

	// Falls back to EPAY when no session or mode is set
	internal val paymentSessionMode: PaymentMode
		get() = paymentSession?.mode ?: PaymentMode.EPAY

	/**
	 * `instance` is assigned before `PaymentURL.init()` and the Koin graph are created, so any
	 * code they run that calls `getInstance()` sees this object rather than throwing or getting an
	 * older one.
	 */
	init {
		retrofit = addCallAdapterFactory(builder.retrofit)
		context = builder.context
		baseURL = builder.baseURL
		reCaptchaSiteKey = builder.reCaptchaSiteKey
		okHttpClient = builder.okHttpClient
		isDebugEnabled = builder.debugModeEnabled
		instance = this

		PaymentURL.init()

		// A standalone `koinApplication`, not a global start, so its modules are reachable only
		// through `MyKoinContext`; the network module receives the adapted Retrofit copy.
		val koinApp = koinApplication {
			androidContext(context)
			modules(viewModelModule)
			modules(repositoryModule)
			modules(getNetworkModule(retrofit, okHttpClient))
		}
		MyKoinContext.koinApp = koinApp
		MyKoinContext.koinApp?.let {
			// The view model is resolved eagerly, once per build, from the new graph.
			viewmodel = it.koin.get()
		}
	}

	/**
	 * `newBuilder()` keeps the caller's existing configuration and adds the adapter on top; a null
	 * input gives null.
	 */
	private fun addCallAdapterFactory(retrofit: Retrofit?): Retrofit? {
		return retrofit?.newBuilder()
			?.addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
			?.build()
	}

	fun startManagementMode(activity: Activity){

		activity.startActivity(Intent(activity,CardManagementActivity::class.java))
	}

	/**
	 * Full selection flow in payment mode, used by `startPayment` when the session has no usable
	 * method code and is not a reservation, and by `onChangePaymentMethod` for EPAY sessions.
	 */
	private fun startPaymentWithAllSteps(fragmentManager: FragmentManager, paymentSession: PaymentSession){

		closePaymentActivity = false
		this.paymentSession = paymentSession
		paymentSelectionBottomSheet= PaymentSelectionBottomSheet()
		paymentSelectionBottomSheet?.isPaymentMode = true
		paymentSelectionBottomSheet?.show(fragmentManager, paymentSelectionBottomSheet?.tag)
	}

	internal fun closeFailureActivity() {
		closePaymentActivity = true
		_closeFailureActivityEvent.value = Event(Unit)
	}

	internal fun titleActivity() : String {
		// "Card by <method>": the chosen method's name, or its code when it has none.
		return context.getString(R.string.payment_card_by, paymentSession?.paymentMethodName ?: paymentSession?.paymentMethodCode.orEmpty())
	}

	/**
	 * Null when there is no session or no method code; otherwise the icon comes from the code,
	 * refined by `cardBrand`.
	 */
	internal fun paymentMethodIcon(): Drawable? {
		return paymentSession?.paymentMethodCode?.let { getIcon(context, it, paymentSession?.cardBrand) }
	}

	/**
	 * The title is "verification" for an indirect launch and "top-up in progress" otherwise; for
	 * example, PAYZONE with a null payment method ID passes (false, true) and gets the
	 * verification title. The sheet cannot be dismissed by the user.
	 */
	private fun showWalletVerificationBottomSheet(supportFragmentManager: FragmentManager, launchDirectPayment: Boolean = false, launchInDirectPayment: Boolean = false){
		walletVerificationBottomSheet = WalletVerificationBottomSheet()
		val args = Bundle()
		args.putString("bottomSheetTitle",if (launchInDirectPayment) context.getString(R.string.verification) else context.getString(R.string.topup_in_progress))
		walletVerificationBottomSheet?.arguments = args
		walletVerificationBottomSheet?.isCancelable = false
		walletVerificationBottomSheet?.launchDirectPayment = launchDirectPayment
		walletVerificationBottomSheet?.launchInDirectPayment = launchInDirectPayment
		walletVerificationBottomSheet?.show(supportFragmentManager, walletVerificationBottomSheet?.tag)
	}

	/**
	 * Same pattern as the wallet sheet, plus `captureProcess`; `captureAmount` passes (false,
	 * false, true), which gives the "payment in progress" title.
	 */
	private fun showEpayVerificationBottomSheet(supportFragmentManager: FragmentManager, launchDirectPayment: Boolean = false, launchInDirectPayment: Boolean = false, captureProcess: Boolean = false){
		epayVerificationBottomSheet = EpayVerificationBottomSheet()
		val args = Bundle()
		args.putString("bottomSheetTitle",if (launchInDirectPayment) context.getString(R.string.verification) else context.getString(R.string.payment_in_progress))
		epayVerificationBottomSheet?.arguments = args
		epayVerificationBottomSheet?.isCancelable = false
		epayVerificationBottomSheet?.launchDirectPayment = launchDirectPayment
		epayVerificationBottomSheet?.launchInDirectPayment = launchInDirectPayment
		epayVerificationBottomSheet?.captureProcess = captureProcess
		epayVerificationBottomSheet?.show(supportFragmentManager, epayVerificationBottomSheet?.tag)
	}

	/**
	 * The idling resource is incremented before posting and decremented inside the runnable, so
	 * Espresso waits the 200 ms; the listener is always called on the main thread, whatever thread
	 * calls this.
	 */
	internal fun onPaymentMethodValidationFailed(errorMessage: String){
		EspressoIdlingResource.increment()
		Handler(Looper.getMainLooper()).postDelayed(
			{
				EspressoIdlingResource.decrement()
				paymentListener?.onPaymentMethodValidationFailed(errorMessage)
			}, 200)
	}

	/**
	 * Public variant of the same delayed, idling-tracked main-thread delivery.
	 */
	fun onAmountCapturefailed(errorMessage: String){
		EspressoIdlingResource.increment()
		Handler(Looper.getMainLooper()).postDelayed(
			{
				EspressoIdlingResource.decrement()
				paymentListener?.onAmountCaptureFailed(errorMessage)
			}, 200)
	}

	/**
	 * The flags reset at once, but the mode is read when the runnable runs, so a session replaced
	 * within the 200 ms decides the branch. Every non-EPAY mode, and a null session, goes to
	 * `onTopUpFailure`.
	 */
	internal fun onTransactionFailure() {
		EspressoIdlingResource.increment()
		isFailureActivityActive = false
		hasDoneReCaptcha = false
		Handler(Looper.getMainLooper()).postDelayed(
			{
				EspressoIdlingResource.decrement()

				if(paymentSession?.mode == PaymentMode.EPAY){

					paymentListener?.onPaymentFailure(paymentSession)
				}else{
					paymentListener?.onTopUpFailure(paymentSession)
				}
			}, 200)
	}

	/**
	 * Unlike failure and completion, this calls the listener immediately, with no delay or idling
	 * tracking.
	 */
	internal fun onTransactionCanceled() {
		isFailureActivityActive = false
		if(paymentSession?.mode == PaymentMode.EPAY){

			paymentListener?.onPaymentCanceled(paymentSession)
		}else{
			paymentListener?.onTopUpCanceled(paymentSession)
		}
	}

	/**
	 * Same timing and EPAY/other branching as `onTransactionFailure`.
	 */
	internal fun onTransactionCompleted() {
		EspressoIdlingResource.increment()
		isFailureActivityActive = false
		hasDoneReCaptcha = false
		Handler(Looper.getMainLooper()).postDelayed(
		{
			EspressoIdlingResource.decrement()
			if(paymentSession?.mode == PaymentMode.EPAY){

				paymentListener?.onPaymentCompleted(paymentSession)
			}else{

				paymentListener?.onTopUpCompleted(paymentSession)
			}

		}, 200)
	}

	/**
	 * Only WALLET sessions are handled; other modes return silently. STRIPE opens a direct
	 * verification, PAYZONE opens an indirect one when `isPaymentMethodIDNull` is set and a direct
	 * one otherwise, and any other non-CASH code opens an indirect one. A null, empty or CASH code
	 * shows nothing, and no redirection URL is required here.
	 */
	fun startTopUp(supportFragmentManager: FragmentManager, paymentSession: PaymentSession){
		if(paymentSession.mode == PaymentMode.WALLET){
			closePaymentActivity = false
			this.supportFragmentManager = WeakReference(supportFragmentManager).get()
			this.paymentSession = paymentSession


			if (paymentSession.paymentMethodCode != null && !paymentSession.paymentMethodCode.isNullOrEmpty() && paymentSession.paymentMethodCode != "CASH"){

				when (paymentSession.paymentMethodCode) {
					"STRIPE" -> {
						showWalletVerificationBottomSheet(supportFragmentManager, true)
					}
					"PAYZONE" -> {
						if(paymentSession.isPaymentMethodIDNull){
							showWalletVerificationBottomSheet(supportFragmentManager, false, true)
						}else{
							showWalletVerificationBottomSheet(supportFragmentManager, true)
						}
					}
					else -> {
						Timber.d("showWalletVerificationBottomSheet indirect payment method")
						if(paymentSession.paymentMethodCode != "CASH"){
							showWalletVerificationBottomSheet(supportFragmentManager, false, true)
						}
					}
				}
			}

		}
	}

	/**
	 * Only EPAY sessions are handled, and the missing-URL exception is thrown before the session
	 * is stored. GOOGLE_PAY is routed like STRIPE, as a direct verification. With no usable method
	 * code, the full selection sheet opens unless the session is a reservation, in which case
	 * nothing happens.
	 */
	fun startPayment(supportFragmentManager: FragmentManager, paymentSession: PaymentSession){
		if(paymentSession.mode == PaymentMode.EPAY){
			closePaymentActivity = false
			this.supportFragmentManager = WeakReference(supportFragmentManager).get()
			if(paymentSession.redirectionUrl == null){
				throw RuntimeException("You must set a redirection URL in your PaymentSession")
			}
			this.paymentSession = paymentSession

			if (paymentSession.paymentMethodCode != null && !paymentSession.paymentMethodCode.isNullOrEmpty() && paymentSession.paymentMethodCode != "CASH"){

				when (paymentSession.paymentMethodCode) {
					"STRIPE" -> {
						showEpayVerificationBottomSheet(supportFragmentManager, true)
					}
					"PAYZONE" -> {
						if(paymentSession.isPaymentMethodIDNull){
							showEpayVerificationBottomSheet(supportFragmentManager, false, true)
						}else{
							showEpayVerificationBottomSheet(supportFragmentManager, true)
						}
					}
					"GOOGLE_PAY" -> {
						showEpayVerificationBottomSheet(supportFragmentManager, true)
					}
					else -> {
						if(paymentSession.paymentMethodCode != "CASH"){
							showEpayVerificationBottomSheet(supportFragmentManager, false, true)
						}
					}
				}
			}else{

				if(!paymentSession.reservation){
					startPaymentWithAllSteps(supportFragmentManager, paymentSession)
				}
			}

		}
	}

	/**
	 * Stores the session without checking its mode, then opens the web view activity with the
	 * status-check extra set.
	 */
	fun checkTransactionStatus(activity: Activity,paymentSession: PaymentSession){
		this.paymentSession = paymentSession
		val intent = Intent(activity, WebViewPaymentActivity::class.java)
		intent.putExtra("launch_check",true)
		activity.startActivity(intent)
	}

	/**
	 * `closePaymentActivity` is reset before the URL check, so that reset stays in effect even
	 * when the exception is thrown.
	 */
	fun selectPaymentMethod(supportFragmentManager: FragmentManager, paymentSession: PaymentSession){
		closePaymentActivity = false
		if(paymentSession.redirectionUrl == null){
			throw RuntimeException("You must set a redirection URL in your PaymentSession")
		}
		this.supportFragmentManager = WeakReference(supportFragmentManager).get()
		this.paymentSession = paymentSession
		Timber.d("payment session mode : ${this.paymentSession?.mode}")
		paymentSelectionBottomSheet = PaymentSelectionBottomSheet()
		paymentSelectionBottomSheet?.isSelectPaymentMethod = true
		paymentSelectionBottomSheet?.show(supportFragmentManager, paymentSelectionBottomSheet?.tag)

	}

	/**
	 * The references are not cleared, so calling this again dismisses the same sheet objects
	 * again.
	 */
	fun closeBottomSheets(){
		paymentSelectionBottomSheet?.dismiss()
		walletSelectionBottomSheet?.dismiss()
		epayVerificationBottomSheet?.dismiss()
		walletVerificationBottomSheet?.dismiss()
	}


	/**
	 * Wallet counterpart of `selectPaymentMethod`, with the same URL requirement and ordering.
	 */
	fun selectTopUpPaymentMethod(supportFragmentManager: FragmentManager, paymentSession: PaymentSession){
		closePaymentActivity = false
		if(paymentSession.redirectionUrl == null){
			throw RuntimeException("You must set a redirection URL in your PaymentSession")
		}
		this.supportFragmentManager = WeakReference(supportFragmentManager).get()
		this.paymentSession = paymentSession
		Timber.d("payment session mode : ${this.paymentSession?.mode}")
		walletSelectionBottomSheet = WalletPaymentSelectionBottomSheet()
		walletSelectionBottomSheet?.isSelectPaymentMethod = true
		walletSelectionBottomSheet?.show(supportFragmentManager, walletSelectionBottomSheet?.tag)

	}

	/**
	 * Nothing is reported when no session is stored.
	 */
	internal fun onTopUpMethodSelected(){
		paymentSession?.let {
			paymentListener?.onTopUpPaymentMethodSelected(it)
		}
	}

	internal fun onPaymentMethodSelected(){
		paymentSession?.let {
			paymentListener?.onPaymentMethodSelected(it)
		}
	}

	/**
	 * The session is only checked for presence; the listener receives no arguments.
	 */
	internal fun onAmountReservationSuccess(){
		if(paymentSession != null){
			paymentListener?.onAmountReservationSuccess()
		}

	}

	internal fun onPaymentMethodSelectionCanceled(){
		paymentListener?.onPaymentMethodSelectionCanceled()
	}

	internal fun onPaymentAddCardScreenDisplayed(){
		paymentListener?.onPaymentAddCardScreenDisplayed()
	}

	internal fun onNoPaymentMethodAvailable(){
		paymentListener?.onNoPaymentMethodAvailable()
	}

	internal fun onPaymentCardAdded(){
		paymentListener?.onPaymentCardAdded()
	}

	internal fun onPaymentCardInfoAdded(){
		paymentListener?.onPaymentCardInfoAdded()
	}

	internal fun onWalletPaymentMethodSelectionCanceled(){
		paymentListener?.onWalletPaymentMethodSelectionCanceled()
	}

	internal fun onGooglePayPaymentDetailsNeeded(){
		paymentListener?.onGooglePayPaymentDetailsNeeded()
	}

	internal fun onGooglePayPaymentSelected(merchantCountryCode: String){
		paymentListener?.onGooglePayPaymentSelected(merchantCountryCode)
	}

	/**
	 * Ignores non-EPAY sessions, does not store the session, and does nothing if the view model
	 * was not resolved; any failure comes back through `onPaymentMethodValidationFailed`.
	 */
	fun validatePaymentMethod(paymentSession: PaymentSession){
		if(paymentSession.mode == PaymentMode.EPAY){
			viewmodel?.validatePaymentMethod(paymentSession)
		}
	}

	/**
	 * Re-runs the stored session after 100 ms: EPAY goes to `startPayment` and all other modes go
	 * to `startTopUp`, which acts only on WALLET.
	 */
	internal fun onRetryPayment(fragmentManager: FragmentManager){
		paymentSession?.let {
			Handler(Looper.getMainLooper()).postDelayed(
				{
					if(it.mode == PaymentMode.EPAY){
						startPayment(fragmentManager,it)
					}else{
						startTopUp(fragmentManager,it)
					}

			}, 100)

		}
	}

	/**
	 * EPAY reopens the full selection sheet; other modes open the wallet selection sheet, which
	 * needs a redirection URL on the session.
	 */
	internal fun onChangePaymentMethod(fragmentManager: FragmentManager){
		paymentSession?.let {

			Handler(Looper.getMainLooper()).postDelayed(
				{
					if(it.mode == PaymentMode.EPAY){
						startPaymentWithAllSteps(fragmentManager,it)
					}else{
						selectTopUpPaymentMethod(fragmentManager,it)
					}

				}, 100)
		}
	}

	fun captureAmount(supportFragmentManager: FragmentManager, paymentSession: PaymentSession){

		if(paymentSession.mode == PaymentMode.EPAY){
			closePaymentActivity = false
			this.supportFragmentManager = WeakReference(supportFragmentManager).get()
			this.paymentSession = paymentSession
			// Capture runs only for EPAY sessions whose type equals "direct" and that have a
			// non-cash method code; any other session is ignored without a callback.
			if (paymentSession.paymentMethodCode != null && !paymentSession.paymentMethodCode.isNullOrEmpty() && paymentSession.type == "DIRECT".lowercase(Locale.ROOT) && paymentSession.paymentMethodCode != "CASH"){
				// Both launch flags are false and the capture flag is true, so the sheet shows the
				// "payment in progress" title.
				showEpayVerificationBottomSheet(supportFragmentManager,false,false,true)

			}
		}

	}

	/**
	 * Both values are stored only when the currency code is non-empty and the amount is nonzero;
	 * for example, ("EUR", 0) keeps the previous values, while a negative amount is accepted. The
	 * values are written through `getInstance()`.
	 */
	fun setCurrencyCodeAndAmount(currencyCode: String, amount: Long){
		if (currencyCode.isNotEmpty() && amount != 0L){
			getInstance().googlePayCurrencyCode = currencyCode
			getInstance().googlePayAmount = amount
		}

	}

    /**
     * Stored as given, with no check for empty input.
     */
    fun setMerchantCountryCodeValue(merchantCountryCode: String){
        getInstance().merchantCountryCode = merchantCountryCode
    }

	/**
	 * Only the context is required; every other setting defaults to null, and each setter returns
	 * the builder so calls can be chained before `build()`.
	 */
	class Builder (val context: Context) {
		var retrofit: Retrofit? = null
		var baseURL: String? = null
		var reCaptchaSiteKey: String? = null
		var okHttpClient: OkHttpClient? = null
		var debugModeEnabled: Boolean? = null

		fun retrofitInstance(retrofit: Retrofit) = apply { this.retrofit = retrofit }
		fun enableDebugMode(debugMode: Boolean) = apply { this.debugModeEnabled = debugMode }
		fun okHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }
		fun baseURL(baseURL: String) = apply { this.baseURL = baseURL }
		fun reCaptchaKey(reCaptchaKey: String) = apply { this.reCaptchaSiteKey = reCaptchaKey }
		fun build() = MelrivoPay(this)
	}

	/**
	 * Holds the Koin application from the latest build; each new build replaces it.
	 */
	object MyKoinContext {
		var koinApp: KoinApplication? = null
	}

	/**
	 * Implementers resolve dependencies from MelrivoPay's private graph instead of a global Koin
	 * context.
	 */
	interface CustomKoinComponent : KoinComponent {
		override fun getKoin(): Koin {
			// Throws if used before any MelrivoPay has been built.
			return MyKoinContext.koinApp!!.koin
		}
	}
}
