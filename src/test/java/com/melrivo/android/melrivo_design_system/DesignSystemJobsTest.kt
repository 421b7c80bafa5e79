/*
 * Exercises design system components and helpers under Robolectric: phone, email and currency
 * input rules, a transaction list item, a hideable balance, the bottom bar, an increment button, a
 * backdrop header and a draggable scrollbar. Pure helpers are called directly. Composables go
 * through show, which composes them in a ComponentActivity inside MelrivoTheme and returns the
 * Compose root that findRoot locates. Tests read texts and nodes from the unmerged semantics tree
 * and act through click on the merged tree. After each state change they apply snapshot
 * notifications and idle the main looper before asserting, since the composition only catches up
 * when the looper is idled.
 */
package com.melrivo.android.melrivo_design_system

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropHeaderItem
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal.BranevanBackdropHeader
import com.melrivo.android.melrivo_design_system.designsystem.components.balance.HideableBalance
import com.melrivo.android.melrivo_design_system.designsystem.components.bottomNavigationBar.BottomNavigationBar
import com.melrivo.android.melrivo_design_system.designsystem.components.bottomNavigationBar.BottomNavigationBarItem
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.IncrementButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.BranevanIncrementButton
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.currency.CurrencyAmountInputVisualTransformation
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.email.EmailInputDefaults
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.RegionCode
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.format
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.isValidPhoneNumber
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.toPhoneNumber
import com.melrivo.android.melrivo_design_system.designsystem.components.input.phone.PhoneNumber
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.ListItem
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency.extractAmount
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.DraggableScrollbar
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.rememberDraggableScroller
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.scrollbarState
import com.melrivo.android.melrivo_design_system.designsystem.components.util.phone.convertArabicToEuropeanNumbers
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date
import java.util.Locale

