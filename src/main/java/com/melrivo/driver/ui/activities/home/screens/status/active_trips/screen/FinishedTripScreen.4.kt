package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BackdropContainer
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.theme.greyTextColor
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.whiteColor

/** Sheet with a text field for leaving a comment; [onAddClick] receives the entered text */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CommentSheet(
    comment: String,
    onCloseClick: () -> Unit = {},
    onAddClick: (comment: String) -> Unit = {}
) {
    /** The Container for all Components **/
    BackdropContainer(
        title = stringResource(R.string.leave_comment),
        showCloseButton = false,
        onDismiss = onCloseClick
    ) {
        // The text is seeded from comment only on the first composition, because remember has no
        // key, so a later change to comment does not reset what was typed. Edits stay in this
        // local state and reach the caller only when Add is pressed. Closing passes nothing back.
        // An empty field still calls onAddClick with an empty string. Plain remember keeps the
        // text across recompositions but not when the activity is recreated.
        val state = remember { mutableStateOf(comment) }

        // testTagsAsResourceId exposes tags such as the Add button's tag as resource ids, so UI
        // automation can find them. The background comes before imePadding, so the white fill also
        // covers the space reserved for the keyboard. The padding itself lifts the field and
        // button above the keyboard.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .background(whiteColor)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            /** Text Field **/
            TextField(
                value = state.value,
                onValueChange = {
                    state.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .padding(MelrivoTheme.spacing.spacing2_5),
                placeholder = {
                    Text(
                        text = stringResource(R.string.leave_comment_message),
                        color = greyTextColor,
                        fontSize = 15.sp,
                        lineHeight = 20.sp
                    )
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences
                ),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = lightGrayColor,
                    cursorColor = greyTextColor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledLabelColor = lightGrayColor,
                ),
                shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1)
            )

            /** Button Add **/
            CommonButton(
                modifier = Modifier.padding(
                    start = MelrivoTheme.spacing.spacing2_5,
                    end = MelrivoTheme.spacing.spacing2_5,
                    top = MelrivoTheme.spacing.spacing2,
                    bottom = MelrivoTheme.spacing.spacing2_5
                ),
                text = stringResource(id = R.string.add),
                textColor = newBrandPurple600,
                tagId = "btn_AddComment_rideDetails_finishScreen",
                onClick = {
                    onAddClick(state.value)
                }
            )
        }
    }
}
