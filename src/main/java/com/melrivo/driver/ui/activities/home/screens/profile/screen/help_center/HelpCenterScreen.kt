/*
 * Builds the driver Help Center screen and turns taps on its rows into actions. HelpCenterScreen
 * collects app data from MoreViewModel and asks the model to load it once. It passes a single
 * click handler into HelpCenterScreenLayout, which draws two titled sections of HelpCenterItem
 * rows and reports each tap as a HelpCenterScreenClickEventType. The handler starts a chat, dials
 * a number, opens a link or navigates up, then sends an analytics event for every choice except
 * BACK. Taps made before app data arrives fall back to stored preferences, or do nothing beyond
 * sending the event.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.help_center

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.HelpCenterScreenClickEventType
import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.data.model.response.getLink
import com.melrivo.driver.data.model.response.getPhone
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.newGrey50
import com.melrivo.driver.ui.viewmodel.MoreViewModel
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.driver.utils.extensions.openLink
import com.melrivo.driver.utils.extensions.phoneCall
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driveranalytics.data.HelpCenterEventType
import com.melrivo.zendesk.ZendeskModule

/**
 * A composable function representing the Help Center screen.
 * It displays various support options and handles user interactions.
 *
 * @param  context            Context of the app, default value is the current LocalContext
 * @param  appPreferenceProvider AppPreferenceProvider instance
 * @param  model              ViewModel for fetching data, default value is obtained using hiltViewModel()
 * @param  navController      [NavController] instance
 */
@Composable
fun HelpCenterScreen(
    context: Context = LocalContext.current,
    appPreferenceProvider: AppPreferenceProvider,
    model: MoreViewModel = hiltViewModel(),
    navController: NavController,
) {
    // appData stays null until the flow first emits, so every use below goes through safe calls;
    // the collected state recomposes the screen once data arrives.
    val appData by model.appData.collectAsState(initial = null)
    // Keyed on Unit, the load is requested once when the screen enters composition, not on each
    // recomposition; leaving the screen and coming back requests it again.
    LaunchedEffect(Unit) {
        model.getAppData()
    }
    HelpCenterScreenLayout {
        // The when covers every click type and yields the analytics event to report, or null when
        // nothing should be logged.
        val eventType = when (it) {
            HelpCenterScreenClickEventType.CHAT -> {
                // The chat is started with the activity found from the context rather than with
                // the context itself.
                ZendeskModule.getInstance().startChat(context.findActivity())
                HelpCenterEventType.ACCESS_TO_DIRECT_CHAT
            }

            HelpCenterScreenClickEventType.SUPPORT -> {
                // Prefers the customer service phone from app data; if appData, csPhone or the
                // getPhone result is null, the number stored in preferences is dialled instead.
                val phoneNumber = appData?.csPhone?.getPhone() ?: appPreferenceProvider.supportPhone
                context.phoneCall(phoneNumber)
                HelpCenterEventType.ACCESS_TO_CALL_CENTER
            }

            HelpCenterScreenClickEventType.FAQ -> {
                // With no app data or no FAQ link nothing opens, yet ACCESS_TO_FAQ is still
                // returned and logged.
                appData?.faq?.getLink()?.let { link -> context.openLink(link) }
                HelpCenterEventType.ACCESS_TO_FAQ
            }

            HelpCenterScreenClickEventType.WEBSITE -> {
                context.openLink("https://www.driver-app.example".let { url -> System.getProperty("melrivo.host")?.let { url.replace("https://", "$it/") } ?: url })
                HelpCenterEventType.ACCESS_TO_WEBSITE
            }

            HelpCenterScreenClickEventType.FACEBOOK -> {
                // As with FAQ, a missing joinUs link opens nothing, but ACCESS_TO_FACEBOOK is
                // still logged.
                appData?.joinUs?.getLink()?.let { link -> context.openLink(link) }
                HelpCenterEventType.ACCESS_TO_FACEBOOK
            }

            HelpCenterScreenClickEventType.BACK -> {
                navController.navigateUp()
                // Going back is not an analytics event, so returning null skips the send below.
                null
            }
        }
        // Each logged event carries the driver id from preferences under the key driverid, read at
        // the moment of the tap.
        eventType?.let { event ->
            sendDriverAnalyticsEvent(
                event = event.name,
                properties = mapOf("driverid" to appPreferenceProvider.userId),
            )
        }
    }
}

/**
 * Stateless layout that only emits click types through onClick, so the preview can render it with
 * the default no-op handler and no ViewModel.
 */
