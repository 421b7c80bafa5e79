/*
 * Renders the detail page for one perk: a header with back button, a banner with the partner logo
 * overlapping its lower edge, the title and validity date, optional directions and call buttons,
 * and a scrollable category and HTML description. All sections read the same PerkDetailState from
 * the view model. Clicks are not handled locally but sent to the view model as
 * PerkDetailScreenClickEvent values. The screen only leaves when the view model emits
 * PerkDetailNavigationEvent.Back, which it turns into a flag write on PerksDataHandler followed by
 * navigateUp.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryIconButton
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.PerkDetailScreenClickEvent
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.commonui.TextWithIcon
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.data.PerksDataHandler
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.navigations.PerkDetailNavigationEvent
import com.melrivo.driver.ui.viewmodel.PerkDetailViewModel
import com.melrivo.driver.ui.viewmodel.states.PerkDetailState
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.html.HtmlText
import com.melrivo.driver.utils.setLocaleDirection
import branevan.icons.CommunicationIcons
import branevan.icons.ContentIcons
import branevan.icons.FinanceIcons
import branevan.icons.MapsIcons

/**
 * Base style for every text on this screen. The smaller labels copy it and override only size,
 * weight and line height, for example 12sp over 16sp for the date and action labels.
 */
val perkDetailTextStyle = TextStyle(
    fontFamily = gellix,
    fontWeight = FontWeight.SemiBold,
    fontSize = 18.sp,
    lineHeight = 24.sp,
)

@Composable
fun PerkDetailScreen(navController: NavController, model: PerkDetailViewModel = hiltViewModel()) {
    // The initial null means the effect below does nothing until the view model emits. Collection
    // follows the lifecycle, so events are not consumed while the screen is stopped.
    val navigationEvent by model.navigation.collectAsStateWithLifecycle(initialValue = null)

    // Keyed on the collected value, so the effect restarts only when that value changes. The null
    // start value and the else branch both fall through without navigating.
    LaunchedEffect(navigationEvent) {
        navigationEvent?.let { event ->
            when (event) {
                PerkDetailNavigationEvent.Back -> {
                    // Set before navigateUp so the flag is already true when the previous
                    // destination is shown again. Reversing the two lines would let that
                    // destination appear before the flag changes.
                    PerksDataHandler.isComingBackFromDetail = true
                    navController.navigateUp()
                }
                else -> {}
            }
        }
    }

    // System back is sent through the view model exactly like the header arrow. This way both
    // paths reach the same navigation event and set the same flag, instead of popping the back
    // stack directly.
    BackHandler {
        model.handlePerkDetailScreenClickAction(PerkDetailScreenClickEvent.Back)
    }

    setLocaleDirection {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MelrivoTheme.colors.surfaceNeutralDefault)
        ) {
            // Header and details receive the same state instance. Only the header gets the click
            // handler, passed as a method reference so every event goes to one view model entry
            // point.
            HeaderSection(onEvent = model::handlePerkDetailScreenClickAction, perkDetailState = model.perkDetailState)
            DetailsSection(perkDetailState = model.perkDetailState)
        }
    }
}

@Composable
fun HeaderSection(perkDetailState: PerkDetailState, onEvent: (PerkDetailScreenClickEvent) -> Unit) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // perkDetail may be null, so the nullable title is passed straight to
        // getStringAccordingToLocale. The same title appears in the toolbar and in the large
        // centred text below the banner.
        Header(
            title = getStringAccordingToLocale(perkDetailState.perkDetail?.title),
            onClick = {
                onEvent(PerkDetailScreenClickEvent.Back)
            })

        BannerSection(perkDetailState = perkDetailState)
        ColumnSpacer(height = MelrivoTheme.spacing.spacing2)
        Text(
            text = getStringAccordingToLocale(perkDetailState.perkDetail?.title),
            color = newBrandPurple900,
            textAlign = TextAlign.Center,
            style = perkDetailTextStyle,
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.spacing2)
        )

        ColumnSpacer(height = MelrivoTheme.spacing.spacing0_5)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(id = ContentIcons.calendar),
                contentDescription = "Calender Icon",
                modifier = Modifier.size(16.dp)
            )
            RowSpacer(width = MelrivoTheme.spacing.spacing1)
            // The expiry date arrives already formatted in the state and is only inserted into the
            // string resource's placeholder.
            Text(
                text = stringResource(
                    R.string.driver_perks_valid_until_date,
                    perkDetailState.formattedExpiryDate
                ),
                color = newGrey800,
                style = perkDetailTextStyle.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp,
                )
            )
        }
        // The whole action block, including its spacers and divider, is skipped when the state
        // says so. Inside the block, each button has its own flag.
        if (perkDetailState.shouldShowActionSection) {
            ColumnSpacer(height = MelrivoTheme.spacing.spacing1_25)
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                if (perkDetailState.shouldShowDirectionsOption) {
                    ActionIcon(
                        iconResId = MapsIcons.navigationPointer,
                        labelResId = R.string.driver_perks_directions_label,
                    ) {
                        // The composition's Context is captured once at the top of HeaderSection
                        // and sent along with the event. The view model therefore receives a
                        // Context with each OpenMap or OpenDialer click.
                        onEvent(PerkDetailScreenClickEvent.OpenMap(context))
                    }
                }
                // The gap is added only when both buttons are shown, so a single button stays
                // centred without a trailing space.
                if (perkDetailState.shouldShowDirectionsOption && perkDetailState.shouldShowDialerOption) {
                    RowSpacer(width = MelrivoTheme.spacing.spacing1_5)
                }
                if (perkDetailState.shouldShowDialerOption) {
                    ActionIcon(
                        iconResId = CommunicationIcons.phone,
                        labelResId = R.string.driver_perks_call_label,
                    ) {
                        onEvent(PerkDetailScreenClickEvent.OpenDialer(context))
                    }
                }
            }
            ColumnSpacer(height = MelrivoTheme.spacing.spacing2)
            HorizontalDivider(
                color = MelrivoTheme.colors.outlineLowAlternative,
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.spacing2)
            )
        }
    }
}

