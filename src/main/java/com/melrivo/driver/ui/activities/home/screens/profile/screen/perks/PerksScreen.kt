/*
 * Renders the driver perks screen: a header, then a body picked from the view model's perks state,
 * which is a loader, an empty section, a grouped list of perk cards or an error section. On first
 * composition it asks the view model to refresh the list. Back and perk-detail navigation leave
 * through onEvent, while events from the error section go back to the view model. PerksContent
 * lays out each category as a localized title, its perk cards and, between categories, a small
 * spacer.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.perks

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.PerksScreenClickEvent
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.perks.Perk
import com.melrivo.driver.data.model.perks.PerksCategory
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.item.CategoryTitleItem
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.item.PerkCardItem
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.ui.viewmodel.states.PerksState
import com.melrivo.driver.utils.getStringAccordingToLocale

/**
 * The hiltViewModel default lets callers pass only onEvent, while tests or previews can supply
 * their own model.
 */
@Composable
fun DriverPerksScreen(
    model: PerksViewModel = hiltViewModel(),
    onEvent: (PerksScreenClickEvent) -> Unit
) {
    // Reading state.value below subscribes this composable, so each new PerksState recomposes the
    // body.
    val state = model.perksState.collectAsState()

    // The Unit key runs this once when the screen enters composition, not on each recomposition;
    // it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        model.handlePerkScreenClickAction(PerksScreenClickEvent.UpdateList)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MelrivoTheme.colors.surfaceNeutralDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            title = stringResource(id = R.string.driver_perks_benefits_sidebar),
            onClick = { onEvent.invoke(PerksScreenClickEvent.Back) }
        )

        // Exactly one branch of the body is shown under the header, according to the current state
        // type.
        when (state.value) {

            is PerksState.Loading -> PerksListContentLoader()

            is PerksState.Empty -> {
                EmptyPerksSection(onEvent)
            }

            is PerksState.Success -> {
                // The explicit cast is needed because state.value is a getter on State, so the
                // compiler cannot smart-cast it from the is check.
                PerksContent((state.value as PerksState.Success).perks) {
                    onEvent.invoke(PerksScreenClickEvent.GoToPerkDetails(it))
                }
            }

            is PerksState.Failed -> {
                // Unlike the other branches, the error section's events go straight to the view
                // model, not out through onEvent.
                ErrorPerksSection { model.handlePerkScreenClickAction(it) }
            }
        }
    }

    // System back sends the same Back event as the header's click, so both paths leave the screen
    // the same way.
    BackHandler(onBack = { onEvent.invoke(PerksScreenClickEvent.Back) })
}

/**
 * Each list position is a category title, a perk card or a spacer, emitted in category order.
 */
@Composable
fun PerksContent(
    perks: List<PerksCategory>,
    onPerkClick: (Perk) -> Unit
) {

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(start = MelrivoTheme.spacing.spacing2, top = MelrivoTheme.spacing.spacing1, end = MelrivoTheme.spacing.spacing2),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing2),
    ) {

        // The title item has no key, so Compose tracks it only by its position in the list.
        perks.forEachIndexed { index, category ->
            item {
                CategoryTitleItem(
                    categoryTitle = getStringAccordingToLocale(
                        category.title.en,
                        category.title.fr,
                        category.title.ar,
                        ""
                    )
                )
            }

            // The list is read once per category, so the size, key and content lambdas all index
            // the same list.
            val list = category.perksListByCategory()
            // Keys must be unique across the whole LazyColumn, every category included, because a
            // repeated key throws. Each key joins the category index, the perk position and the
            // perk id.
            items(list.size,
                key = { "$index:$it:${list[it].id.orEmpty()}" },
                contentType = { null }
            ) {
                val perk = list[it]

                PerkCardItem(perk) { clickedPerk ->
                    onPerkClick.invoke(clickedPerk)
                }
            }

            // Spacers go only between categories; with three categories, indices 0 and 1 get one
            // each and the last gets none, so there are two in all.
            if (index != perks.lastIndex) {
                item {
                    // The spacing scale's first step (spacing0_5), not spacing2.
                    val itemsSpacing = MelrivoTheme.spacing.spacing0_5
                    Spacer(modifier = Modifier.height(itemsSpacing))
                }
            }
        }
    }
}


/**
 * Builds one category with a single new perk and every optional field null, so the list renders
 * without a view model.
 */
@Preview
@Composable
private fun PerksContentPreview() {
    PerksContent(
        listOf(
            PerksCategory(
                id = "dsdsdsd",
                perks = listOf(
                    Perk(
                        id = "dhsjdhj",
                        description = Label(en = "Keira", fr = "Keira", ar = "Keira"),
                        endDate = null,
                        isExpiringSoon = false,
                        isNew = true,
                        locationUrl = null,
                        partnerLogo = null,
                        phone = null,
                        smallDescription = Label(en = "Talia", fr = "Talia", ar = "Talia"),
                        startDate = null,
                        title = Label(
                            en = "Randon",
                            fr = "Shanita",
                            ar = "Racine"
                        ),
                        categoryTitle = null,
                    )
                ),
                title = Label(
                    en = "Nelida",
                    fr = "Cagney",
                    ar = "Alina"
                )
            )
        ),
        onPerkClick = {}
    )
}
