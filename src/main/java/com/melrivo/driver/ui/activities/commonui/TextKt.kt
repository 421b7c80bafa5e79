/*
 * Renders a Material Text whose typography and layout settings come from a single
 * DefaultTextParams value, so callers choose a style by picking a params value rather than passing
 * each argument. The private previews below render it once per DefaultTextParams factory with the
 * same sample string, so the styles can be compared side by side in the Compose preview pane.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.newBrandPurple900

/**
 * Every Text argument except text and modifier is read from params. The modifier is passed through
 * unchanged, so size, padding and background stay under the caller's control. Text itself applies
 * overflow once maxLines is reached and reserves at least minLines of height.
 */
@Composable
fun BasicText(
    modifier: Modifier = Modifier,
    text: String,
    params: DefaultTextParams
) {
    Text(
        text = text,
        modifier = modifier,
        fontSize = params.fontSize,
        fontFamily = params.fontFamily,
        fontWeight = params.fontWeight,
        style = params.style,
        color = params.color,
        textAlign = params.textAlign,
        overflow = params.overflow,
        maxLines = params.maxLines,
        minLines = params.minLines
    )
}

@Preview(
    name = "Default text style",
)
@Composable
private fun BasicTextPreview() {
    // Only style is set here, taken from LocalTextStyle.current so the preview shows the ambient
    // Material text style; all other params keep their defaults.
    BasicText(
        text = "Text example",
        params = DefaultTextParams(style = LocalTextStyle.current)
    )
}

@Preview(
    name = "H2TripStyle text style",
)
@Composable
private fun TextH2TripStylePreview() {
    BasicText(
        text = "Text example",
        params = DefaultTextParams.toH2TripStyle(),
    )
}

@Preview(
    name = "H1TripStyle text style",
)
@Composable
private fun TextH1TripStylePreview() {
    BasicText(
        text = "Text example",
        params = DefaultTextParams.toH1TripStyle(),
    )
}

@Preview(
    name = "B1MobileTypo text style",
)
@Composable
private fun TextB1MobileTypoPreview() {
    BasicText(
        text = "Text example",
        params = DefaultTextParams.toB1MobileTypo(),
    )
}

@Preview(
    name = "B2MobileTypo text style",
)
@Composable
private fun TextB2MobileTypoPreview() {
    BasicText(
        text = "Text example",
        params = DefaultTextParams.toB2MobileTypo(),
    )
}

@Preview(
    name = "H2MobileTypo text style",
)
@Composable
private fun TextH2MobileTypoPreview() {
    BasicText(
        text = "Text example",
        params = DefaultTextParams.toH2MobileTypo(),
    )
}

@Preview(
    name = "S1MobileTypo text style",
)
@Composable
private fun TextS1MobileTypoPreview() {
    BasicText(
        text = "Text example",
        params = DefaultTextParams.toS1MobileTypo(),
    )
}

@Preview(
    name = "H3 text style",
)
@Composable
private fun TextH3Preview() {
    BasicText(
        text = "Text example",
        params =  DefaultTextParams.toH3(),
    )
}

@Preview(
    name = "H4 text style",
)
@Composable
private fun TextH4Preview() {
    BasicText(
        text = "Text example",
        params = DefaultTextParams.toH4MobileTypo(),
    )
}

@Preview(
    name = "Header text style",
)
@Composable
private fun TextHeaderStylePreview() {
    // The modifier fills the preview width with a newBrandPurple900 background, so the header text
    // is shown against that colour instead of the blank canvas.
    BasicText(
        text = "Text example",
        params = DefaultTextParams.toHeaderStyle(),
        modifier = Modifier
            .background(newBrandPurple900)
            .fillMaxWidth()
    )
}
