/*
 * Shares an invitation link as plain text through ShareSheetLauncher, wrapping it in a
 * string-resource message with a chooser title.
 */
@file:JvmName("ShareSheetLauncherStateExtensionsKt")

package com.lantevex.yassirfinancialservices.ui.components.sharesheet

import android.content.Context

import com.lantevex.yassirfinancialservices.ui.designsystem.R

fun ShareSheetLauncher.launchInvitationLink(
    context: Context,
    link: String,
) {
    // If the drawable cannot be loaded or cached, the text is still shared without a thumbnail.
    launch(
        item = ShareItem.Text(context.getString(R.string.p2p_invitation_message, link)),
        title = context.getString(R.string.p2p_invitation_title),
        thumbnail = R.drawable.logos_melrivo,
    )
}
