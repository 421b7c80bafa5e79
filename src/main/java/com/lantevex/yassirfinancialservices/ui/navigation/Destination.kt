/*
 * Models every screen the app can navigate to as a singleton object under one sealed interface.
 * Each object pairs a fixed route string with the typed argument descriptors the screen expects.
 * Each object exposes its descriptors as public properties, lists them in `arguments`, and defines
 * an `invoke` operator, so a call such as `Destination.Login()` returns a Direction. That
 * Direction is built from the object itself, its route name and, when the screen takes arguments,
 * a lambda that calls `set` once for each descriptor. Because the interface is sealed, an
 * exhaustive `when` over Destination must handle every object declared here.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteMessage
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.user.model.ActionOnSuccessfulLogin
import com.lantevex.yassirfinancialservices.domain.user.model.OtpId
import com.lantevex.yassirfinancialservices.ui.navigation.args.BooleanNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.IntNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.JsonNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.NavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.OptionalBooleanNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.OptionalJsonNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.OptionalStringNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction
import com.lantevex.yassirfinancialservices.ui.navigation.direction.set
import com.lantevex.yassirfinancialservices.ui.navigation.utils.emptyArguments
import java.time.Instant

/**
 * A navigation destination with its route name and the arguments it expects.
 */
sealed interface Destination {

    /** The navigation graph route name this destination maps to. */
    val routeName: String

    /** Navigation arguments expected by this destination (empty if none). */
    val arguments: List<NavArg<*>>

    /**
     * Screens without arguments build their Direction from only the object and its route name.
     * They leave out the arguments lambda that the other objects pass.
     */
    data object Start : Destination {
        override val routeName = "start"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    /**
     * Like Start, this object declares no keys, so the Direction that invoke returns carries no
     * argument values.
     */
    data object Carousel : Destination {
        override val routeName = "carousel"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    /**
     * Both descriptors are non-optional, but invoke gives each one a default. So `Login()` alone
     * sets focus_field to true and action_on_successful_login to OPEN_HOME.
     */
    data object Login : Destination {

        val focusFieldArg =
            BooleanNavArg("focus_field")

        /**
         * The value passes through ActionOnSuccessfulLogin.serializer(). The type must therefore
         * stay serializable, and changing its shape changes what this key carries.
         */
        val actionOnSuccessfulLoginArg =
            JsonNavArg("action_on_successful_login", ActionOnSuccessfulLogin.serializer())

        override val routeName = "login"

        /**
         * Every descriptor in this list is set once in the invoke lambda below. Adding an argument
         * means updating both the list and the lambda with the same property.
         */
        override val arguments = listOf(
            focusFieldArg,
            actionOnSuccessfulLoginArg
        )

        /**
         * @param focusField Whether to focus the input field when the screen opens
         * @param actionOnSuccessfulLogin The action to be done on successful login
         */
        operator fun invoke(
            focusField: Boolean = true,
            actionOnSuccessfulLogin: ActionOnSuccessfulLogin = ActionOnSuccessfulLogin.OPEN_HOME
        ) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(focusFieldArg, focusField)
                set(actionOnSuccessfulLoginArg, actionOnSuccessfulLogin)
            }
        )
    }

