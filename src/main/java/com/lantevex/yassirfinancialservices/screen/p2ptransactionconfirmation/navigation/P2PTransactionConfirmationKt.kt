/*
 * Adds the P2P transaction confirmation destination as a bottom sheet that reads the transaction
 * id, amount and recipient phone from the back-stack entry's arguments and passes them to the
 * sheet.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.ui.P2PTransactionConfirmationSheet
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheet

fun NavGraphBuilder.p2pTransactionConfirmation() = bottomSheet(
    destination = Destination.P2PTransactionConfirmation,
) { entry ->
    val arguments = entry.arguments
    // All three parse calls get the same arguments object.
    P2PTransactionConfirmationSheet(
        transactionId = transactionIdArg.parse(arguments),
        amount = amountArg.parse(arguments),
        recipientPhone = recipientPhoneArg.parse(arguments),
    )
}
