/*
 * Shows the details of one bank account payment method in a dismissible sheet: logo, account name,
 * holder, the user's payment identifier, account id and, when given, the amount with its
 * spelled-out form. PaymentMethodDetailBackDrop turns the account logo into a painter and passes
 * everything to PaymentMethodDetailLayout, which builds each labelled row with BankDetails or
 * AmountInWords. The caller's coroutine scope and sheet state are used only to hide the sheet when
 * it is dismissed. The preview gives the layout a drawable painter directly and skips the bitmap
 * step.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.melrivo.driver.R
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleBankAccountProvider
import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.ui.activities.commonui.BackdropContainer
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.EnglishNumberToWords

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PaymentMethodDetailBackDrop(
    scope: CoroutineScope,
    sheet: ModalBottomSheetState,
    item: AppDataModel.BankAccount,
    amount: String?,
    userPaymentMethods: String?,
) {
    // The logo is fetched on every recomposition, using the current Android context.
    val bitmap =
        item.getFormattedLogo(context = LocalContext.current)
    // The painter is keyed on the bitmap, so it is rebuilt only when getFormattedLogo returns a
    // different value. Low filter quality keeps the 48dp scaling cheap.
    val imagePainter: Painter = remember(bitmap) {
        BitmapPainter(bitmap, filterQuality = FilterQuality.Low)
    }
    PaymentMethodDetailLayout(
        scope,
        sheet,
        item,
        imagePainter,
        amount,
        userPaymentMethods
    )
}

@Composable
fun PaymentMethodDetailLayout(
    scope: CoroutineScope,
    sheet: ModalBottomSheetState,
    item: AppDataModel.BankAccount,
    logoPainter: Painter,
    amount: String?,
    userPaymentMethods: String?,
) {
    // orEmpty turns a null account name into an empty title. Dismissing launches in the caller's
    // scope because hide() is a suspend call and cannot run directly in the callback.
    BackdropContainer(
        title = item.name.orEmpty(),
        onDismiss = { scope.launch { sheet.hide() } },
    ) {
        Column(Modifier.fillMaxWidth().background(whiteColor)) {
            ColumnSpacer(16.dp)

            Image(
                modifier = Modifier.size(48.dp).align(alignment = Alignment.CenterHorizontally),
                painter = logoPainter,
                contentDescription = ""
            )
            ColumnSpacer(8.dp)
            BasicText(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                text = item.name.toString(),
                params = DefaultTextParams.toH1TripStyle(),
            )
            Divider(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 8.dp, bottom = 4.dp),
                color = backgroundColor,
                thickness = 1.dp
            )
            // Each row wraps a single BankDetails. A null value shows the label alone.
            Row(verticalAlignment = Alignment.Top) {
                BankDetails(stringResource(R.string.company_name), item.holder)
            }
            Row(verticalAlignment = Alignment.Top) {
                BankDetails(stringResource(R.string.your_name_and_username), userPaymentMethods)
            }
            Row(verticalAlignment = Alignment.Top) {
                BankDetails(stringResource(R.string.company_account_number), item.id)
            }
            // The amount row appears only for a non-null, non-empty amount, so this caller never
            // passes null to AmountInWords.
            if (!amount.isNullOrEmpty()) {
                Row(verticalAlignment = Alignment.Top) {
                    AmountInWords(
                        stringResource(R.string.amount_in_letters),
                        amount
                    )
                }
            }
            ColumnSpacer(24.dp)
        }
    }
}

@Preview
@Composable
private fun PaymentMethodDetailLayoutPreview(
    @PreviewParameter(SampleBankAccountProvider::class) bankAccount: AppDataModel.BankAccount,
) {
    // Uses an already expanded sheet state and sample strings so the preview shows the full
    // layout, including the amount row.
    PaymentMethodDetailLayout(
        rememberCoroutineScope(),
        rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
        bankAccount,
        painterResource(R.drawable.ic_icon_logo_go),
        "1700 DA",
        "User Name ID12312312312"
    )

}

/**
 * Shows a small label and, below it in the larger style, the value. A null value leaves only the
 * label, but an empty string still adds an empty text line.
 */
@Composable
fun BankDetails(key: String, value: String?) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 12.dp)
    ) {
        BasicText(
            text = key,
            params = DefaultTextParams.toB2MobileTypo(),
        )
        value?.let {
            BasicText(
                text = value,
                params = DefaultTextParams.toH1TripStyle(),
            )
        }
    }
}

/**
 * Shows the label, the raw amount text, and then the amount in words when its leading number can
 * be read.
 */
@Composable
fun AmountInWords(
    key: String,
    value: String?
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 12.dp)
    ) {
        BasicText(
            text = key,
            params = DefaultTextParams.toB2MobileTypo(),
        )
        // The raw value is shown as given, whether or not its number parses.
        value?.let {
            BasicText(
                text = value,
                params = DefaultTextParams.toH1TripStyle(),
            )
        }
        // The amount is expected as "<number> <currency>"; anything unparsable yields no words
        val tripPriceLong = try {
            if (value != null)
                value.split(" ")[0].toDouble().toLong()
            else null
        } catch (e: Exception) {
            null
        }
        if (value != null) {
            // LocalContext can be read inside let because let is inline and stays within this
            // composable. A null parse result skips the conversion entirely.
            val words =
                tripPriceLong?.let { EnglishNumberToWords.convert(it, LocalContext.current) }
            // The words line is added only when the conversion produced text, so an unreadable
            // amount leaves just the label and the raw value.
            if (words != null) {
                BasicText(
                    text = words,
                    params = DefaultTextParams.toH1TripStyle(),
                )
            }
        }
    }
}