@Composable
private fun HelpCenterScreenLayout(
    onClick: (HelpCenterScreenClickEventType) -> Unit = {},
) {
    setLocaleDirection {
        Surface {
            Column(Modifier.fillMaxSize()) {
                // The header's back action is reported as BACK, so the caller owns navigation.
                Header(stringResource(R.string.help_center)) {
                    onClick(HelpCenterScreenClickEventType.BACK)
                }
                BasicText(
                    modifier = Modifier.padding(start = 15.dp, top = 16.dp, bottom = 8.dp),
                    text = stringResource(R.string.help),
                    params = DefaultTextParams.toH1TripStyle().copy(
                        fontWeight = FontWeight.W700,
                        fontSize = 17.sp,
                    ),
                )
                // Within a section every row shows a divider below itself except the last, which
                // is why the FAQ and Facebook rows pass showDivider false.
                HelpCenterItem(
                    icon = R.drawable.ic_messenger,
                    text = stringResource(id = R.string.chat),
                    text2 = stringResource(id = R.string.chat_with_melrivo),
                    showDivider = true,
                    onClick = {
                        onClick(HelpCenterScreenClickEventType.CHAT)
                    }
                )
                HelpCenterItem(
                    icon = R.drawable.ic_help_line, text = stringResource(id = R.string.helpline),
                    text2 = stringResource(id = R.string.available_hours), showDivider = true,
                    onClick = {
                        onClick(HelpCenterScreenClickEventType.SUPPORT)
                    }
                )
                HelpCenterItem(
                    icon = R.drawable.ic_faq, text = stringResource(id = R.string.faq),
                    text2 = stringResource(id = R.string.find_qa), showDivider = false,
                    onClick = {
                        onClick(HelpCenterScreenClickEventType.FAQ)
                    }
                )
                BasicText(
                    modifier = Modifier.padding(start = 15.dp, top = 16.dp, bottom = 8.dp),
                    text = stringResource(R.string.link),
                    params = DefaultTextParams.toH1TripStyle().copy(
                        fontWeight = FontWeight.W700,
                        fontSize = 17.sp,
                    ),
                )
                // Here the handler is passed as a trailing lambda, which binds to onClick because
                // it is the last parameter.
                HelpCenterItem(
                    icon = R.drawable.ic_globe, text = stringResource(id = R.string.website),
                    text2 = stringResource(id = R.string.website_link), showDivider = true
                ) {
                    onClick(HelpCenterScreenClickEventType.WEBSITE)
                }
                HelpCenterItem(
                    icon = R.drawable.ic_fb_melrivo_messenger, text = stringResource(id = R.string.melrivo_on_facebook),
                    text2 = stringResource(id = R.string.join_facebook), showDivider = false,
                    onClick = {
                        onClick(HelpCenterScreenClickEventType.FACEBOOK)
                    }
                )
            }
        }
    }
}

/**
 * One tappable row: a round grey icon badge beside a title and a subtitle, with an optional inset
 * divider below; tint recolours the icon and defaults to blackColor.
 */
@Composable
private fun HelpCenterItem(
    @DrawableRes icon: Int,
    text: String,
    text2: String,
    showDivider: Boolean = false,
    tint: Color = blackColor,
    onClick: () -> Unit = {}
) {
    // The whole column, divider and padding included, is the touch target; indication null removes
    // the ripple, and the remembered interaction source keeps one instance across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // clickable without ripple indication
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onClick()
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A 50dp corner radius on the 40dp icon box makes the badge fully round, since the
                // radius exceeds half the side.
                Card(
                    shape = RoundedCornerShape(50.dp),
                    elevation = 0.dp
                ) {
                    Box(
                        Modifier.background(newGrey50),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = "",
                            Modifier
                                .size(40.dp)
                                .padding(10.dp)
                                .align(Alignment.Center),
                            tint = tint
                        )
                    }
                }
                // Centres the two texts vertically against the badge, even though the surrounding
                // row aligns its children to the top.
                Column(
                    Modifier
                        .padding(start = 5.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    BasicText(
                        text = text,
                        params = DefaultTextParams.toB2MobileTypo().copy(
                            fontWeight = FontWeight.W500,
                            fontSize = 14.sp
                        )
                    )
                    BasicText(
                        text = text2,
                        params = DefaultTextParams.toS1MobileTypo().copy(
                            fontWeight = FontWeight.W500
                        )
                    )
                }
            }
        }
        // The divider's 64dp start inset keeps the line off the icon column, so it runs only
        // beneath the texts.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 64.dp, top = 10.dp, bottom = 10.dp),
                color = backgroundColor,
            )
        }
    }
}

@Preview
@Composable
private fun HelpCenterLayoutPreview() {
    // Uses the default empty onClick, so taps in the preview do nothing.
    HelpCenterScreenLayout()
}
