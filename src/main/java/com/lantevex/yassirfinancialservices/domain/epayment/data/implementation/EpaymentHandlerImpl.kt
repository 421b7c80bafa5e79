/*
 * Implements top-ups on the payment SDK held by the shared MelrivoPayWrapper.
 * createTopUpPaymentSession turns a Currency into a wallet-mode SDK session and uses only the
 * wrapper's baseUrl. topUpTransactionEventFlow turns the SDK's listener callbacks into
 * TopUpTransactionEvent values, and reads the market currency code once per collection to tag
 * mapped transactions. The wrapper's init() has to have run before the flow is collected, because
 * the flow reads the lateinit instance, which throws while unset.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.data.implementation

import com.lantevex.yassirfinancialservices.data.config.datasource.LocaleConfigDataSource
import com.lantevex.yassirfinancialservices.data.config.datasource.MarketConfigLocalDataSource
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpHandler
import com.lantevex.yassirfinancialservices.domain.epayment.data.mappers.toTopUpTransactionOrNull
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.MelrivoPaymentSession
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransactionEvent
import com.melrivo.payment.PaymentListener
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.models.PaymentSession
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Bridges the payment SDK's listener callbacks to top-up events. The listener is set while the
 * flow is collected and cleared when collection stops.
 */
@Singleton
class EpaymentHandlerImpl @Inject constructor(
    private val melrivoPay: MelrivoPayWrapper,
    private val marketConfigDataSource: MarketConfigLocalDataSource,
    private val localeConfigDataSource: LocaleConfigDataSource,
) : TopUpHandler {

    /**
     * Cold flow: each collection runs this block and sets its own listener on the one SDK
     * instance, and the identity check in awaitClose is what lets several collections come and go.
     */
    override val topUpTransactionEventFlow: Flow<TopUpTransactionEvent> = callbackFlow {
        // Read once when collection starts; a failed config load or a missing currency gives
        // orEmpty() instead of failing the flow.
        val currencyCode = marketConfigDataSource.getMarketConfig().getOrNull()?.currency?.code.orEmpty()
        val listener = object : PaymentListener {
            // Selecting a method carries no transaction data, so only the marker event is sent.
            override fun onTopUpPaymentMethodSelected(paymentSession: PaymentSession) {
                // trySend never suspends the SDK's callback; its result is ignored, so an event is
                // dropped if the buffer is full or the channel is closed.
                trySend(TopUpTransactionEvent.PaymentMethodSelected)
            }

            override fun onTopUpCompleted(topUpSession: PaymentSession?) {
                // A null session, or one the mapper returns null for, sends nothing, so the
                // collector gets no outcome for that completion.
                topUpSession?.toTopUpTransactionOrNull(currencyCode)
                    ?.let { trySend(TopUpTransactionEvent.Success(it)) }
            }

            // Same rule as completion: an unmappable failure is dropped, not reported.
            override fun onTopUpFailure(topUpSession: PaymentSession?) {
                topUpSession?.toTopUpTransactionOrNull(currencyCode)
                    ?.let { trySend(TopUpTransactionEvent.Failure(it)) }
            }

            // An aborted top-up and an aborted method choice both become Cancelled, so collectors
            // cannot tell them apart.
            override fun onTopUpCanceled(topUpSession: PaymentSession?) {
                trySend(TopUpTransactionEvent.Cancelled)
            }

            override fun onPaymentMethodSelectionCanceled() {
                trySend(TopUpTransactionEvent.Cancelled)
            }
        }
        // Set before awaitClose suspends, so callbacks from this point on reach this collection's
        // channel.
        melrivoPay.instance.paymentListener = listener
        awaitClose {
            // Clears only if the SDK still holds this collection's listener, so a stopping
            // collector never removes one set later by another collection.
            if (melrivoPay.instance.paymentListener === listener) melrivoPay.instance.paymentListener = null
        }
    }

    /**
     * The top-up and wallet-balance currencies are both the given code. The amount goes through
     * toFloat(), which keeps about seven significant digits, so 12345678.9 becomes 12345679.
     */
    override fun createTopUpPaymentSession(currency: Currency): MelrivoPaymentSession =
        MelrivoPaymentSession(
            PaymentSession(
                mode = PaymentMode.WALLET,
                redirectionUrl = melrivoPay.baseUrl,
                topUpAmount = currency.amount.toFloat(),
                currency = currency.code,
                walletBalanceCurrency = currency.code,
            ),
        )
}
