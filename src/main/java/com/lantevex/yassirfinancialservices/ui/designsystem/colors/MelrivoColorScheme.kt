/*
 * Holds 65 named colors as individually observable Compose state, split into surface, label and
 * outline groups, so a running UI can change single colors and redraw only what reads them. Each
 * constructor parameter seeds one snapshot-backed property. Code inside this module may later
 * reassign that property, while code elsewhere can only read it or derive a separate instance
 * through copy. copy reads every current value as a default and passes them all to a fresh
 * constructor call, so the result shares no state with its source. toString likewise reads all 65
 * values and joins them into one string.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class MelrivoColorScheme internal constructor(
    surfaceNeutralDefault: Color,
    surfaceNeutralAlternative: Color,
    surfaceNeutralTertiary: Color,
    surfaceNeutralHigh: Color,
    surfaceNeutralHighAlternative: Color,
    surfaceNeutralHighTertiary: Color,
    surfaceNeutralOverlay: Color,
    surfacePrimaryDefault: Color,
    surfacePrimaryAlternative: Color,
    surfacePrimaryContainer: Color,
    surfacePrimaryContainerAlt: Color,
    surfaceSecondaryDefault: Color,
    surfaceSecondaryAlternative: Color,
    surfaceSecondaryContainer: Color,
    surfaceSecondaryContainerAlt: Color,
    surfacePositiveDefault: Color,
    surfacePositiveAlternative: Color,
    surfacePositiveContainer: Color,
    surfacePositiveContainerAlt: Color,
    surfaceNegativeDefault: Color,
    surfaceNegativeAlternative: Color,
    surfaceNegativeContainer: Color,
    surfaceNegativeContainerAlt: Color,
    surfaceWarningDefault: Color,
    surfaceWarningAlternative: Color,
    surfaceWarningContainer: Color,
    surfaceWarningContainerAlt: Color,
    surfaceInfoDefault: Color,
    surfaceInfoAlternative: Color,
    surfaceInfoContainer: Color,
    surfaceInfoContainerAlt: Color,
    surfaceOrangeDefault: Color,
    surfaceOrangeAlternative: Color,
    surfaceOrangeContainer: Color,
    surfaceOrangeContainerAlt: Color,
    labelNeutralDefault: Color,
    labelNeutralAlternative: Color,
    labelNeutralDisabled: Color,
    labelNeutralPlaceholder: Color,
    labelNeutralInvertedAlternative: Color,
    labelNeutralInverted: Color,
    labelPrimary: Color,
    labelSecondary: Color,
    labelSecondaryAlternative: Color,
    labelNegative: Color,
    labelNegativeAlternative: Color,
    labelPositive: Color,
    labelPositiveAlternative: Color,
    labelInfo: Color,
    labelInfoAlternative: Color,
    labelWarning: Color,
    labelWarningAlternative: Color,
    labelOrange: Color,
    labelOrangeAlternative: Color,
    outlineDefault: Color,
    outlineActive: Color,
    outlineLow: Color,
    outlineLowAlternative: Color,
    outlinePrimary: Color,
    outlineSecondary: Color,
    outlineNegative: Color,
    outlinePositive: Color,
    outlineInfo: Color,
    outlineWarning: Color,
    outlineOrange: Color,
) {
    // Inside a property initializer the bare name refers to the constructor parameter, not the
    // property, so each delegate starts from the value the caller passed in. Reading the property
    // during composition subscribes the reader to this one state object. Under
    // structuralEqualityPolicy, a write that equals the stored Color is treated as no change and
    // invalidates nothing. For example, assigning Color(0xFF000000) while the value is already
    // Color.Black is such a write.
    var surfaceNeutralDefault by mutableStateOf(surfaceNeutralDefault, structuralEqualityPolicy())
        // internal set limits writes to code in this module. Other modules must call copy, which
        // builds a new scheme rather than changing this one. Components already holding this
        // instance therefore keep their colors until they are handed the new one.
        internal set
    // Every property below repeats the same pattern of one MutableState per color. Assigning a new
    // value to one of them invalidates only the scopes that read that property. Readers of the
    // other 64 colors in the same scheme are not invalidated.
    var surfaceNeutralAlternative by mutableStateOf(surfaceNeutralAlternative, structuralEqualityPolicy())
        internal set
    // All properties share one rule: the getter is public and returns whatever the latest applied
    // write stored. Reading outside composition, for example in a click handler, records no
    // dependency and simply returns the current value.
    var surfaceNeutralTertiary by mutableStateOf(surfaceNeutralTertiary, structuralEqualityPolicy())
        internal set
    // The neutral surface family has seven members: Default, Alternative, Tertiary, the three High
    // variants and Overlay. Every other surface family has exactly four.
    var surfaceNeutralHigh by mutableStateOf(surfaceNeutralHigh, structuralEqualityPolicy())
        internal set
    var surfaceNeutralHighAlternative by mutableStateOf(surfaceNeutralHighAlternative, structuralEqualityPolicy())
        internal set
    var surfaceNeutralHighTertiary by mutableStateOf(surfaceNeutralHighTertiary, structuralEqualityPolicy())
        internal set
    // Adding or renaming a color means editing five matching places: the constructor parameter,
    // this property, copy's parameter with its default, the named argument in copy's constructor
    // call, and the toString entry. The constructor has no defaults, so a missing argument in
    // copy's call fails to compile. A missing toString entry compiles silently.
    var surfaceNeutralOverlay by mutableStateOf(surfaceNeutralOverlay, structuralEqualityPolicy())
        internal set
    // From here the seven remaining surface families (primary, secondary, positive, negative,
    // warning, info, orange) each follow the order Default, Alternative, Container, ContainerAlt.
    // copy and toString repeat that same order.
    var surfacePrimaryDefault by mutableStateOf(surfacePrimaryDefault, structuralEqualityPolicy())
        internal set
    var surfacePrimaryAlternative by mutableStateOf(surfacePrimaryAlternative, structuralEqualityPolicy())
        internal set
    var surfacePrimaryContainer by mutableStateOf(surfacePrimaryContainer, structuralEqualityPolicy())
        internal set
    var surfacePrimaryContainerAlt by mutableStateOf(surfacePrimaryContainerAlt, structuralEqualityPolicy())
        internal set
    var surfaceSecondaryDefault by mutableStateOf(surfaceSecondaryDefault, structuralEqualityPolicy())
        internal set
    var surfaceSecondaryAlternative by mutableStateOf(surfaceSecondaryAlternative, structuralEqualityPolicy())
        internal set
    var surfaceSecondaryContainer by mutableStateOf(surfaceSecondaryContainer, structuralEqualityPolicy())
        internal set
    var surfaceSecondaryContainerAlt by mutableStateOf(surfaceSecondaryContainerAlt, structuralEqualityPolicy())
        internal set
    var surfacePositiveDefault by mutableStateOf(surfacePositiveDefault, structuralEqualityPolicy())
        internal set
    var surfacePositiveAlternative by mutableStateOf(surfacePositiveAlternative, structuralEqualityPolicy())
        internal set
    var surfacePositiveContainer by mutableStateOf(surfacePositiveContainer, structuralEqualityPolicy())
        internal set
    var surfacePositiveContainerAlt by mutableStateOf(surfacePositiveContainerAlt, structuralEqualityPolicy())
        internal set
    // Because each color is its own state object, assigning two colors one after the other outside
    // a snapshot can briefly expose a mix of old and new values to readers. Wrapping the writes in
    // Snapshot.withMutableSnapshot applies them together.
    var surfaceNegativeDefault by mutableStateOf(surfaceNegativeDefault, structuralEqualityPolicy())
        internal set
    var surfaceNegativeAlternative by mutableStateOf(surfaceNegativeAlternative, structuralEqualityPolicy())
        internal set
    var surfaceNegativeContainer by mutableStateOf(surfaceNegativeContainer, structuralEqualityPolicy())
        internal set
    var surfaceNegativeContainerAlt by mutableStateOf(surfaceNegativeContainerAlt, structuralEqualityPolicy())
        internal set
    var surfaceWarningDefault by mutableStateOf(surfaceWarningDefault, structuralEqualityPolicy())
        internal set
    var surfaceWarningAlternative by mutableStateOf(surfaceWarningAlternative, structuralEqualityPolicy())
        internal set
    var surfaceWarningContainer by mutableStateOf(surfaceWarningContainer, structuralEqualityPolicy())
        internal set
    var surfaceWarningContainerAlt by mutableStateOf(surfaceWarningContainerAlt, structuralEqualityPolicy())
        internal set
    var surfaceInfoDefault by mutableStateOf(surfaceInfoDefault, structuralEqualityPolicy())
        internal set
    var surfaceInfoAlternative by mutableStateOf(surfaceInfoAlternative, structuralEqualityPolicy())
        internal set
    var surfaceInfoContainer by mutableStateOf(surfaceInfoContainer, structuralEqualityPolicy())
        internal set
    var surfaceInfoContainerAlt by mutableStateOf(surfaceInfoContainerAlt, structuralEqualityPolicy())
        internal set
    // The orange family is built exactly like the other surface families above. It takes the same
    // four suffixes and the same position in copy and toString.
    var surfaceOrangeDefault by mutableStateOf(surfaceOrangeDefault, structuralEqualityPolicy())
        internal set
    var surfaceOrangeAlternative by mutableStateOf(surfaceOrangeAlternative, structuralEqualityPolicy())
        internal set
    var surfaceOrangeContainer by mutableStateOf(surfaceOrangeContainer, structuralEqualityPolicy())
        internal set
    var surfaceOrangeContainerAlt by mutableStateOf(surfaceOrangeContainerAlt, structuralEqualityPolicy())
        internal set
    // Labels do not follow the surface pattern. Neutral has six entries and primary has a single
    // entry. The other six label families (secondary, negative, positive, info, warning, orange)
    // each pair a base color with an Alternative.
    var labelNeutralDefault by mutableStateOf(labelNeutralDefault, structuralEqualityPolicy())
        internal set
    var labelNeutralAlternative by mutableStateOf(labelNeutralAlternative, structuralEqualityPolicy())
        internal set
    var labelNeutralDisabled by mutableStateOf(labelNeutralDisabled, structuralEqualityPolicy())
        internal set
    var labelNeutralPlaceholder by mutableStateOf(labelNeutralPlaceholder, structuralEqualityPolicy())
        internal set
    // Here the Alternative entry comes before its base entry, unlike every other label pair.
    // Constructor and copy calls use named arguments, so the order affects only where the value
    // appears in toString output.
    var labelNeutralInvertedAlternative by mutableStateOf(labelNeutralInvertedAlternative, structuralEqualityPolicy())
        internal set
    var labelNeutralInverted by mutableStateOf(labelNeutralInverted, structuralEqualityPolicy())
        internal set
    // labelPrimary is the only label with no Alternative partner. A copy call that overrides it
    // changes just this one value.
    var labelPrimary by mutableStateOf(labelPrimary, structuralEqualityPolicy())
        internal set
    var labelSecondary by mutableStateOf(labelSecondary, structuralEqualityPolicy())
        internal set
    var labelSecondaryAlternative by mutableStateOf(labelSecondaryAlternative, structuralEqualityPolicy())
        internal set
    var labelNegative by mutableStateOf(labelNegative, structuralEqualityPolicy())
        internal set
    var labelNegativeAlternative by mutableStateOf(labelNegativeAlternative, structuralEqualityPolicy())
        internal set
    var labelPositive by mutableStateOf(labelPositive, structuralEqualityPolicy())
        internal set
    var labelPositiveAlternative by mutableStateOf(labelPositiveAlternative, structuralEqualityPolicy())
        internal set
    // Colors are stored exactly as given. Nothing here checks contrast against a surface or clamps
    // alpha, so a label set to the same value as its background stays unreadable until reassigned.
    var labelInfo by mutableStateOf(labelInfo, structuralEqualityPolicy())
        internal set
    var labelInfoAlternative by mutableStateOf(labelInfoAlternative, structuralEqualityPolicy())
        internal set
    var labelWarning by mutableStateOf(labelWarning, structuralEqualityPolicy())
        internal set
    var labelWarningAlternative by mutableStateOf(labelWarningAlternative, structuralEqualityPolicy())
        internal set
    var labelOrange by mutableStateOf(labelOrange, structuralEqualityPolicy())
        internal set
    var labelOrangeAlternative by mutableStateOf(labelOrangeAlternative, structuralEqualityPolicy())
        internal set
    // The outline group holds eleven entries. Low is the only one with an Alternative, and Default
    // and Active come before the semantic colors that mirror the surface families.
    var outlineDefault by mutableStateOf(outlineDefault, structuralEqualityPolicy())
        internal set
    var outlineActive by mutableStateOf(outlineActive, structuralEqualityPolicy())
        internal set
    var outlineLow by mutableStateOf(outlineLow, structuralEqualityPolicy())
        internal set
    var outlineLowAlternative by mutableStateOf(outlineLowAlternative, structuralEqualityPolicy())
        internal set
    var outlinePrimary by mutableStateOf(outlinePrimary, structuralEqualityPolicy())
        internal set
    var outlineSecondary by mutableStateOf(outlineSecondary, structuralEqualityPolicy())
        internal set
    var outlineNegative by mutableStateOf(outlineNegative, structuralEqualityPolicy())
        internal set
    var outlinePositive by mutableStateOf(outlinePositive, structuralEqualityPolicy())
        internal set
    var outlineInfo by mutableStateOf(outlineInfo, structuralEqualityPolicy())
        internal set
    var outlineWarning by mutableStateOf(outlineWarning, structuralEqualityPolicy())
        internal set
    // This is the last of the 65 properties. A setter write made outside any snapshot goes to the
    // global snapshot and becomes visible to composition on the next frame.
    var outlineOrange by mutableStateOf(outlineOrange, structuralEqualityPolicy())
        internal set

    // Each default expression reads this instance's current value at call time, so a caller only
    // names the colors it wants changed. For example, copy(labelPrimary = Color.Red) returns a
    // scheme whose labelPrimary is red and whose other 64 colors equal this one's values at that
    // moment. When called during composition, the defaults read all 65 states, so the calling
    // scope recomposes on any later change to this instance.
    fun copy(
        surfaceNeutralDefault: Color = this.surfaceNeutralDefault,
        surfaceNeutralAlternative: Color = this.surfaceNeutralAlternative,
        surfaceNeutralTertiary: Color = this.surfaceNeutralTertiary,
        surfaceNeutralHigh: Color = this.surfaceNeutralHigh,
        surfaceNeutralHighAlternative: Color = this.surfaceNeutralHighAlternative,
        surfaceNeutralHighTertiary: Color = this.surfaceNeutralHighTertiary,
        surfaceNeutralOverlay: Color = this.surfaceNeutralOverlay,
        surfacePrimaryDefault: Color = this.surfacePrimaryDefault,
        surfacePrimaryAlternative: Color = this.surfacePrimaryAlternative,
        surfacePrimaryContainer: Color = this.surfacePrimaryContainer,
        surfacePrimaryContainerAlt: Color = this.surfacePrimaryContainerAlt,
        surfaceSecondaryDefault: Color = this.surfaceSecondaryDefault,
        surfaceSecondaryAlternative: Color = this.surfaceSecondaryAlternative,
        surfaceSecondaryContainer: Color = this.surfaceSecondaryContainer,
        surfaceSecondaryContainerAlt: Color = this.surfaceSecondaryContainerAlt,
        surfacePositiveDefault: Color = this.surfacePositiveDefault,
        surfacePositiveAlternative: Color = this.surfacePositiveAlternative,
        surfacePositiveContainer: Color = this.surfacePositiveContainer,
        surfacePositiveContainerAlt: Color = this.surfacePositiveContainerAlt,
        surfaceNegativeDefault: Color = this.surfaceNegativeDefault,
        surfaceNegativeAlternative: Color = this.surfaceNegativeAlternative,
        surfaceNegativeContainer: Color = this.surfaceNegativeContainer,
        surfaceNegativeContainerAlt: Color = this.surfaceNegativeContainerAlt,
        surfaceWarningDefault: Color = this.surfaceWarningDefault,
        surfaceWarningAlternative: Color = this.surfaceWarningAlternative,
        surfaceWarningContainer: Color = this.surfaceWarningContainer,
        surfaceWarningContainerAlt: Color = this.surfaceWarningContainerAlt,
        surfaceInfoDefault: Color = this.surfaceInfoDefault,
        surfaceInfoAlternative: Color = this.surfaceInfoAlternative,
        surfaceInfoContainer: Color = this.surfaceInfoContainer,
        surfaceInfoContainerAlt: Color = this.surfaceInfoContainerAlt,
        surfaceOrangeDefault: Color = this.surfaceOrangeDefault,
        surfaceOrangeAlternative: Color = this.surfaceOrangeAlternative,
        surfaceOrangeContainer: Color = this.surfaceOrangeContainer,
        surfaceOrangeContainerAlt: Color = this.surfaceOrangeContainerAlt,
        labelNeutralDefault: Color = this.labelNeutralDefault,
        labelNeutralAlternative: Color = this.labelNeutralAlternative,
        labelNeutralDisabled: Color = this.labelNeutralDisabled,
        labelNeutralPlaceholder: Color = this.labelNeutralPlaceholder,
        labelNeutralInvertedAlternative: Color = this.labelNeutralInvertedAlternative,
        labelNeutralInverted: Color = this.labelNeutralInverted,
        labelPrimary: Color = this.labelPrimary,
        labelSecondary: Color = this.labelSecondary,
        labelSecondaryAlternative: Color = this.labelSecondaryAlternative,
        labelNegative: Color = this.labelNegative,
        labelNegativeAlternative: Color = this.labelNegativeAlternative,
        labelPositive: Color = this.labelPositive,
        labelPositiveAlternative: Color = this.labelPositiveAlternative,
        labelInfo: Color = this.labelInfo,
        labelInfoAlternative: Color = this.labelInfoAlternative,
        labelWarning: Color = this.labelWarning,
        labelWarningAlternative: Color = this.labelWarningAlternative,
        labelOrange: Color = this.labelOrange,
        labelOrangeAlternative: Color = this.labelOrangeAlternative,
        outlineDefault: Color = this.outlineDefault,
        outlineActive: Color = this.outlineActive,
        outlineLow: Color = this.outlineLow,
        outlineLowAlternative: Color = this.outlineLowAlternative,
        outlinePrimary: Color = this.outlinePrimary,
        outlineSecondary: Color = this.outlineSecondary,
        outlineNegative: Color = this.outlineNegative,
        outlinePositive: Color = this.outlinePositive,
        outlineInfo: Color = this.outlineInfo,
        outlineWarning: Color = this.outlineWarning,
        outlineOrange: Color = this.outlineOrange,
    ): MelrivoColorScheme {
        // The constructor runs again here, so the result gets 65 new MutableState objects. Later
        // internal writes to either scheme never reach the other. Named arguments keep each value
        // with its parameter regardless of order. If a copy parameter were removed, its name would
        // resolve to this instance's property instead and the old value would be carried over
        // without a compile error.
        return MelrivoColorScheme(
            surfaceNeutralDefault = surfaceNeutralDefault,
            surfaceNeutralAlternative = surfaceNeutralAlternative,
            surfaceNeutralTertiary = surfaceNeutralTertiary,
            surfaceNeutralHigh = surfaceNeutralHigh,
            surfaceNeutralHighAlternative = surfaceNeutralHighAlternative,
            surfaceNeutralHighTertiary = surfaceNeutralHighTertiary,
            surfaceNeutralOverlay = surfaceNeutralOverlay,
            surfacePrimaryDefault = surfacePrimaryDefault,
            surfacePrimaryAlternative = surfacePrimaryAlternative,
            surfacePrimaryContainer = surfacePrimaryContainer,
            surfacePrimaryContainerAlt = surfacePrimaryContainerAlt,
            surfaceSecondaryDefault = surfaceSecondaryDefault,
            surfaceSecondaryAlternative = surfaceSecondaryAlternative,
            surfaceSecondaryContainer = surfaceSecondaryContainer,
            surfaceSecondaryContainerAlt = surfaceSecondaryContainerAlt,
            surfacePositiveDefault = surfacePositiveDefault,
            surfacePositiveAlternative = surfacePositiveAlternative,
            surfacePositiveContainer = surfacePositiveContainer,
            surfacePositiveContainerAlt = surfacePositiveContainerAlt,
            surfaceNegativeDefault = surfaceNegativeDefault,
            surfaceNegativeAlternative = surfaceNegativeAlternative,
            surfaceNegativeContainer = surfaceNegativeContainer,
            surfaceNegativeContainerAlt = surfaceNegativeContainerAlt,
            surfaceWarningDefault = surfaceWarningDefault,
            surfaceWarningAlternative = surfaceWarningAlternative,
            surfaceWarningContainer = surfaceWarningContainer,
            surfaceWarningContainerAlt = surfaceWarningContainerAlt,
            surfaceInfoDefault = surfaceInfoDefault,
            surfaceInfoAlternative = surfaceInfoAlternative,
            surfaceInfoContainer = surfaceInfoContainer,
            surfaceInfoContainerAlt = surfaceInfoContainerAlt,
            surfaceOrangeDefault = surfaceOrangeDefault,
            surfaceOrangeAlternative = surfaceOrangeAlternative,
            surfaceOrangeContainer = surfaceOrangeContainer,
            surfaceOrangeContainerAlt = surfaceOrangeContainerAlt,
            labelNeutralDefault = labelNeutralDefault,
            labelNeutralAlternative = labelNeutralAlternative,
            labelNeutralDisabled = labelNeutralDisabled,
            labelNeutralPlaceholder = labelNeutralPlaceholder,
            labelNeutralInvertedAlternative = labelNeutralInvertedAlternative,
            labelNeutralInverted = labelNeutralInverted,
            labelPrimary = labelPrimary,
            labelSecondary = labelSecondary,
            labelSecondaryAlternative = labelSecondaryAlternative,
            labelNegative = labelNegative,
            labelNegativeAlternative = labelNegativeAlternative,
            labelPositive = labelPositive,
            labelPositiveAlternative = labelPositiveAlternative,
            labelInfo = labelInfo,
            labelInfoAlternative = labelInfoAlternative,
            labelWarning = labelWarning,
            labelWarningAlternative = labelWarningAlternative,
            labelOrange = labelOrange,
            labelOrangeAlternative = labelOrangeAlternative,
            outlineDefault = outlineDefault,
            outlineActive = outlineActive,
            outlineLow = outlineLow,
            outlineLowAlternative = outlineLowAlternative,
            outlinePrimary = outlinePrimary,
            outlineSecondary = outlineSecondary,
            outlineNegative = outlineNegative,
            outlinePositive = outlinePositive,
            outlineInfo = outlineInfo,
            outlineWarning = outlineWarning,
            outlineOrange = outlineOrange,
        )
    }

    // Building the string reads every property through its state. Called inside a composable, for
    // instance in logging, it therefore subscribes that scope to all 65 colors.
    override fun toString(): String {
        // The leading text is a fixed literal and does not come from the class name. Each
        // following segment appends a label and the Color's own toString output directly after the
        // previous one, in declaration order from the neutral surfaces through outlineOrange.
        return "NewColorScheme(" +
            "surfaceNeutralDefault=$surfaceNeutralDefault" +
            "surfaceNeutralAlternative=$surfaceNeutralAlternative" +
            "surfaceNeutralTertiary=$surfaceNeutralTertiary" +
            "surfaceNeutralHigh=$surfaceNeutralHigh" +
            "surfaceNeutralHighAlternative=$surfaceNeutralHighAlternative" +
            "surfaceNeutralHighTertiary=$surfaceNeutralHighTertiary" +
            "surfaceNeutralOverlay$surfaceNeutralOverlay" +
            "surfacePrimaryDefault=$surfacePrimaryDefault" +
            "surfacePrimaryAlternative=$surfacePrimaryAlternative" +
            "surfacePrimaryContainer=$surfacePrimaryContainer" +
            "surfacePrimaryContainerAlt=$surfacePrimaryContainerAlt" +
            "surfaceSecondaryDefault=$surfaceSecondaryDefault" +
            "surfaceSecondaryAlternative=$surfaceSecondaryAlternative" +
            "surfaceSecondaryContainer=$surfaceSecondaryContainer" +
            "surfaceSecondaryContainerAlt=$surfaceSecondaryContainerAlt" +
            "surfacePositiveDefault=$surfacePositiveDefault" +
            "surfacePositiveAlternative=$surfacePositiveAlternative" +
            "surfacePositiveContainer=$surfacePositiveContainer" +
            "surfacePositiveContainerAlt=$surfacePositiveContainerAlt" +
            "surfaceNegativeDefault=$surfaceNegativeDefault" +
            "surfaceNegativeAlternative=$surfaceNegativeAlternative" +
            "surfaceNegativeContainer=$surfaceNegativeContainer" +
            "surfaceNegativeContainerAlt=$surfaceNegativeContainerAlt" +
            "surfaceWarningDefault=$surfaceWarningDefault" +
            "surfaceWarningAlternative=$surfaceWarningAlternative" +
            "surfaceWarningContainer=$surfaceWarningContainer" +
            "surfaceWarningContainerAlt=$surfaceWarningContainerAlt" +
            "surfaceInfoDefault=$surfaceInfoDefault" +
            "surfaceInfoAlternative=$surfaceInfoAlternative" +
            "surfaceInfoContainer=$surfaceInfoContainer" +
            "surfaceInfoContainerAlt=$surfaceInfoContainerAlt" +
            "surfaceOrangeDefault=$surfaceOrangeDefault" +
            "surfaceOrangeAlternative=$surfaceOrangeAlternative" +
            "surfaceOrangeContainer=$surfaceOrangeContainer" +
            "surfaceOrangeContainerAlt=$surfaceOrangeContainerAlt" +
            "labelNeutralDefault=$labelNeutralDefault" +
            "labelNeutralAlternative=$labelNeutralAlternative" +
            "labelNeutralDisabled=$labelNeutralDisabled" +
            "labelNeutralPlaceholder=$labelNeutralPlaceholder" +
            "labelNeutralInvertedAlternative=$labelNeutralInvertedAlternative" +
            "labelNeutralInverted=$labelNeutralInverted" +
            "labelPrimary=$labelPrimary" +
            "labelSecondary=$labelSecondary" +
            "labelSecondaryAlternative=$labelSecondaryAlternative" +
            "labelNegative=$labelNegative" +
            "labelNegativeAlternative=$labelNegativeAlternative" +
            "labelPositive=$labelPositive" +
            "labelPositiveAlternative=$labelPositiveAlternative" +
            "labelInfo=$labelInfo" +
            "labelInfoAlternative=$labelInfoAlternative" +
            "labelWarning=$labelWarning" +
            "labelWarningAlternative=$labelWarningAlternative" +
            "labelOrange=$labelOrange" +
            "labelOrangeAlternative=$labelOrangeAlternative" +
            "outlineDefault=$outlineDefault" +
            "outlineActive=$outlineActive" +
            "outlineLow=$outlineLow" +
            "outlineLowAlternative=$outlineLowAlternative" +
            "outlinePrimary=$outlinePrimary" +
            "outlineSecondary=$outlineSecondary" +
            "outlineNegative=$outlineNegative" +
            "outlinePositive=$outlinePositive" +
            "outlineInfo=$outlineInfo" +
            "outlineWarning=$outlineWarning" +
            "outlineOrange=$outlineOrange"
    }
}
