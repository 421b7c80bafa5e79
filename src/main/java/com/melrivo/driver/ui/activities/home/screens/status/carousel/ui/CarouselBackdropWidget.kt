/*
 * Shows a carousel item as a modal bottom sheet with an image, a localized title, an optional
 * description and action buttons. CarouselBottomSheet owns the sheet's lifecycle: a non-null
 * state.carouselBackdropData composes the sheet and opens it, and every way of leaving the sheet
 * sets one isHideInitiated flag. An effect watches that flag, hides the sheet and then sends
 * DismissBackdrop through onCarousalAction. CarouselBottomSheetContent only lays out the content
 * and reports clicks back through onMoreClick and onClose, which send analytics events.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.CarouselActionEvent
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.CustomDragHandle
import com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBackdropData
import com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBackdropType
import com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBottomSheetState
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.extensions.getNavigationBarHeight
import com.melrivo.driver.utils.extensions.mirror
import com.melrivo.driver.utils.extensions.openLink
import com.melrivo.driver.utils.extensions.verticalScrollbar
import com.melrivo.driver.utils.html.HtmlText

import branevan.icons.SystemIcons

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun CarouselBottomSheet(
    state: CarouselBottomSheetState,
    onCarousalAction: (CarouselActionEvent) -> Unit
) {
    val ctx = LocalContext.current
    val density = LocalDensity.current
    // Single hide trigger shared by the dismiss request, the More button and the Close button, so
    // every exit goes through the same effect below.
    val isHideInitiated = remember { mutableStateOf(false) }

    // Read once per composition lifetime and converted to Dp with the current density, because
    // contentWindowInsets is zeroed below and the content must pad itself above the navigation
    // bar.
    val navigationBarHeight = remember { ctx.getNavigationBarHeight() }
    val navigationBarHeightDp = remember(navigationBarHeight) {
        with(density) {
            navigationBarHeight.toDp()
        }
    }

    // reset the hide flag once the sheet reaches the hidden state; every change is accepted
    val skipHiddenState = remember(isHideInitiated) {
        { state: SheetValue ->
            if (state == SheetValue.Hidden && isHideInitiated.value) {
                isHideInitiated.value = false
                true
            } else { true }
        }
    }

    // With skipPartiallyExpanded the sheet has only the expanded and hidden positions, so show()
    // opens it fully.
    val carousalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = skipHiddenState
    )

    // Runs again whenever the flag flips. The false pass after the reset does nothing. On a true
    // pass, hide() suspends while the sheet animates, and DismissBackdrop is sent after it
    // returns.
    LaunchedEffect(isHideInitiated.value) {
        if (isHideInitiated.value) {
            carousalBottomSheetState.hide()
            onCarousalAction(CarouselActionEvent.DismissBackdrop)
        }
    }

    // Keyed on the data, so each new non-null item opens the sheet again. A null value shows
    // nothing, because the ModalBottomSheet below is not composed at all.
    LaunchedEffect(state.carouselBackdropData) {
        if (state.carouselBackdropData != null) {
            carousalBottomSheetState.show()
        }
    }

    // The sheet exists only while there is data, so the parent can remove it by clearing
    // carouselBackdropData after DismissBackdrop.
    state.carouselBackdropData?.let { carouselBackdropData ->
        ModalBottomSheet(
            onDismissRequest = remember(isHideInitiated) { { isHideInitiated.value = true } },
            sheetState = carousalBottomSheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = Color.Transparent,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // An empty link means there is nothing to open, so only a Close button is shown. For
            // example, link "" gives isCloseOnly = true. Both callbacks send an analytics map with
            // one entry: the configured key mapped to the item id.
            CarouselBottomSheetContent(
                carouselBackdropData = carouselBackdropData,
                onMoreClick = {
                    isHideInitiated.value = true
                    ctx.openLink(carouselBackdropData.link)
                    onCarousalAction(
                        CarouselActionEvent.SendDriverAnalytics(
                            state.carouselAnalyticsEvent.onMoreEventName,
                            mapOf(state.carouselAnalyticsEvent.keyName to carouselBackdropData.id)
                        )
                    )
                },
                onClose = {
                    isHideInitiated.value = true
                    onCarousalAction(
                        CarouselActionEvent.SendDriverAnalytics(
                            state.carouselAnalyticsEvent.onCloseEventName,
                            mapOf(state.carouselAnalyticsEvent.keyName to carouselBackdropData.id)
                        )
                    )
                },
                isCloseOnly = carouselBackdropData.link.isEmpty(),
                navigationBarHeightDp = navigationBarHeightDp
            )
        }
    }
}


/**
 * Stateless layout of the sheet body: drag handle, image, title, a description chosen by type,
 * then either a link button with an underlined close text or a single Close button. The caller's
 * modifier is applied after the background, padding and nested-scroll modifiers.
 */
