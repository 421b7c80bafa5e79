/*
 * Shows a carousel status area that, based on an ErrorSectionState, draws either an error card
 * with a reload action or a shimmering placeholder shaped like a card. ErrorReloadSection chooses
 * the branch. ErrorSection builds a CarouselCardItem whose button sends ReloadAnnouncements
 * through onCarouselAction. LoadingSection lays out grey shimmer boxes. Both branches report their
 * offset within the parent and their height through onHeightMeasured whenever layout positions
 * them.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.CarouselActionEvent
import com.melrivo.driver.data.view_properties.carousel.CarouselCardColors
import com.melrivo.driver.data.view_properties.carousel.CarouselCardProperties
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.home.screens.status.carousel.ErrorSectionState
import com.melrivo.driver.utils.extensions.shimmerEffect

@Composable
fun ErrorReloadSection(
  errorSectionState: ErrorSectionState,
  onCarouselAction: (CarouselActionEvent) -> Unit,
  onHeightMeasured: (Int, Int) -> Unit = { _, _ -> }
){
  // Any state other than ERROR or LOADING draws nothing, so no position or height is reported for
  // it.
  when(errorSectionState){
    ErrorSectionState.ERROR -> {
      ErrorSection(onHeightMeasured, onCarouselAction)
    }
    ErrorSectionState.LOADING -> {
      LoadingSection(onHeightMeasured)
    }
    else -> {
      //nothing to show
    }
  }

}

@Composable
fun ErrorSection(
  onHeightMeasured: (Int, Int) -> Unit = { _, _ -> },
  onCarouselAction: (CarouselActionEvent) -> Unit
) {
  // onGloballyPositioned comes before padding in the chain, so the measured bounds are those of
  // the outer padded node, not the inner card.
  CarouselCardItem(
    modifier = Modifier
      .onGloballyPositioned {
        // The first argument is the top offset in the parent in pixels, truncated toward zero
        // (120.7 becomes 120). The second is the height in pixels.
        onHeightMeasured(
          it.positionInParent().y.toInt(),
          it.size.height
        )
      }
      .padding(
        start = MelrivoTheme.spacing.spacing2,
        end = MelrivoTheme.spacing.spacing2,
      ),
    carouselCardProperties = CarouselCardProperties(
      sectionTitle = stringResource(R.string.carousel_unable_to_load_messages_in_carousel_error_loading_carousel_title),
      sectionDescription = stringResource(R.string.carousel_unable_to_load_messages_in_carousel_error_loading_message),
      buttonTitle = stringResource(R.string.carousel_unable_to_load_messages_in_carousel_error_CTA_try_again),
      isActionRequired = true,
      sideIcon = R.drawable.ic_info_circle,
      carouselCardColors = CarouselCardColors(
        sideIconTint = MelrivoTheme.colors.labelNegative,
        titleTextColor = MelrivoTheme.colors.labelNegative,
        cardBackground = MelrivoTheme.colors.surfaceNeutralDefault
      ),
      actionBtnIconRes = R.drawable.ic_refresh_arrow
    ),
    onActionClick = {
      onCarouselAction(CarouselActionEvent.ReloadAnnouncements)
    }
  )
}

/**
 * Skeleton with the same parts as a card (icon, title, text, button), shown while announcements
 * load.
 */
@Composable
fun LoadingSection(
  onHeightMeasured: (Int, Int) -> Unit = { _, _ -> }
) {
  // Modifier order sets the layout. The outer padding (start, end, bottom) sits outside the
  // border, and the spacing2 padding insets the content inside it. Because onGloballyPositioned is
  // first, the reported height includes the bottom spacing1 gap.
  Row(
    modifier = Modifier
      .onGloballyPositioned {
        onHeightMeasured(
          it.positionInParent().y.toInt(),
          it.size.height
        )
      }
      .fillMaxWidth()
      .padding(
        start = MelrivoTheme.spacing.spacing2,
        end = MelrivoTheme.spacing.spacing2,
        bottom = MelrivoTheme.spacing.spacing1,
      )
      .border(
        width = 1.dp,
        color = MelrivoTheme.colors.surfaceNeutralTertiary,
        shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1)
      )
      .padding(
        MelrivoTheme.spacing.spacing2
      )
      .clip(
        RoundedCornerShape(
          MelrivoTheme.spacing.spacing1
        )
      ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Square standing in for the side icon. clip comes before shimmerEffect so whatever it draws
    // is kept inside the rounded shape.
    Box(
      modifier = Modifier
        .size(24.dp)
        .clip(RoundedCornerShape(MelrivoTheme.spacing.spacing2))
        .shimmerEffect()
    )
    RowSpacer(MelrivoTheme.spacing.spacing2)
    // Three bars for title (93x16 dp), description (180x40 dp) and button (86x28 dp), so the
    // column is 84 dp plus the two spacers.
    Column {
      //title
      Box(
        modifier = Modifier
          .width(93.dp)
          .height(16.dp)
          .clip(RoundedCornerShape(MelrivoTheme.spacing.spacing2))
          .shimmerEffect()
      )
      ColumnSpacer(MelrivoTheme.spacing.spacing0_5)
      //content
      Box(
        modifier = Modifier
          .width(180.dp)
          .height(40.dp)
          .clip(RoundedCornerShape(MelrivoTheme.spacing.spacing2))
          .shimmerEffect()
      )
      ColumnSpacer(MelrivoTheme.spacing.spacing1_5)
      //CTA
      Box(
        modifier = Modifier
          .width(86.dp)
          .height(28.dp)
          .clip(RoundedCornerShape(MelrivoTheme.spacing.spacing2))
          .shimmerEffect()
      )
    }

  }
}

/**
 * Renders the error state through the entry point with an empty action callback and the default
 * no-op height callback.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFFF
)
@Composable
fun ErrorSectionPreview() {
  ErrorReloadSection(
    ErrorSectionState.ERROR,
    {}
  )
}

/**
 * Same as the error preview, but in the loading state, showing the shimmer skeleton.
 */
@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFFFFF
)
@Composable
fun LoadingSectionPreview() {
  ErrorReloadSection(
    ErrorSectionState.LOADING,
    {}
  )
}
