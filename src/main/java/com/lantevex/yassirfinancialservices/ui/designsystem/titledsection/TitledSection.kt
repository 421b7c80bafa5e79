package com.lantevex.yassirfinancialservices.ui.designsystem.titledsection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.titledsection.internal.getStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.fromToken

/**
 * TitledSection Component
 *
 * The TitledSection is a component with four variants, one per content hierarchy level.
 *
 * Anatomy:
 * - Caption (optional): Text above the title (e.g., "From Wikipedia, the free encyclopedia")
 * - Title (required): Primary heading
 * - Subtitle (optional): Secondary heading below title
 * - Description (optional): Supporting description text
 *
 * @param title The main title text.
 * @param modifier Modifier for styling and positioning.
 * @param subtitle Optional subtitle text below the title.
 * @param description Optional description text below the subtitle.
 * @param caption Optional caption text above the title (e.g., data source, metadata).
 * @param variant The visual hierarchy level (Level1, Level2, Level3, or Level4).
 */
@Composable
public fun TitledSection(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    description: String? = null,
    caption: String? = null,
    variant: TitledSectionVariant = TitledSectionVariant.Level1,
) {
    val typography = MelrivoTheme.typography
    val colors = MelrivoTheme.colors
    // Resolved once per call, this style supplies the typography token for each of the four texts
    // and the gap between title and subtitle for the chosen variant.
    val style = variant.getStyle()

    // Children stack top to bottom in a fixed order: caption, title, subtitle, description. Only a
    // null argument drops an element; an empty string still renders its Text and any spacer before
    // it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Caption (optional)
        if (caption != null) {
            // No spacer follows the caption, so it sits directly on the title. It also uses
            // labelPrimary, unlike the neutral colors of the other texts.
            Text(
                text = caption,
                style = typography.fromToken(style.caption),
                color = colors.labelPrimary,
            )
        }

        // Title (required)
        Text(
            text = title,
            style = typography.fromToken(style.title),
            color = colors.labelNeutralDefault,
        )

        // Subtitle (optional)
        if (subtitle != null) {
            // This gap exists only when a subtitle is present. Without a subtitle, the description
            // follows the title with just its own 4.dp gap.
            Spacer(modifier = Modifier.height(style.titleSubtitlePadding))
            Text(
                text = subtitle,
                style = typography.fromToken(style.subtitle),
                color = colors.labelNeutralDefault,
            )
        }

        // Description (optional)
        if (description != null) {
            // This 4.dp is the same for every variant, unlike the variant-driven title-subtitle
            // gap. It lands under the subtitle, or under the title when the subtitle is null.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = description,
                style = typography.fromToken(style.description),
                color = colors.labelNeutralAlternative,
            )
        }
    }
}

/**
 * Preview for TitledSection Level 1.
 */
@Preview(showBackground = true)
@Composable
public fun TitleSectionLevel1Preview() {
    // Each preview fills every optional slot, so the caption, both spacers and all four text
    // styles of its variant appear together.
    TitledSection(
        title = "Gdańsk",
        subtitle = "Pomeranian Voivodeship",
        description = "Gdańsk is a city on the Baltic coast of northern Poland. With a population of 470,621,[1] Gdańsk is the capital and largest city of the Pomeranian Voivodeship. It is Poland's principal seaport and the country's fourth-largest metropolitan area.",
        caption = "From Wikipedia, the free encyclopedia",
        variant = TitledSectionVariant.Level1
    )
}

/**
 * Preview for TitledSection Level 2.
 */
@Preview(showBackground = true)
@Composable
public fun TitleSectionLevel2Preview() {
    TitledSection(
        title = "Bydgoszcz",
        subtitle = "Kuyavian-Pomeranian Voivodeship",
        description = "Bydgoszcz is a city in northern Poland, straddling the confluence of the Vistula River and its left-bank tributary, the Brda. " +
            "With a city population of 339,053 as of December 2021 and an urban agglomeration with more than 470,000 inhabitants, Bydgoszcz is " +
            "the eighth-largest city in Poland. It is the seat of Bydgoszcz County and the co-capital, with Toruń, of the Kuyavian-Pomeranian Voivodeship.",
        caption = "From Wikipedia, the free encyclopedia",
        variant = TitledSectionVariant.Level2
    )
}

/**
 * Preview for TitledSection Level 3.
 */
@Preview(showBackground = true)
@Composable
public fun TitleSectionLevel3Preview() {
    TitledSection(
        title = "Poznań",
        subtitle = "Greater Poland Voivodeship",
        description = "Poznań is a city on the River Warta in west-central Poland, within the Greater Poland region. The city is an important cultural and business centre, and one of Poland's most populous regions with many regional customs such as Saint John's Fair (Jarmark Świętojański), traditional Saint Martin's croissants and a local dialect. Among its most important heritage sites are the Renaissance Old Town, Town Hall and Gothic Cathedral.",
        caption = "From Wikipedia, the free encyclopedia",
        variant = TitledSectionVariant.Level3
    )
}

/**
 * Preview for TitledSection Level 4.
 */
@Preview(showBackground = true)
@Composable
public fun TitleSectionLevel4Preview() {
    TitledSection(
        title = "Wrocław",
        subtitle = "Lower Silesian Voivodeship",
        description = "Wrocław is a city in southwestern Poland, the largest city in the historical region of Silesia. It lies on the banks of the" +
            " River Oder in the Silesian Lowlands of Central Europe, roughly 40 kilometres (25 mi) from the Sudeten Mountains to the south. As " +
            "of 2022, the official population of Wrocław is 673,923 making it the third largest city in Poland.",
        caption = "From Wikipedia, the free encyclopedia",
        variant = TitledSectionVariant.Level4
    )
}