@Composable
fun CarouselBottomSheetContent(
    modifier: Modifier = Modifier,
    carouselBackdropData: CarouselBackdropData,
    onMoreClick: () -> Unit,
    onClose: () -> Unit,
    isCloseOnly: Boolean = false,
    navigationBarHeightDp: Dp
) {
    // Shared by whichever description branch is composed. Only one branch runs per type, so the
    // state never drives two scrollables at once.
    val scrollState = rememberScrollState()

    // The bottom padding reserves the navigation bar height, so the buttons stay clear of it. The
    // interop connection lets this content's nested scrolling take part with View-based scrolling
    // parents.
    Column(
        modifier = Modifier
            .background(MelrivoTheme.colors.surfaceNeutralDefault)
            .padding(bottom = navigationBarHeightDp)
            .nestedScroll(connection = rememberNestedScrollInteropConnection())
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomDragHandle()

        ColumnSpacer(height = MelrivoTheme.spacing.spacing3)
        Image(
            modifier = Modifier
                .mirror(),
            painter = painterResource(carouselBackdropData.imageRes),
            contentDescription = "Carousel Backdrop Image"
        )

        ColumnSpacer(height = MelrivoTheme.spacing.spacing1)
        BasicText(
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.spacing2),
            text = getStringAccordingToLocale(carouselBackdropData.title),
            params = DefaultTextParams.toHeaderStyle().copy(
                color = MelrivoTheme.colors.labelNeutralDefault,
                fontSize = 24.sp
            )
        )

        ColumnSpacer(height = MelrivoTheme.spacing.spacing1)

        // NEWS descriptions are rendered as HTML and COMMISSION descriptions as plain text. Any
        // other type shows no description, so the title is followed directly by the spacer and
        // buttons.
        when (carouselBackdropData.type) {
            CarouselBackdropType.NEWS -> {
                // weight(1f, false) lets the description take only the height it needs, up to the
                // space left in the column. Long text then scrolls inside that space while the
                // title and buttons stay visible. The padding applied after verticalScroll sits
                // inside the scrolled content.
                HtmlText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MelrivoTheme.spacing.spacing0_5)
                        .verticalScrollbar(scrollState)
                        .verticalScroll(scrollState)
                        .weight(1f, false)
                        .padding(
                            start = MelrivoTheme.spacing.spacing1_5,
                            end = MelrivoTheme.spacing.spacing1_5,
                            bottom = MelrivoTheme.spacing.spacing1
                        ),
                    html = getStringAccordingToLocale(carouselBackdropData.description),
                    color = MelrivoTheme.colors.labelNeutralAlternative,
                    textStyle = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = gellix,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    ),
                    context = LocalContext.current
                )
            }

            CarouselBackdropType.COMMISSION -> {
                // Same scroll and weight chain as the NEWS branch, so both description types size
                // and scroll the same way.
                BasicText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MelrivoTheme.spacing.spacing0_5)
                        .verticalScrollbar(scrollState)
                        .verticalScroll(scrollState)
                        .weight(1f, false)
                        .padding(
                            start = MelrivoTheme.spacing.spacing1_5,
                            end = MelrivoTheme.spacing.spacing1_5,
                            bottom = MelrivoTheme.spacing.spacing1
                        ),
                    text = getStringAccordingToLocale(carouselBackdropData.description),
                    params = DefaultTextParams.bodySmallRegular().copy(
                        color = MelrivoTheme.colors.labelNeutralAlternative,
                        textAlign = TextAlign.Center
                    )
                )
            }

            else -> {}
        }

        ColumnSpacer(height = MelrivoTheme.spacing.spacing2)

        // The link case shows the primary button with an external-link icon and a smaller
        // underlined close text below it. The close-only case shows one full Close button instead.
        if (!isCloseOnly) {
            BasicCommonButton(
                modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.spacing2),
                properties = DefaultButtonProperties(
                    text = stringResource(carouselBackdropData.primaryBtnTextRes),
                    style = typography.body2.copy(fontWeight = FontWeight.W500),
                    iconEnable = true,
                    iconRes = SystemIcons.externalLink,
                    roundedCornerShape = RoundedCornerShape(36.dp)
                ),
                onClick = onMoreClick,
            )

            ColumnSpacer(height = MelrivoTheme.spacing.spacing2_5)
            // The inner padding comes after clickable, so the tap area extends one spacing step
            // beyond the text on every side.
            BasicText(
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme.spacing.spacing2)
                    .clickable(
                        onClick = remember(onClose) { { onClose() } }
                    )
                    .padding(all = MelrivoTheme.spacing.spacing1),
                text = stringResource(id = R.string.close_generic),
                params = DefaultTextParams.toUnderlineStyle()
            )
        } else {
            // Wrapped in remember keyed on onClose, so the click lambda is kept as long as the
            // same onClose is passed in.
            BasicCommonButton(
                modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.spacing2),
                properties = DefaultButtonProperties(
                    text = stringResource(id = R.string.close_generic),
                    style = typography.body2.copy(fontWeight = FontWeight.W500),
                    roundedCornerShape = RoundedCornerShape(36.dp)
                ),
                onClick = remember(onClose) { { onClose() } },
            )
        }

        ColumnSpacer(height = MelrivoTheme.spacing.spacing2)
    }
}

/**
 * Renders the variant with the link button and close text. Fields not given here fall back to
 * CarouselBackdropData's defaults.
 */
@Preview
@Composable
private fun CarouselBottomSheetContentPreview() {
    CarouselBottomSheetContent(
        carouselBackdropData = CarouselBackdropData(
            title = Label("News Title" , "" , ""),
            description = Label("News Content", "" , ""),
            link = "https://www.google.com",
            id = "544334DVF3232"
        ),
        onMoreClick = {},
        onClose = {},
        navigationBarHeightDp = 0.dp
    )
}

/**
 * Passes isCloseOnly = true even though a link is set, because the flag is independent of the link
 * inside this function. This renders the single Close button layout.
 */
@Preview
@Composable
private fun CarouselBottomSheetContentCloseOnlyPreview() {
    CarouselBottomSheetContent(
        carouselBackdropData = CarouselBackdropData(
            title = Label("News Title" , "" , ""),
            description = Label("News Content", "" , ""),
            link = "https://www.google.com",
            id = "544334DVF3232"
        ),
        onMoreClick = {},
        onClose = {},
        isCloseOnly = true,
        navigationBarHeightDp = 0.dp
    )
}