    /**
     * This route string differs from PrivacyPolicySettings' route, so the two objects are separate
     * destinations even though their names are alike.
     */
    data object PrivacyPolicy : Destination {
        override val routeName = "privacy_policy_screen"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object CreatePinCode : Destination {

        /**
         * OptionalJsonNavArg accepts a nullable OtpId. The invoke default of null is passed
         * straight to set, so `CreatePinCode()` builds a Direction with no OtpId value.
         */
        val otpIdArg =
            OptionalJsonNavArg(
                key = "otp_id",
                serializer = OtpId.serializer()
            )

        override val routeName = "create_pin_code_screen"
        override val arguments = listOf(otpIdArg)

        operator fun invoke(otpId: OtpId? = null) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(otpIdArg, otpId)
            }
        )
    }

    /**
     * This object takes no arguments. CreatePinCode is the only destination in this interface that
     * carries an OtpId.
     */
    data object Otp : Destination {
        override val routeName = "otp"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object Home : Destination {
        override val routeName = "home"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object Transactions : Destination {
        override val routeName = "transactions"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object Qr : Destination {
        override val routeName = "qr"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    /**
     * Only the transaction id is passed here. This screen has no amount argument, unlike the
     * confirmation destinations below.
     */
    data object CustomerTopUpTransactionPreview : Destination {

        /**
         * The key "transaction_id" is reused by many objects in this interface. Within each
         * object, every key in its list is distinct.
         */
        val transactionIdArg =
            StringNavArg("transaction_id")

        override val routeName = "customer_top_up_transaction_preview"
        override val arguments = listOf(transactionIdArg)

        operator fun invoke(transactionId: String) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(transactionIdArg, transactionId)
            }
        )
    }

    /**
     * In invoke, a parameter with a default comes before three required ones. To keep
     * personalTopUpFlow = false, a caller names the later arguments, e.g. `(transactionId = "t1",
     * amount = a, amountWithFee = b)`. Passing all four positionally also works.
     */
    data object CustomerTopUpConfirmAmount : Destination {

        val personalTopUpFlowArg =
            BooleanNavArg("is_personal_top_up_flow")

        val transactionIdArg =
            StringNavArg("transaction_id")

        /**
         * Both amounts are Currency values that go through the same serializer. invoke takes each
         * one from the caller and computes neither from the other.
         */
        val amountArg =
            JsonNavArg("amount", Currency.serializer())

        val amountWithFeeArg =
            JsonNavArg("amount_with_fee", Currency.serializer())

        override val routeName = "customer_top_up_confirm_amount"

        override val arguments = listOf(
            personalTopUpFlowArg,
            transactionIdArg,
            amountArg,
            amountWithFeeArg
        )

        operator fun invoke(
            personalTopUpFlow: Boolean = false,
            transactionId: String,
            amount: Currency,
            amountWithFee: Currency
        ) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(personalTopUpFlowArg, personalTopUpFlow)
                set(transactionIdArg, transactionId)
                set(amountArg, amount)
                set(amountWithFeeArg, amountWithFee)
            }
        )
    }

    /**
     * Unlike TransactionConfirmation, this object has no amount-with-fee argument. Its flag uses
     * the key "is_personal_transaction" rather than "is_personal_top_up_flow".
     */
    data object CustomerTopUpTransactionConfirmation : Destination {

        val transactionIdArg =
            StringNavArg("transaction_id")

        val transactionAmountArg =
            JsonNavArg("amount", Currency.serializer())

        val isPersonalQrTransactionArg =
            BooleanNavArg("is_personal_transaction")

        override val routeName = "customer_top_up_transaction_confirmation"

        /**
         * The order of this list differs from the order of the set calls in invoke. Each of the
         * three descriptors is still set exactly once, and the list only declares which keys the
         * screen expects.
         */
        override val arguments = listOf(
            transactionAmountArg,
            transactionIdArg,
            isPersonalQrTransactionArg
        )

        operator fun invoke(
            transactionId: String,
            transactionAmount: Currency,
            isPersonalQrTransaction: Boolean = false,
        ): Direction = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(transactionIdArg, transactionId)
                set(transactionAmountArg, transactionAmount)
                set(isPersonalQrTransactionArg, isPersonalQrTransaction)
            }
        )
    }

    /**
     * No arguments are needed to open this screen; invoke builds the Direction from the route name
     * alone.
     */
    data object CustomerTopUpScanner : Destination {
        override val routeName = "customer_top_up_scanner"
        override val arguments = emptyArguments()

        operator fun invoke(): Direction = Direction(this, routeName)
    }

    data object CustomerTopUp : Destination {

        /**
         * The whole CustomerInfo object is sent as a single argument through its serializer. Any
         * field added to that type is carried along without changes here.
         */
        val customerInfoNavArg =
            JsonNavArg("customer_info", CustomerInfo.serializer())

        override val routeName = "customer_top_up"

        override val arguments = listOf(
            customerInfoNavArg
        )

        operator fun invoke(customerInfo: CustomerInfo) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(customerInfoNavArg, customerInfo)
            }
        )
    }

    data object Congratulations : Destination {
        override val routeName = "congratulations"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    /**
     * This is a separate route from "privacy_policy_screen" above, so navigating to one never
     * matches the other.
     */
    data object PrivacyPolicySettings : Destination {
        override val routeName = "privacy_policy_settings"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object AddContact : Destination {
        override val routeName = "add_contact"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    /**
     * Of the five arguments, only amount_with_fee is optional. invoke passes null for it by
     * default, and the two Boolean flags default to false.
     */
    data object TransactionConfirmation : Destination {

        val transactionIdArg =
            StringNavArg("transaction_id")

        val transactionAmountArg =
            JsonNavArg("amount", Currency.serializer())

        /**
         * This argument is optional here, while CustomerTopUpConfirmAmount declares its
         * amount_with_fee with the non-optional JsonNavArg.
         */
        val transactionAmountWithFeeArg =
            OptionalJsonNavArg("amount_with_fee", Currency.serializer())

        val isEPaymentTransactionArg =
            BooleanNavArg("is_e_payment_transaction")

        val isTransactionFromP2PIntroArg =
            BooleanNavArg("is_transaction_from_p2p_intro")

        override val routeName = "transaction_confirmation"

        /**
         * The keys "amount" and "amount_with_fee" match those in CustomerTopUpConfirmAmount, and
         * both hold Currency values in each object.
         */
        override val arguments = listOf(
            transactionAmountArg,
            transactionAmountWithFeeArg,
            transactionIdArg,
            isEPaymentTransactionArg,
            isTransactionFromP2PIntroArg
        )

        operator fun invoke(
            transactionId: String,
            transactionAmount: Currency,
            transactionAmountWithFee: Currency? = null,
            isEPaymentTransaction: Boolean = false,
            isTransactionFromP2PIntro: Boolean = false
        ): Direction = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(transactionAmountArg, transactionAmount)
                set(transactionAmountWithFeeArg, transactionAmountWithFee)
                set(transactionIdArg, transactionId)
                set(isEPaymentTransactionArg, isEPaymentTransaction)
                set(isTransactionFromP2PIntroArg, isTransactionFromP2PIntro)
            }
        )
    }

    data object Notifications : Destination {
        override val routeName = "notifications"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object ConfirmPhoneNumber : Destination {

        /**
         * invoke defaults this flag to false, so `ConfirmPhoneNumber()` and
         * `ConfirmPhoneNumber(false)` set the same argument value.
         */
        val isForgotPinFlowArg =
            BooleanNavArg("is_forgot_pin_flow")

        override val routeName = "confirm_phone_number"
        override val arguments = listOf(
            isForgotPinFlowArg
        )

        operator fun invoke(isForgotPinFlow: Boolean = false) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(isForgotPinFlowArg, isForgotPinFlow)
            }
        )
    }

    data object ConfirmName : Destination {
        override val routeName = "confirm_name"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    /**
     * Only "transaction_id" is passed, the same single-argument shape as ReportIssue and
     * CustomerTopUpTransactionPreview.
     */
    data object TransactionDetails : Destination {

        val transactionIdArg =
            StringNavArg("transaction_id")

        override val routeName = "transaction_details"

        override val arguments = listOf(transactionIdArg)

        operator fun invoke(transactionId: String): Direction = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(transactionIdArg, transactionId)
            }
        )
    }

    data object InsufficientFunds : Destination {
        override val routeName = "insufficient_funds"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    /**
     * This object has three flags, and only the e-payment choice may be null. The other two are
     * always set to a concrete Boolean.
     */
    data object TopUp : Destination {

        val backToHomeAfterSuccessfulTopUpArg =
            BooleanNavArg("should_go_back_to_home")

        /**
         * The optional descriptor allows three states. Null, the invoke default, is passed through
         * as null and is kept distinct from an explicit false.
         */
        val shouldSelectEPaymentArg =
            OptionalBooleanNavArg("should_select_e_payment")

        val openedFromP2PIntroArg =
            BooleanNavArg("opened_from_p2p_intro")

        override val routeName = "top_up"

        override val arguments = listOf(
            backToHomeAfterSuccessfulTopUpArg,
            shouldSelectEPaymentArg,
            openedFromP2PIntroArg,
        )

        /**
         * shouldSelectEPayment comes first, so `TopUp(true)` sets it to true and leaves both other
         * flags at false.
         */
        operator fun invoke(
            shouldSelectEPayment: Boolean? = null,
            backToHomeAfterSuccessfulTopUp: Boolean = false,
            openedFromP2PIntro: Boolean = false,
        ) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(shouldSelectEPaymentArg, shouldSelectEPayment)
                set(backToHomeAfterSuccessfulTopUpArg, backToHomeAfterSuccessfulTopUp)
                set(openedFromP2PIntroArg, openedFromP2PIntro)
            }
        )
    }

    /**
     * This object shares the "should_go_back_to_home" and "opened_from_p2p_intro" keys with TopUp.
     * In place of the e-payment choice, it adds a required Currency amount.
     */
    data object TopUpQr : Destination {

        val backToHomeAfterSuccessfulTopUpArg =
            BooleanNavArg("should_go_back_to_home")

        val amountArg =
            JsonNavArg("amount", Currency.serializer())

        val openedFromP2PIntroArg =
            BooleanNavArg("opened_from_p2p_intro")

        override val routeName = "top_up_qr"

        override val arguments = listOf(
            backToHomeAfterSuccessfulTopUpArg,
            amountArg,
            openedFromP2PIntroArg,
        )

        /**
         * amount is the only required parameter. `TopUpQr(a)` therefore sets both flags to false
         * and the amount to a.
         */
        operator fun invoke(
            amount: Currency,
            backToHomeAfterSuccessfulTopUp: Boolean = false,
            openedFromP2PIntro: Boolean = false,
        ): Direction = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(amountArg, amount)
                set(backToHomeAfterSuccessfulTopUpArg, backToHomeAfterSuccessfulTopUp)
                set(openedFromP2PIntroArg, openedFromP2PIntro)
            }
        )
    }

    data object ValidatePin : Destination {
        override val routeName = "validate_pin"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object ChangePin : Destination {

        /**
         * A current PIN must be supplied; it is set under "current_pin" as a string, with no
         * default value.
         */
        val currentPinArg =
            StringNavArg("current_pin")

        override val routeName = "change_pin"

        override val arguments = listOf(currentPinArg)

        operator fun invoke(currentPin: String) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(currentPinArg, currentPin)
            }
        )
    }

    data object ChangePinConfirmation : Destination {

        /**
         * invoke defaults this flag to false, so `ChangePinConfirmation()` sets
         * is_changed_from_otp_flow to false.
         */
        val isChangedFromOtpFlowArg =
            BooleanNavArg("is_changed_from_otp_flow")

        override val routeName = "change_pin_confirmation"
        override val arguments = listOf(isChangedFromOtpFlowArg)

        operator fun invoke(isChangedFromOtpFlow: Boolean = false) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(isChangedFromOtpFlowArg, isChangedFromOtpFlow)
            }
        )
    }

    data object Update : Destination {
        override val routeName = "update"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object Settings : Destination {
        override val routeName = "settings"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object TransferMoney : Destination {
        override val routeName = "transfer_money"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object TransactionFailed : Destination {

        /**
         * Int arguments are set exactly as given. invoke performs no range check, so any Int value
         * reaches this key, including 0 or a negative number.
         */
        val titleIdArg =
            IntNavArg("transaction_title_id")

        val ctaButtonTitleIdArg =
            IntNavArg("cta_button_title_id")

        val isDeclinedByCustomerArg =
            BooleanNavArg("is_declined_by_customer")

        val isCancelledArg =
            BooleanNavArg("is_cancelled")

        val transactionIdArg =
            StringNavArg("transaction_id")

        override val routeName = "transaction_failed"

        /**
         * As in other objects here, the list order differs from the set order in invoke. All five
         * descriptors are listed and each is set once.
         */
        override val arguments = listOf(
            titleIdArg,
            isDeclinedByCustomerArg,
            ctaButtonTitleIdArg,
            isCancelledArg,
            transactionIdArg
        )

        /**
         * transactionId is required but comes after two defaulted flags. A call that keeps the
         * flag defaults must name it, e.g. `(titleId = x, ctaButtonTitleId = y, transactionId =
         * "t1")`.
         */
        operator fun invoke(
            titleId: Int,
            ctaButtonTitleId: Int,
            isDeclinedByCustomer: Boolean = false,
            isCancelled: Boolean = false,
            transactionId: String
        ): Direction = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(titleIdArg, titleId)
                set(ctaButtonTitleIdArg, ctaButtonTitleId)
                set(isDeclinedByCustomerArg, isDeclinedByCustomer)
                set(isCancelledArg, isCancelled)
                set(transactionIdArg, transactionId)
            }
        )
    }

    data object ReportIssue : Destination {

        /**
         * This is the same "transaction_id" key and type as in TransactionDetails, so the same id
         * string works for both destinations.
         */
        val transactionIdArg =
            StringNavArg("transaction_id")

        override val routeName = "report_issue"

        /**
         * Arguments used for navigation to this destination.
         */
        override val arguments = listOf(
            transactionIdArg
        )

        operator fun invoke(transactionId: String): Direction = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(transactionIdArg, transactionId)
            }
        )
    }

    data object ReportIssueConfirmation : Destination {
        override val routeName = "report_issue_confirmation"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    data object WalletLocked : Destination {

        /**
         * The value is a nullable string. Instant.toString yields ISO-8601 text, which
         * Instant.parse can turn back into an Instant. A null instant becomes a null value through
         * the safe call in invoke.
         */
        val lockedUntilArg =
            OptionalStringNavArg("locked_until")

        override val routeName = "wallet_locked"

        /**
         * invoke gives lockedUntil no default, so every caller must pass an Instant or an explicit
         * null.
         */
        override val arguments = listOf(lockedUntilArg)

        // The instant is passed as its string form.
        operator fun invoke(lockedUntil: Instant?) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(lockedUntilArg, lockedUntil?.toString())
            }
        )
    }

    data object Maintenance : Destination {

        /**
         * A null RemoteMessage, which is the invoke default, is passed as null to this optional
         * descriptor, so `Maintenance()` carries no message.
         */
        val messageArg =
            OptionalJsonNavArg(
                key = "message",
                serializer = RemoteMessage.serializer()
            )

        override val routeName = "maintenance"

        /**
         * Arguments used for navigation to this destination.
         */
        override val arguments = listOf(messageArg)

        operator fun invoke(message: RemoteMessage? = null) = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(messageArg, message)
            }
        )
    }

    data object P2P : Destination {

        /**
         * The phone is sent through PhoneNumber's serializer as a structured value. The display
         * name next to it is an optional plain string that defaults to null.
         */
        val phoneArg =
            JsonNavArg("phone", PhoneNumber.serializer())

        val nameArg =
            OptionalStringNavArg("name")

        override val routeName = "p2p"

        override val arguments = listOf(
            phoneArg,
            nameArg
        )

        /**
         * phone is required and name may be left out. `P2P(p)` therefore sets "name" to null.
         */
        operator fun invoke(
            phone: PhoneNumber,
            name: String? = null
        ): Direction = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(phoneArg, phone)
                set(nameArg, name)
            }
        )
    }

    /**
     * No arguments are declared; invoke builds the Direction from the route name alone.
     */
    data object P2PIntro : Destination {
        override val routeName = "p2p_intro"
        override val arguments = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }

    /**
     * This object has the same three keys and types as AuthorizeP2P, so one set of values fits
     * both destinations.
     */
    data object P2PTransactionConfirmation : Destination {

        val transactionIdArg =
            StringNavArg("transaction_id")

        val amountArg =
            JsonNavArg("amount", Currency.serializer())

        val recipientPhoneArg =
            JsonNavArg("recipient_phone", PhoneNumber.serializer())

        override val routeName = "p2p_transaction_confirmation"

        override val arguments = listOf(
            transactionIdArg,
            amountArg,
            recipientPhoneArg
        )

        operator fun invoke(
            transactionId: String,
            amount: Currency,
            recipientPhone: PhoneNumber
        ): Direction = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(transactionIdArg, transactionId)
                set(amountArg, amount)
                set(recipientPhoneArg, recipientPhone)
            }
        )
    }

    /**
     * This object shares "transaction_id" and "is_personal_top_up_flow" with
     * CustomerTopUpConfirmAmount. Here the flag has a default and comes last, so positional calls
     * such as `AuthorizeCustomerTopUp("t1")` work.
     */
    data object AuthorizeCustomerTopUp : Destination {

        val transactionIdArg =
            StringNavArg("transaction_id")

        val personalTopUpFlowArg =
            BooleanNavArg("is_personal_top_up_flow")

        override val routeName = "authorize_customer_top_up"

        override val arguments = listOf(
            transactionIdArg,
            personalTopUpFlowArg
        )

        operator fun invoke(
            transactionId: String,
            personalTopUpFlow: Boolean = false
        ): Direction = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(transactionIdArg, transactionId)
                set(personalTopUpFlowArg, personalTopUpFlow)
            }
        )
    }

    /**
     * Apart from the route name, this object matches P2PTransactionConfirmation key for key and in
     * its set order.
     */
    data object AuthorizeP2P : Destination {

        val transactionIdArg =
            StringNavArg("transaction_id")

        val amountArg =
            JsonNavArg("amount", Currency.serializer())

        val recipientPhoneArg =
            JsonNavArg("recipient_phone", PhoneNumber.serializer())

        override val routeName = "authorize_p2p"

        override val arguments = listOf(
            transactionIdArg,
            amountArg,
            recipientPhoneArg
        )

        operator fun invoke(
            transactionId: String,
            amount: Currency,
            recipientPhone: PhoneNumber
        ): Direction = Direction(
            destination = this,
            routeName = routeName,
            arguments = {
                set(transactionIdArg, transactionId)
                set(amountArg, amount)
                set(recipientPhoneArg, recipientPhone)
            }
        )
    }

    /**
     * The property types are written out here, but the values are the same kind as the inferred
     * ones used by the other argument-free objects.
     */
    data object SecuritySettings : Destination {
        override val routeName: String = "security_settings"
        override val arguments: List<NavArg<*>> = emptyArguments()

        operator fun invoke() = Direction(this, routeName)
    }
}