@Composable
fun BannerSection(perkDetailState: PerkDetailState) {
    // The bottom padding of spacing5 matches the logo's y offset of spacing5. Offset does not
    // change layout size, so this padding is what reserves room for the shifted logo. A logo of
    // size spacing10 moved down by spacing5 therefore sits half over the banner and half in the
    // padding, without covering the title.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = MelrivoTheme.spacing.spacing5)
            .background(MelrivoTheme.colors.surfaceNeutralDefault)
    ) {
        Image(
            painter = painterResource(id = R.drawable.perk_detail_banner),
            contentDescription = "Perks Icon",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // A null logo URL becomes an empty model instead of null. The same placeholder drawable is
        // shown while loading and when loading fails.
        AsyncImage(
            model = perkDetailState.perkDetail?.partnerLogo.orEmpty(),
            contentDescription = "Perks Icon",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = MelrivoTheme.spacing.spacing5)
                .size(MelrivoTheme.spacing.spacing10)
                .border(
                    width = 2.dp,
                    color = MelrivoTheme.colors.surfaceNeutralTertiary,
                    RoundedCornerShape(MelrivoTheme.spacing.spacing1_5)
                )
                .clip(RoundedCornerShape(MelrivoTheme.spacing.spacing1_5))
                .background(MelrivoTheme.colors.surfaceNeutralDefault),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(id = R.drawable.perks_placeholder),
            error = painterResource(id = R.drawable.perks_placeholder),
        )
    }
}

@Composable
fun ActionIcon(iconResId: Int, labelResId: Int, onClick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.spacing0_5)
    ) {
        // The label below uses the shared style at 12sp and is centred under the button. The
        // horizontal padding keeps two buttons apart even when the spacer between them is absent.
        SecondaryIconButton(
            iconResId = iconResId,
            onClick = { onClick() }
        )
        ColumnSpacer(height = MelrivoTheme.spacing.spacing1_25)
        Text(
            text = stringResource(labelResId),
            color = newBrandPurple900,
            style = perkDetailTextStyle.copy(
                fontSize = 12.sp,
                lineHeight = 16.sp,
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun DetailsSection(perkDetailState: PerkDetailState) {
    // verticalScroll comes before padding, so the padding is inside the scrolling content and
    // moves with it. Only this section scrolls; the header above stays fixed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(MelrivoTheme.spacing.spacing2)
    ) {
        Text(
            text = stringResource(R.string.driver_perks_category_title),
            color = newBrandPurple900,
            style = perkDetailTextStyle,
        )
        ColumnSpacer(height = MelrivoTheme.spacing.spacing1)
        // Unlike the other texts, the category title passes its per-language fields explicitly to
        // the four-argument getStringAccordingToLocale. A null perkDetail or categoryTitle yields
        // null for each field.
        TextWithIcon(
            icon = FinanceIcons.diamond,
            text = getStringAccordingToLocale(
                perkDetailState.perkDetail?.categoryTitle?.en,
                perkDetailState.perkDetail?.categoryTitle?.fr,
                perkDetailState.perkDetail?.categoryTitle?.ar,
                "",
            )
        )
        ColumnSpacer(height = MelrivoTheme.spacing.spacing3)
        Text(
            text = stringResource(R.string.driver_perks_description_title),
            color = newBrandPurple900,
            style = perkDetailTextStyle,
        )
        ColumnSpacer(height = MelrivoTheme.spacing.spacing1)

        // The Context is read in composition and handed to HtmlText together with the localized
        // description. The justified 14sp style is applied to the rendered HTML.
        val context = LocalContext.current
        HtmlText(
            html = getStringAccordingToLocale(perkDetailState.perkDetail?.description),
            color = newGrey800,
            textStyle = perkDetailTextStyle.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Justify,
                lineHeight = 18.sp
            ),
            context = context
        )

    }
}

/**
 * The preview passes only a NavController, so the model comes from the default hiltViewModel
 * argument.
 */
@Preview
@Composable
fun PerkDetailScreenPreview() {
    PerkDetailScreen(rememberNavController())
}
