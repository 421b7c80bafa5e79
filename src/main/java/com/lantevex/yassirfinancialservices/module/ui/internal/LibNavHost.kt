package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.lantevex.yassirfinancialservices.screen.addcontact.navigation.addContact
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.navigation.authorizeCustomerTopUp
import com.lantevex.yassirfinancialservices.screen.authorizep2p.navigation.authorizeP2P
import com.lantevex.yassirfinancialservices.screen.changepin.navigation.changePin
import com.lantevex.yassirfinancialservices.screen.changepinconfirmation.navigation.changePinConfirmation
import com.lantevex.yassirfinancialservices.screen.confirmname.navigation.confirmName
import com.lantevex.yassirfinancialservices.screen.confirmphonenumber.navigation.confirmPhoneNumber
import com.lantevex.yassirfinancialservices.screen.congratulations.navigation.congratulations
import com.lantevex.yassirfinancialservices.screen.createpincode.navigation.createPinCode
import com.lantevex.yassirfinancialservices.screen.customertopup.navigation.customerTopUp
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.navigation.customerTopUpConfirmAmount
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.navigation.customerTopUpScanner
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.navigation.customerTopUpTransactionPreview
import com.lantevex.yassirfinancialservices.screen.home.navigation.home
import com.lantevex.yassirfinancialservices.screen.insufficientfunds.navigation.insufficientFunds
import com.lantevex.yassirfinancialservices.screen.login.navigation.login
import com.lantevex.yassirfinancialservices.screen.maintenance.navigation.maintenance
import com.lantevex.yassirfinancialservices.screen.notifications.navigation.notifications
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.navigation.onboardingCarousel
import com.lantevex.yassirfinancialservices.screen.otp.navigation.otp
import com.lantevex.yassirfinancialservices.screen.p2p.navigation.p2p
import com.lantevex.yassirfinancialservices.screen.p2pintro.navigation.p2pIntro
import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.navigation.p2pTransactionConfirmation
import com.lantevex.yassirfinancialservices.screen.privacypolicy.navigation.privacyPolicy
import com.lantevex.yassirfinancialservices.screen.qr.navigation.qr
import com.lantevex.yassirfinancialservices.screen.reportissue.navigation.reportIssue
import com.lantevex.yassirfinancialservices.screen.reportissueconfirmation.navigation.reportIssueConfirmation
import com.lantevex.yassirfinancialservices.screen.securitysettings.navigation.securitySettings
import com.lantevex.yassirfinancialservices.screen.settings.navigation.settings
import com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.navigation.privacyPolicySettings
import com.lantevex.yassirfinancialservices.screen.start.navigation.start
import com.lantevex.yassirfinancialservices.screen.topup.navigation.topUp
import com.lantevex.yassirfinancialservices.screen.topupqr.navigation.topUpQr
import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation.customerTopUpTransactionConfirmation
import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation.transactionConfirmation
import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation.transactionFailed
import com.lantevex.yassirfinancialservices.screen.transactiondetails.navigation.transactionDetails
import com.lantevex.yassirfinancialservices.screen.transactions.navigation.transactions
import com.lantevex.yassirfinancialservices.screen.transfermoney.navigation.transferMoney
import com.lantevex.yassirfinancialservices.screen.update.navigation.update
import com.lantevex.yassirfinancialservices.screen.validatepin.navigation.validatePin
import com.lantevex.yassirfinancialservices.screen.walletlocked.navigation.walletLocked
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.NavHost
import com.lantevex.yassirfinancialservices.ui.navigation.utils.ProvideNavController

/**
 * Entry point for the library's navigation. The graph root reads the controller that
 * ProvideNavController provides, and restarts or cancels the inactivity timer on gestures.
 */
@Composable
fun LibNavHost() = ProvideNavController(`ComposableSingletons$LibNavHostKt`.lambda_1)

/**
 * Overload that fixes the graph. The inner NavHost call binds to the imported one, because
 * only that one takes startDestination, modifier and builder. Keep this function's parameters
 * distinct from those, or the call could bind back to this function. The modifier attaches both
 * gesture callbacks to the whole host, so every destination shares them. Destination.Start must be
 * registered by one of the builder calls. A screen left out of the builder cannot be navigated to.
 */
@Composable
internal fun NavHost(
    onAuthorizedGesture: () -> Unit,
    onPublicGesture: () -> Unit,
    navController: NavHostController
) = NavHost(
    navController = navController,
    startDestination = Destination.Start,
    modifier = Modifier.onDestinationInactivityDetection(
        onAuthorizedGesture = onAuthorizedGesture,
        onPublicGesture = onPublicGesture
    ),
    builder = {
        addContact()
        authorizeCustomerTopUp()
        authorizeP2P()
        changePin()
        changePinConfirmation()
        confirmName()
        confirmPhoneNumber()
        congratulations()
        createPinCode()
        customerTopUp()
        customerTopUpConfirmAmount()
        customerTopUpScanner()
        customerTopUpTransactionConfirmation()
        customerTopUpTransactionPreview()
        home()
        insufficientFunds()
        login()
        maintenance()
        notifications()
        onboardingCarousel()
        otp()
        p2p()
        p2pIntro()
        p2pTransactionConfirmation()
        privacyPolicy()
        privacyPolicySettings()
        qr()
        reportIssue()
        reportIssueConfirmation()
        securitySettings()
        settings()
        start()
        topUp()
        topUpQr()
        transactionConfirmation()
        transactionDetails()
        transactionFailed()
        transactions()
        transferMoney()
        update()
        validatePin()
        walletLocked()
    }
)
