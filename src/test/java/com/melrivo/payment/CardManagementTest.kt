package com.melrivo.payment

import android.widget.EditText
import android.widget.TextView
import com.lantevex.melrivo_driver.ReactHost
import com.melrivo.payment.models.Card
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.ui.activities.CardManagementActivity
import com.melrivo.payment.ui.fragments.bottomsheets.AddCardBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.CardDetailsBottomSheet
import com.melrivo.payment.ui.fragments.dialogs.DeleteCardConfirmationDialog
import com.melrivo.stubs.backend.PaymentRoutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Card management as the React Native app opens it through the payment bridge (see ReactHost). */
class CardManagementTest : PaymentBridgeTest() {
    @Test
    fun cardsAreAddedListedAndDeletedFromTheScreenTheBridgeOpens() {
        val screen = jsScreen()
        module.startManagementMode(ReactHost.JsPromise())

        // Polls until the screen's shadow hands back a started intent; reading it takes it off the
        // queue.
        val started = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(CardManagementActivity::class.java.name, started.component?.className)
        val cards = Robolectric.buildActivity(CardManagementActivity::class.java, started).setup().get()
        assertEquals(cards.getString(R.string.card_management), cards.findViewById<TextView>(R.id.toolbarTitle)!!.text.toString())
        tap(cards.window.decorView, cards.getString(R.string.pay_add_card))

        val form = sheet<AddCardBottomSheet>(cards)
        // Finds each field by its resource name; the safe call skips a field the form lacks.
        fun type(id: String, text: String) =
            form.findViewById<EditText>(cards.resources.getIdentifier(id, "id", cards.packageName))?.setText(text)
        type("et_card_number", "4242424242424242"); type("et_expiry", "12/34"); type("et_cvc", "123"); type("postal_code", "10001")
        tap(form, cards.getString(R.string.pay_add_card_button))
        // Polls the backend list until it is no longer empty; one add must leave exactly one card.
        assertEquals(1, waitFor { PaymentRoutes.cardIds(owner).takeIf { it.isNotEmpty() } }.size)
        tap(cards.window.decorView, "VISA •••• 4242")

        tap(sheet<CardDetailsBottomSheet>(cards), cards.getString(R.string.pay_delete_card))
        tap(sheet<DeleteCardConfirmationDialog>(cards), cards.getString(R.string.pay_delete))
        waitFor { PaymentRoutes.cardIds(owner).takeIf { it.isEmpty() } }
        // After the delete, the empty list's hint should show again; the root is laid out on each
        // try before it is searched.
        waitFor { shownViews(cards.window.decorView.also { layOut(it) }, cards.getString(R.string.pay_add_card_hint)).firstOrNull() }
    }

    @Test
    fun aSavedCardEndingInZerosShowsItsFourLastDigits() {
        // The last four digits are stored as the number 77, so the list must pad them back to
        // 0077.
        PaymentRoutes.saveCard(owner, "visa", 77, 12, 2030)
        val screen = jsScreen()
        module.startManagementMode(ReactHost.JsPromise())
        val cards = Robolectric.buildActivity(CardManagementActivity::class.java, waitFor { shadowOf(screen).nextStartedActivity }).setup().get()
        // Retries until a tappable view showing that label exists under the root.
        waitFor(cards.window.decorView) { tapTarget(cards.window.decorView, "VISA •••• 0077") }
        // The session's name for its card keeps the zeros too; a card with no expiry year gives its year as is.
        assertEquals("VISA 0077", PaymentSession(paymentMethodCode = "STRIPE", cardBrand = "visa", last4digits = 77).paymentMethodDisplayName)
        assertEquals("0", Card(country = null, last4 = 77, isSaved = true).twoDigitYear())
    }
}