/**
 * The bare Application class is used, so the app's own Application setup does not run for these
 * tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignSystemJobsTest {

    @Test
    fun phoneNumberIsFormattedAndValidatedForItsRegion() {
        val none = PhoneNumber("")
        // The national or international prefix goes and the digits are grouped as the region does.
        assertEquals("551 23 45 67", "0551234567".toPhoneNumber().format(RegionCode("DZ"), none).number)
        assertEquals("6 12 34 56 78", "+33612345678".toPhoneNumber().format(RegionCode("FR"), none).number)
        // Arabic-Indic digits are read as European ones.
        assertEquals("551 23 45 67", "\u0660\u0665\u0665\u0661\u0662\u0663\u0664\u0665\u0666\u0667".toPhoneNumber().format(RegionCode("DZ"), none).number)
        // One digit more than the region's numbers have keeps what was shown before.
        val shown = PhoneNumber("551 23 45 67")
        // An eleven-digit DZ input is refused, and format hands back the previous value unchanged.
        assertEquals(shown, "05512345678".toPhoneNumber().format(RegionCode("DZ"), shown))
        // The full grouped DZ number is valid but its first five digits are not, so well-formed
        // digits alone do not pass.
        assertTrue(PhoneNumber("551 23 45 67").isValidPhoneNumber(RegionCode("DZ")))
        assertFalse(PhoneNumber("551 23").isValidPhoneNumber(RegionCode("DZ")))
    }

    @Test
    fun emailIsValidatedAsAWholeAddress() {
        // The shared default validator is checked against the same three cases as the wallet
        // module's validator: a full address passes, while one without a dotted domain and an
        // empty string fail.
        val validator = EmailInputDefaults.emailValidator
        assertTrue(validator.isValid("driver@example.com"))
        assertFalse(validator.isValid("driver@example"))
        assertFalse(validator.isValid(""))
    }

    @Test
    fun currencyInputConvertsArabicDigitsAndGroupsThousands() {
        // Each digit is converted on its own, while the ASCII decimal point passes through
        // unchanged.
        assertEquals("12345.5", "\u0661\u0662\u0663\u0664\u0665.\u0665".convertArabicToEuropeanNumbers())
        val default = Locale.getDefault()
        // The expected strings assume US separators (a comma for thousands, a dot for decimals).
        // The finally block restores the default so later tests keep the JVM's own locale.
        Locale.setDefault(Locale.US)
        try {
            // filter changes only the displayed text, so each check reads the transformed text and
            // ignores the offset mapping.
            val transformation = CurrencyAmountInputVisualTransformation(true)
            assertEquals("12,345", transformation.filter(AnnotatedString("12345")).text.text)
            assertEquals("1,234.5", transformation.filter(AnnotatedString("1234.5")).text.text)
            // A leading zero starts the decimals.
            assertEquals("0.12", transformation.filter(AnnotatedString("012")).text.text)
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun transactionItemShowsAmountStatusAndDate() {
        // Date() is the current time, so the item's date falls on today and may take its relative
        // form.
        val root = show {
            ListItem(
                title = "Top-up",
                formattedAmount = "+ 1,000.00 DZD",
                transactionStatus = TransactionStatus.Pending,
                transactionDateTime = Date(),
            )
        }
        val texts = texts(root)
        // The amount is matched as a substring, since the displayed text may still carry the sign
        // or the currency around the number.
        assertTrue(texts.toString(), texts.any { it.contains("1,000.00") })
        assertTrue(texts.toString(), "Pending" in texts)
        // Today's date is shown in its relative form.
        assertTrue(texts.toString(), texts.any { it.contains("Today", ignoreCase = true) || it.contains(":") })
        // Unlike the wallet module's function of the same name, which dropped a spaced "- "
        // prefix, this one keeps a minus sign that touches the digits; in both the currency goes.
        assertEquals("-1,000.00", "US$-1,000.00".extractAmount())
    }

    @Test
    fun hideableBalanceHidesAndShows() {
        // The balance follows balanceRevealed as given. The toggle happens in this callback, and
        // because revealed is Compose state, flipping it recomposes the balance.
        var revealed by mutableStateOf(false)
        val root = show {
            HideableBalance(
                formattedAmount = "1,250.00",
                currencyCode = "DZD",
                balanceRevealed = revealed,
                onVisibilityClick = { revealed = !revealed },
                currencyAsSymbol = false,
            )
        }
        // While hidden, the balance shows a four-asterisk mask as its own text node and no amount.
        assertTrue(texts(root).toString(), "****" in texts(root))
        assertFalse("1,250.00" in texts(root))

        // The button is found by its description. That description changes from "Show balance" to
        // "Hide balance" once revealed, which is why the second click uses the new label.
        click(root, "Show balance")
        assertTrue(texts(root).toString(), "1,250.00" in texts(root))
        assertFalse("****" in texts(root))

        click(root, "Hide balance")
        assertTrue("****" in texts(root))
    }

    @Test
    fun balanceShowsTheSymbolOfTheChosenCurrency() {
        // currency is Compose state, so switching it to EUR in onChangeCurrencyClick redraws the
        // balance with the new code.
        var currency by mutableStateOf("USD")
        val root = show {
            HideableBalance(
                formattedAmount = "1,250.00",
                currencyCode = currency,
                balanceRevealed = true,
                onVisibilityClick = {},
                onChangeCurrencyClick = { currency = "EUR" },
                locale = Locale.US,
            )
        }
        // With Locale.US and USD, the dollar sign must appear as a text node of its own, apart
        // from the amount.
        assertTrue(texts(root).toString(), "$" in texts(root))

        click(root, "Change balance currency")
        // After the click the euro sign replaces it, and no dollar sign node is left.
        assertTrue(texts(root).toString(), "\u20ac" in texts(root))
        assertFalse(texts(root).toString(), "$" in texts(root))
    }

    @Test
    fun bottomBarKeepsItsSelectionWhenTabsAreRemoved() {
        // All three items share one icon and an empty handler, so only their labels tell them
        // apart, and click finds them by those labels.
        val all = listOf("Home", "Trips", "Wallet").map { BottomNavigationBarItem(R.drawable.ic_home_solid, it) {} }
        var tabs by mutableStateOf(all)
        val root = show { BottomNavigationBar(tabs) }
        // Selects the last of the three tabs.
        click(root, "Wallet")

        // The caller drops the selected last tab; the bar shows the new last one as selected.
        tabs = all.take(2)
        // The list is replaced outside composition. Applying the snapshot and idling lets the bar
        // recompose with two items before the tree is read.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        // In the merged tree each item carries its own label text. Exactly one node, Trips, must
        // be selected.
        val selected = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
        assertEquals(listOf("Trips"), selected.map { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { t -> t.text } })
    }

    @Test
    fun elevatedIncrementButtonAtItsMinimumLetsTheItemBeRemoved() {
        // A counter, not a flag, so the test can tell a single call from several.
        var trashed = 0
        val root = show {
            BranevanIncrementButton(
                enabled = true,
                type = IncrementButtonType.Static(trashState = true, elevationStyle = ElevationStyle.Light1),
                minValue = 1,
                onTrashClicked = { trashed++ },
            )
        }
        // The trash button stands first, before the count and the plus button.
        val trash = nodes(root)
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .minBy { it.boundsInRoot.left }
        // Disabled is a presence-only property, so its absence from the config means the button is
        // enabled.
        assertTrue(SemanticsProperties.Disabled !in trash.config)
        trash.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, trashed)
    }

    @Test
    fun backdropHeaderKeepsALongTitleClearOfItsButtons() {
        // Thirty repeats make the title far wider than the header, so only a constrained layout
        // keeps it from running under the buttons.
        val title = "A title far wider than the header ".repeat(30)
        val root = show { BranevanBackdropHeader(BackdropHeaderItem(title = title, onBackClick = {}), onCloseClick = {}) }
        val all = nodes(root)
        // single also asserts that the full title sits in exactly one unmerged node.
        val text = all.single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }.boundsInRoot
        val buttons = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.map { it.boundsInRoot }
        // Exactly two clickable nodes must exist, one for each callback passed in, and the title's
        // bounds must overlap neither.
        assertEquals(2, buttons.size)
        buttons.forEach { assertFalse("title $text overlaps button $it", text.overlaps(it)) }
    }

    @Test
    fun scrollbarDragScrollsByTheListsCurrentItemCount() {
        // count drives both the list's items and the scrollbar helpers, so one state change
        // updates them together.
        var count by mutableStateOf(10)
        val list = LazyListState()
        val root = show {
            Box(Modifier.fillMaxSize()) {
                // Every item is 50 dp tall, so the list's length grows in step with count.
                LazyColumn(state = list) { items(count) { Box(Modifier.fillMaxWidth().height(50.dp)) } }
                // The scrollbar helpers take count as it stands at each composition. The second
                // drag checks that they use the updated value rather than the first one.
                DraggableScrollbar(
                    state = list,
                    scrollbarState = scrollbarState(list, count),
                    orientation = Orientation.Vertical,
                    onThumbMoved = rememberDraggableScroller(list, count),
                    modifier = Modifier.align(Alignment.CenterEnd).width(20.dp).testTag("scrollbar"),
                )
            }
        }
        val bar = nodes(root).single { it.config.getOrNull(SemanticsProperties.TestTag) == "scrollbar" }.boundsInRoot
        // Drags the thumb from the top to the middle of the track.
        fun drag() {
            // The events share one down time and are 10 ms apart. The thumb is pressed just inside
            // the top, moved 40 px, moved again to the track's middle and released there; the last
            // argument is the meta state.
            val start = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to bar.top + 1, MotionEvent.ACTION_MOVE to bar.top + 40, MotionEvent.ACTION_MOVE to bar.center.y,
                MotionEvent.ACTION_UP to bar.center.y).forEachIndexed { i, (action, y) ->
                root.view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * i, action, bar.center.x, y, 0))
                // Idling after each event lets queued main-thread work handle it before the next
                // event arrives.
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // The first drag, with 10 items, is not checked; it only gives the helpers a drag made
        // before count changes.
        drag()
        // More items come; the next drag to the middle goes to about item 50 of the 100.
        count = 100
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        drag()
        // Dragging to half the track with 100 items should land near item 50. The 40..60 range
        // allows for thumb size and the exact middle pixel.
        assertTrue("first visible item ${list.firstVisibleItemIndex}", list.firstVisibleItemIndex in 40..60)
    }

    /**
     * Returns the Compose root rather than the activity, since the semantics owner the helpers
     * read lives on that view.
     */
    private fun show(content: @Composable () -> Unit): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MelrivoTheme(darkTheme = false) { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        // The idle above has run the composition, so the Compose view is in the hierarchy by now;
        // the non-null assertion fails the test if it is not.
        return findRoot(activity.window.decorView)!!
    }

    /**
     * Searches the view tree depth first and returns the first view that hosts a composition, or
     * null if the tree holds none.
     */
    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        // Idles first so that any pending recomposition shows up in the nodes returned.
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps each text and tag on its own node, so single-node lookups by
        // text or tag work.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * A node whose text has several parts contributes each part as a separate string.
     */
    private fun texts(root: ViewRootForTest): List<String> =
        nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(root: ViewRootForTest, description: String) {
        shadowOf(Looper.getMainLooper()).idle()
        // In the merged tree a clickable node carries the descriptions and texts of what it holds.
        val merged = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        // Matching uses contains, so a label that is part of a longer one also matches, and the
        // first match in tree order wins.
        val target = merged.firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }).any { it.contains(description) }
        } ?: throw AssertionError("no clickable '$description' in ${merged.map { it.config }}")
        // The action is invoked directly, without touch events, so bounds and hit testing play no
        // part.
        target.config[SemanticsActions.OnClick].action!!.invoke()
        // Applies the click's state write here, as Compose's test rule does: the global apply loop of an
        // earlier test's main looper may be gone in this shared sandbox.
        Snapshot.sendApplyNotifications()
        // A final idle lets the composition catch up before the caller reads the tree again.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
