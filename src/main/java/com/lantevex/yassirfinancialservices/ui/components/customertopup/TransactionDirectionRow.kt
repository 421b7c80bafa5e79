/*
 * Draws a one-line transfer direction for a customer top-up: the user's own wallet on the left, an
 * arrow, and the recipient on the right. The recipient's display name is built once from the first
 * name and the masked last name through UserName.fullNameMasked. That same string is then used as
 * the right-hand title and as the source for the initials avatar. Both avatar-and-text blocks sit
 * in one Row that aligns them at the top.
 */
package com.lantevex.yassirfinancialservices.ui.components.customertopup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.domain.user.usecase.fullNameMasked
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.IconAvatar
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.InitialsAvatar
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun TransactionDirectionRow(
    firstName: String,
    lastNameMasked: String,
    phoneNumberMasked: String,
) {

    // Recomputed only when firstName or lastNameMasked changes, so recomposition does not rebuild
    // the UserName each time. Sharing this one value keeps the title and the initials in step.
    val fullName = remember(firstName, lastNameMasked) {
        UserName(
            firstName = firstName,
            lastName = lastNameMasked,
        ).fullNameMasked
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left block: a fixed title from resources and no phone number, since it stands for the
        // user's own wallet.
        AvatarWithText(
            title = stringResource(R.string.customer_top_up_your_wallet),
            avatar = {
                OwnWalletAvatar()
            }
        )

        // The arrow marks the direction from wallet to recipient, spaced by theme xl horizontal
        // and m vertical padding.
        Icon(
            painter = painterResource(R.drawable.system_arrow_right),
            contentDescription = stringResource(R.string.content_description_system_arrow_right),
            modifier = Modifier
                .padding(
                    horizontal = MelrivoTheme.spacing.xl,
                    vertical = MelrivoTheme.spacing.m
                ),
            tint = MelrivoTheme.colors.labelNeutralDefault
        )

        // Right block: the recipient, shown with the masked name and masked phone number.
        AvatarWithText(
            title = fullName,
            phoneNumberMasked = phoneNumberMasked,
            avatar = {
                InitialsAvatar(
                    name = fullName,
                    size = AvatarSize.Large,
                )
            },
        )
    }
}

// The user's own wallet: the wallet icon in a large avatar.
@Composable
private fun OwnWalletAvatar() {
    IconAvatar(AvatarSize.Large, iconRes = R.drawable.finance_wallet)
}

@Preview
@Composable
fun TransactionDirectionRowPreview() {
    // Surface gives the preview a Material background and content color to draw on.
    Surface {
        TransactionDirectionRow(
            firstName = "Mark",
            lastNameMasked = "Cyan",
            phoneNumberMasked = "+237 *** *** *45",
        )
    }
}
