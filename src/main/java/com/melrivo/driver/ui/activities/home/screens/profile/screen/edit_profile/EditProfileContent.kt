/*
 * Renders a scrollable profile screen for a driver, with a photo header, five profile fields
 * seeded from a `UserModel`, and a save button. The constructor captures the profile, the
 * email-validity flag, the photo state and all callbacks, and `invoke` draws them inside the
 * caller's paddings. Text values live in local Compose state, keyed on the profile instance. Only
 * the email field gets an `onValueChange` handler, which feeds edits back through `onEmailChange`.
 * Validity is never computed here; it arrives as `isEmailValid` and decides the border, the error
 * text, the press callback and the flag passed to save.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.melrivo.driver.R
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.commonui.DisableEditText
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextFieldStyleParams
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadActionEvents
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey600
import com.melrivo.driver.ui.activities.theme.newNegative700
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.viewmodel.states.DriverPhotoState
import com.melrivo.driver.utils.textAlignByDirection

/**
 * Holds no state of its own. Every value is a constructor argument, so a new instance must be
 * built for changed inputs such as `isEmailValid` or `photoState` to reach the UI.
 */
class EditProfileContent constructor(
    private val scrollState: ScrollState,
    private val userProfile: UserModel?,
    private val isEmailValid: Boolean,
    private val onInvalidEmailClick: () -> Unit,
    private val photoState: DriverPhotoState,
    private val onPhotoUploadAction: (PhotoUploadActionEvents) -> Unit,
    private val onCopyIdClick: (String) -> Unit,
    private val onEmailChange: (String) -> Unit,
    private val onSaveClick: (
        emailValid: Boolean,
        firstName: String,
        lastName: String,
        email: String
    ) -> Unit,
) {
    /**
     * `paddings` is applied after `verticalScroll`, so the padding sits inside the scrolling
     * content and scrolls with it rather than framing a fixed viewport.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Each field state is keyed on `userProfile`. Passing a different profile instance
            // resets all five fields to its values, which discards any unsaved email edit. A null
            // profile yields empty strings.
            val identifierState = remember(userProfile) {
                mutableStateOf(TextFieldValue(text = userProfile?.driverUid ?: ""))
            }
            val firstNameState = remember(userProfile) {
                mutableStateOf(TextFieldValue(text = userProfile?.firstName ?: ""))
            }

            val lastNameState = remember(userProfile) {
                mutableStateOf(TextFieldValue(text = userProfile?.lastName ?: ""))
            }
            val emailState = remember(userProfile) {
                mutableStateOf(TextFieldValue(text = userProfile?.email ?: ""))
            }
            val phoneState = remember(userProfile) {
                mutableStateOf(TextFieldValue(text = userProfile?.phone ?: ""))
            }

            // This source is shared with the email field below, so presses on that field can be
            // observed here rather than inside the field.
            val interactionSource = remember { MutableInteractionSource() }
            // True only while a press on the email field is held. It flips back to false on
            // release, which restarts the effect below without calling anything.
            val isPressed by interactionSource.collectIsPressedAsState()

            // Pressing the email field while the address is invalid notifies the caller
            LaunchedEffect(isPressed) {
                if (isPressed && !isEmailValid) {
                    // This runs once when a press begins while the email is invalid, not on every
                    // recomposition during the press.
                    onInvalidEmailClick()
                }
            }

            // A 160dp header whose bottom 80dp is painted white by the spacer. The centred image
            // therefore straddles the grey/white boundary at 80dp.
            Box(
                modifier = Modifier
                    .background(color = newGrey100)
                    .fillMaxWidth()
                    .height(160.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Spacer(
                    modifier = Modifier
                        .background(color = whiteColor)
                        .height(80.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                )

                Box(
                    modifier = Modifier.align(Alignment.Center),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Passes the first character of the current first-name text as a fallback
                    // letter, so "Anna" gives "A". An empty first name gives "" because
                    // `firstOrNull` returns null.
                    ProfileImageSection(
                        photoState = photoState,
                        letter = firstNameState.value.text.firstOrNull()?.toString() ?: ""
                    )

                    // The camera badge appears only when the photo state allows uploads. It is
                    // aligned to the bottom-end corner of the box that wraps the image.
                    if (photoState.showPhotoUploadCameraOption)
                        // The click lambda is remembered per `onPhotoUploadAction`, so its
                        // identity stays stable across recompositions unless the callback itself
                        // changes.
                        Card(
                            onClick = remember(onPhotoUploadAction) {
                                { onPhotoUploadAction(PhotoUploadActionEvents.OpenImageChooser) }
                            },
                            modifier = Modifier
                                .size(40.dp)
                                .align(Alignment.BottomEnd)
                                .testTag("crd_camera_photo_editProfile"),
                            shape = CircleShape,
                            elevation = 3.dp,
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_camera),
                                    contentDescription = "ic_camera",
                                    modifier = Modifier.padding(10.dp),
                                    tint = Color.Unspecified
                                )
                            }
                        )
                }

            }

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(color = whiteColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Clicking the identifier reads the state at click time, so `onCopyIdClick`
                // receives the current `driverUid` text, or "" for a null profile.
                DisableEditText(
                    textFieldValue = identifierState.value,
                    hint = stringResource(id = R.string.identifier),
                    styleParams = DefaultTextFieldStyleParams(blackColor),
                    onClickAction = remember(onCopyIdClick, identifierState) {
                        { onCopyIdClick(identifierState.value.text) }
                    }
                )

                ColumnSpacer(height = 20.dp)

                DisableEditText(
                    textFieldValue = firstNameState.value,
                    hint = stringResource(id = R.string.first_name)
                )

                ColumnSpacer(height = 20.dp)

                DisableEditText(
                    textFieldValue = lastNameState.value,
                    hint = stringResource(id = R.string.last_name)
                )

                ColumnSpacer(height = 20.dp)

                // Phone text is always laid out left-to-right, so digits and a leading "+" keep
                // their order, while its alignment follows the layout direction.
                DisableEditText(
                    textFieldValue = phoneState.value,
                    hint = stringResource(id = R.string.number),
                    styleParams = DefaultTextFieldStyleParams(
                        textAlign = textAlignByDirection(),
                        textDirection = TextDirection.Ltr
                    ),
                )

                ColumnSpacer(height = 20.dp)

                // The border colour comes from `getEmailAddressBorderColor` and switches with
                // `isEmailValid`. This is the only field wired to `interactionSource` and to
                // `onValueChange`.
                DisableEditText(
                    textFieldValue = emailState.value,
                    hint = stringResource(id = R.string.email_address),
                    styleParams = DefaultTextFieldStyleParams(
                        background = whiteColor,
                        borderColor = getEmailAddressBorderColor(isEmailValid = isEmailValid),
                        textColor = newGrey600
                    ),
                    true,
                    interactionSource = interactionSource,
                    onValueChange = remember(emailState, onEmailChange) {
                        { value: TextFieldValue ->
                            emailState.value = value
                            // The new text is stored locally first, so the field shows it
                            // immediately, and is then handed to the caller. No validation happens
                            // in this lambda.
                            onEmailChange(value.text)
                        }
                    }
                )

                // The error line needs non-blank text and an invalid flag. An empty or all-space
                // email such as "   " shows no error even when `isEmailValid` is false, while "a@"
                // with the flag false shows it.
                if(emailState.value.text.trim().isNotEmpty() && !isEmailValid)
                    BasicText(
                        text = stringResource(id = R.string.email_validation_error),
                        params = DefaultTextParams.toS1MobileTypo()
                            .copy(color = newNegative700)
                    )

                // The save lambda is rebuilt when `isEmailValid` or the callback changes. The text
                // states are stable objects, so their values are read when the button is clicked.
                CommonButton(
                    modifier = Modifier
                        .padding(top = 15.dp),
                    text = stringResource(R.string.save),
                    onClick = remember(onSaveClick, isEmailValid, firstNameState, lastNameState, emailState) {
                        {
                            // Save is never blocked here; the current validity flag is passed
                            // along with the trimmed-nowhere first name, last name and email text,
                            // and the caller decides what to do when it is false. Phone and
                            // identifier are not sent.
                            onSaveClick(
                                isEmailValid,
                                firstNameState.value.text,
                                lastNameState.value.text,
                                emailState.value.text
                            )
                        }
                    }
                )

                ColumnSpacer(height = 16.dp)
            }

        }
    }
}
