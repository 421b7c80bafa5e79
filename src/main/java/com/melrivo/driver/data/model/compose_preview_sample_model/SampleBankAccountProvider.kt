/*
 * Feeds Compose previews a single AppDataModel.BankAccount built from positional strings, a null
 * fifth argument and a Label whose en, ar and fr texts are given by name.
 */
package com.melrivo.driver.data.model.compose_preview_sample_model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.response.AppDataModel
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class SampleBankAccountProvider :
    PreviewParameterProvider<AppDataModel.BankAccount> {
    /**
     * A custom getter, so each read builds a new one-element sequence and a new account.
     */
    override val values: Sequence<AppDataModel.BankAccount>
        get() = sequenceOf(
            AppDataModel.BankAccount(
                "1231231231",
                "Melrivo",
                "Bank Name",
                "DZD",
                null,
                Label(
                    en = "Dinars", ar = "دينار", fr = "Dinars"
                )
            )
        )
}
