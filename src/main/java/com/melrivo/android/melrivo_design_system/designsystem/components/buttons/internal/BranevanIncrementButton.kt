/*
 * Renders a quantity stepper in one of two modes, chosen by the IncrementButtonType passed to the
 * public entry point. The entry point resolves a button style and colors once and hands them to
 * one of two steppers. The static stepper always shows a minus or trash slot, the count and a plus
 * button. The animated stepper starts as a lone plus button, expands to show the controls, and
 * collapses to a number bubble 3000 ms after the last tap. Both modes keep the count in their own
 * remembered state, seeded from defaultValue, and report each change through onValueChanged after
 * updating it. Both also share the count slot with its loading animation, the collapse timer, the
 * animation specs and a shadow modifier.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.togetherWith
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.BrandedIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.IncrementButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.NegativeIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.getButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.getIncrementButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.IncrementButtonSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyButtonSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.elevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as the default starting count and as the value that decides when trash replaces minus in
 * the static mode. It is also the animated mode's lower bound for that swap when minValue is null.
 */
private const val DEFAULT_VALUE = 1
/**
 * Step applied by every plus and minus tap in both modes.
 */
private const val INCREMENT_VALUE = 1
/**
 * Length of the expand and collapse of the animated mode's minus and count. Only the expansion
 * waits for DELAY_ANIMATION_VISIBILITY_MILLIS, so opening takes 400 + 200 = 600 ms while closing
 * takes 200 ms.
 */
private const val DURATION_ANIMATION_VISIBILITY_MILLIS = 200
/**
 * Used by ButtonsAnimation, where incoming content waits 90 ms and then fades and scales in over
 * 300 ms. Outgoing content fades out over 300 ms at once, so the two overlap from 90 to 300 ms.
 */
private const val DURATION_ANIMATION_CONTENT_MILLIS = 300
private const val DELAY_ANIMATION_VISIBILITY_MILLIS = 400
private const val DELAY_ANIMATION_CONTENT_MILLIS = 90
/**
 * Starting scale of incoming content in ButtonsAnimation, so it grows from 92 percent to full
 * size.
 */
private const val SCALE_ANIMATION = 0.92f
/**
 * Idle time after the last tap before the animated stepper collapses; it is a Long because delay
 * takes its milliseconds as Long.
 */
private const val DELAY_ANIMATION_CLOSE_MILLIS = 3000L
/**
 * Duration of the fade between the old and the new count text.
 */
private const val CROSSFADE_ANIMATION_DURATION = 300

/**
 * These labels name each AnimatedContent and Crossfade for animation tooling and do not change
 * behavior.
 */
private const val MINUS_TO_NUMBER_ANIMATION_LABEL = "Minus to Number Animation Label"
private const val MINUS_ANIMATION_LABEL = "Minus Animation Label"
private const val ADD_ANIMATION_LABEL = "Add Animation Label"
private const val TEXT_ANIMATION_LABEL = "Text Animation Label"

/**
 * Provides a composable function for an increment button with various customizable options.
 *
 * This composable displays an increment button with options for minimum and maximum values,
 * color scheme, and elevation style. It supports both static and animated types.
 *
 * @param modifier The modifier to apply to the button.
 * @param enabled Whether the button is enabled or not.
 * @param type The type of the increment button (e.g., static or animated).
 * @param defaultValue The default value of the increment button.
 * @param minValue The minimum value of the increment button.
 * @param maxValue The maximum value of the increment button.
 * @param colors The color scheme for the button.
 * @param onValueChanged The callback function to be invoked when the value of the button changes.
 * @param onTrashClicked The callback function to be invoked when the trash button is clicked.
 */
@Composable
@Suppress("LongParameterList")
fun BranevanIncrementButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    type: IncrementButtonType,
    defaultValue: Int = DEFAULT_VALUE,
    minValue: Int? = null,
    maxValue: Int? = null,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    onValueChanged: (Int) -> Unit = {},
    onTrashClicked: () -> Unit = {},
) {
    // Only a Static type with no elevation style counts as flat. An Animated type, or a Static
    // type with an elevation style, passes true to getButtonStyle.
    val isFlatStatic = type is IncrementButtonType.Static && type.elevationStyle == null
    val buttonStyle = getButtonStyle(!isFlatStatic)
    // Colors are resolved once here from the scheme, the enabled flag and the style, and then
    // passed down to every child.
    val buttonColors = getIncrementButtonColors(colors, enabled, buttonStyle)
    // Only Static and Animated are handled, and any other type renders nothing. The static path
    // receives the resolved style, while the animated path never gets it and always uses medium
    // buttons.
    if (type is IncrementButtonType.Static) {
        StaticIncrementButton(
            minValue,
            maxValue,
            defaultValue,
            modifier,
            type,
            buttonColors,
            enabled,
            buttonStyle,
            onValueChanged,
            onTrashClicked,
        )
    } else if (type is IncrementButtonType.Animated) {
        AnimatedIncrementButton(
            modifier,
            type,
            minValue,
            maxValue,
            defaultValue,
            buttonColors,
            enabled,
            onValueChanged,
            onTrashClicked,
        )
    }
}

/**
 * Always-expanded stepper that delegates its layout to IncrementButtonContent. The count is
 * remembered without keys, so a later change to defaultValue does not reset it; only a trash tap
 * does.
 */
@Composable
@Suppress("LongParameterList")
private fun StaticIncrementButton(
    minValue: Int?,
    maxValue: Int?,
    defaultValue: Int,
    modifier: Modifier,
    type: IncrementButtonType.Static,
    colors: IncrementButtonColors,
    enabled: Boolean,
    buttonStyle: ButtonStyle,
    onValueChanged: (Int) -> Unit,
    onTrashClicked: () -> Unit
) {
    var value by remember { mutableIntStateOf(defaultValue) }
    // The caller's modifier, plus a shadow when a style is set and the button is enabled, goes on
    // this outer Box. The rounded clip and background are drawn by IncrementButtonContent inside
    // it.
    Box(
        modifier = modifier.roundedCornerElevation(
            elevationStyle = type.elevationStyle,
            enabled = enabled,
            shadowPosition = type.shadowPosition
        ),
        contentAlignment = Alignment.Center
    ) {
        // These callbacks read value after updating it, so onValueChanged receives the new count;
        // for example, a count of 3 reports 2 after minus.
        fun onMinValueButtonClicked() {
            value -= INCREMENT_VALUE
            onValueChanged(value)
        }

        // Resets to the caller's defaultValue, then calls onTrashClicked before onValueChanged, so
        // the reset value is reported last.
        fun onTrashButtonClicked() {
            value = defaultValue
            onTrashClicked()
            onValueChanged(value)
        }

        // There is no upper check here, because the plus button itself is disabled once value
        // equals a set maxValue.
        fun onMaxValueButtonClicked() {
            value += INCREMENT_VALUE
            onValueChanged(value)
        }

        // isElevated follows only whether an elevation style exists, while style also sets the
        // button size.
        IncrementButtonContent(
            isTrash = type.trashState,
            value = value,
            enabled = enabled,
            loading = type.loading,
            style = buttonStyle,
            minValue = minValue,
            maxValue = maxValue,
            colors = colors,
            isElevated = type.elevationStyle != null,
            onSecondaryIconButtonClicked = ::onMinValueButtonClicked,
            onNegativeIconButtonClicked = ::onTrashButtonClicked,
            onBrandedIconButtonClicked = ::onMaxValueButtonClicked
        )
    }
}

/**
 * Collapsible stepper driven by three flags. While isExpanded is true, the minus or trash and the
 * count appear beside a plus that increments. When collapsed, showNumber picks a number bubble
 * over a plain plus. It starts as a plain plus, and every tap restarts the 3000 ms collapse timer.
 * When the timer fires it collapses the row, and trash collapses it at once with showNumber off.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun AnimatedIncrementButton(
    modifier: Modifier,
    animated: IncrementButtonType.Animated,
    minValue: Int?,
    maxValue: Int?,
    defaultValue: Int,
    colors: IncrementButtonColors,
    enabled: Boolean,
    onValueChanged: (Int) -> Unit = {},
    onTrashClicked: () -> Unit = {}
) {
    var value by remember { mutableIntStateOf(defaultValue) }
    // True while minus is shown and false when trash replaces it. It starts true and is recomputed
    // only by plus and minus taps.
    var isMinValueIsSet by remember { mutableStateOf(true) }
    var isExpanded by remember { mutableStateOf(false) }
    var showNumber by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Only one pending collapse job is kept. Each tap cancels it before launching a new one, so
    // repeated taps keep the row open; taps at 0 s and 2 s collapse it at 5 s.
    var collapseTimer by remember { mutableStateOf<Job?>(null) }
    // The fixed-width outer row is aligned to End, which keeps the right edge still so the pill
    // grows to the left as the controls expand.
    Row(
        modifier = Modifier.width(SizeConstants.size120),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The caller's modifier, shadow, clip and background apply only to the pill, not to the
        // fixed-width frame.
        Row(
            modifier = modifier
                .roundedCornerElevation(
                    elevationStyle = animated.elevationStyle,
                    enabled = enabled,
                    shadowPosition = animated.shadowPosition
                )
                .clip(shape = RoundedCornerShape(size = IncrementButtonSizeTokens.CornerRadius))
                .background(color = colors.backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Minus or trash and the count enter after a 400 ms delay and leave at once, shrinking
            // toward the plus on the right.
            AnimatedVisibility(
                visible = isExpanded,
                enter = EnterButtonAnimation,
                exit = ExitButtonAnimation
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With isAddOnly the expanded part shows only the count, so this control can
                    // only raise the value.
                    if (!animated.isAddOnly) {
                        AnimatedContent(
                            targetState = isMinValueIsSet,
                            label = ADD_ANIMATION_LABEL
                        ) { minValueIsSet ->
                            when (minValueIsSet) {
                                // With minValue null, a minus tap at 2 gives 1, and since 1 > 1 is
                                // false, trash replaces minus. With minValue 3, reaching 3 does
                                // the same.
                                true -> {
                                    SecondaryIconButton(
                                        onClick = {
                                            value -= INCREMENT_VALUE
                                            isMinValueIsSet = value > (minValue ?: DEFAULT_VALUE)
                                            // Collapses back to the number once the user stops interacting
                                            collapseTimer?.cancel()
                                            collapseTimer = coroutineScope.setAnimationTimer {
                                                // The timer body collapses the row and switches the
                                                // collapsed view to the number bubble.
                                                isExpanded = false
                                                showNumber = true
                                            }
                                            onValueChanged(value)
                                        },
                                        iconResId = R.drawable.ic_minus,
                                        enabled = enabled && !(minValue != null && value == minValue),
                                        clickable = true,
                                        size = MelrivoButtonSize.Medium
                                    )
                                }

                                // Trash resets to defaultValue, drops any pending collapse and
                                // collapses at once with showNumber off, so the plain plus
                                // returns. It leaves isMinValueIsSet false.
                                false -> {
                                    NegativeIconButton(
                                        onClick = {
                                            value = defaultValue
                                            onTrashClicked()
                                            collapseTimer?.cancel()
                                            isExpanded = false
                                            showNumber = false
                                            onValueChanged(value)
                                        },
                                        iconResId = R.drawable.ic_trash,
                                        enabled = enabled,
                                        size = MelrivoButtonSize.Medium
                                    )
                                }
                            }
                        }
                    }
                    // The count never shows the loading animation in this mode.
                    CountText(false, colors, value)
                }
            }
            // When collapsed with showNumber on, this shows the number bubble; otherwise it shows
            // the plus slot, expanded or not. ButtonsAnimation runs only on this swap.
            AnimatedContent(
                targetState = showNumber && !isExpanded,
                transitionSpec = { ButtonsAnimation },
                label = MINUS_TO_NUMBER_ANIMATION_LABEL
            ) { numberMinusTransformationState ->
                if (numberMinusTransformationState) {
                    // Tapping the bubble expands the row and starts a timer that only collapses
                    // it. Because showNumber stays true, the bubble returns after 3000 ms.
                    Box(
                        modifier = Modifier
                            .size(IconOnlyButtonSizeTokens.Default)
                            .clip(RoundedCornerShape(size = IncrementButtonSizeTokens.CornerRadius))
                            .background(colors.backgroundColor)
                            .clickable(
                                enabled = enabled,
                                role = Role.Button,
                                onClick = {
                                    isExpanded = true
                                    collapseTimer?.cancel()
                                    collapseTimer = coroutineScope.setAnimationTimer {
                                        isExpanded = false
                                    }
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = value.toString(),
                            color = colors.valueColor,
                            style = MelrivoTheme.typography.bodyLargeBold,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    AnimatedContent(
                        targetState = isExpanded,
                        label = MINUS_ANIMATION_LABEL
                    ) { expanded ->
                        when (expanded) {
                            true -> {
                                // Besides incrementing, this recomputes isMinValueIsSet, so going
                                // from 1 to 2 with minValue null turns trash back into minus. It
                                // is disabled when value equals a set maxValue.
                                BrandedIconButton(
                                    onClick = {
                                        value += INCREMENT_VALUE
                                        isMinValueIsSet = value > (minValue ?: DEFAULT_VALUE)
                                        collapseTimer?.cancel()
                                        collapseTimer = coroutineScope.setAnimationTimer {
                                            isExpanded = false
                                            showNumber = true
                                        }
                                        onValueChanged(value)
                                    },
                                    iconResId = R.drawable.ic_plus,
                                    enabled = enabled && !(maxValue != null && value == maxValue),
                                    clickable = true,
                                    size = MelrivoButtonSize.Medium
                                )
                            }

                            false -> {
                                // This plus changes no value and calls no callback; it only opens
                                // the row. Its timer still turns showNumber on, so the bubble
                                // appears after the collapse even if the count never changed.
                                BrandedIconButton(
                                    onClick = {
                                        isExpanded = true
                                        collapseTimer?.cancel()
                                        collapseTimer = coroutineScope.setAnimationTimer {
                                            isExpanded = false
                                            showNumber = true
                                        }
                                    },
                                    iconResId = R.drawable.ic_plus,
                                    enabled = enabled,
                                    clickable = true,
                                    size = MelrivoButtonSize.Medium
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Static layout: minus slot, count and plus inside a rounded row filled with the background color.
 * Flat style uses small buttons and any other style uses medium ones.
 */
@Composable
@Suppress("LongParameterList")
private fun IncrementButtonContent(
    isTrash: Boolean,
    value: Int,
    enabled: Boolean,
    loading: Boolean,
    style: ButtonStyle,
    minValue: Int?,
    maxValue: Int?,
    colors: IncrementButtonColors,
    isElevated: Boolean,
    onSecondaryIconButtonClicked: () -> Unit,
    onNegativeIconButtonClicked: () -> Unit,
    onBrandedIconButtonClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clip(
                shape = RoundedCornerShape(
                    size = IncrementButtonSizeTokens.CornerRadius
                )
            )
            .background(colors.backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MinusButton(
            isTrash = isTrash,
            value = value,
            enabled = enabled,
            loading = loading,
            minValue = minValue,
            style = style,
            isElevated = isElevated,
            onNegativeIconButtonClicked = onNegativeIconButtonClicked,
            onSecondaryIconButtonClicked = onSecondaryIconButtonClicked
        )

        // While loading, the spinner takes the place of the count in the same slot.
        CountText(loading, colors, value)

        val size = if (style == ButtonStyle.Flat) MelrivoButtonSize.Small else MelrivoButtonSize.Medium
        // Plus stays enabled unless a maxValue is set and reached. Loading only sets clickable to
        // false and leaves enabled as computed.
        val isEnabled = enabled && !(maxValue != null && value == maxValue)
        BrandedIconButton(
            onClick = onBrandedIconButtonClicked,
            iconResId = R.drawable.ic_plus,
            enabled = isEnabled,
            clickable = !loading,
            size = size
        )
    }
}

/**
 * Elevated mode uses the branded button for both trash and minus, swapping the action and icon;
 * the minValue limit disables minus only. Flat mode switches between the negative and secondary
 * buttons.
 */
@Composable
@Suppress("LongParameterList")
private fun MinusButton(
    isTrash: Boolean,
    value: Int,
    enabled: Boolean,
    loading: Boolean,
    minValue: Int?,
    style: ButtonStyle,
    isElevated: Boolean,
    onNegativeIconButtonClicked: () -> Unit,
    onSecondaryIconButtonClicked: () -> Unit,
) {
    // Trash shows only when trashState is set and value equals the constant 1, not the caller's
    // defaultValue. With defaultValue 5 and trashState set, minus shows until the count is brought
    // down to 1.
    val isNegativeButtonState: Boolean = isTrash && value == DEFAULT_VALUE
    val size = if (style == ButtonStyle.Flat) MelrivoButtonSize.Small else MelrivoButtonSize.Medium
    // In this path, trash ignores minValue and is enabled whenever the button is.
    if (isElevated) {
        BrandedIconButton(
            onClick = if (isNegativeButtonState) onNegativeIconButtonClicked else onSecondaryIconButtonClicked,
            iconResId = if (isNegativeButtonState) R.drawable.ic_trash else R.drawable.ic_minus,
            enabled = if (isNegativeButtonState) enabled else enabled && !(minValue != null && value == minValue),
            clickable = !loading,
            size = size
        )
    } else {
        if (isNegativeButtonState) {
            // Like the other buttons, this trash button ignores taps while loading.
            NegativeIconButton(
                onClick = onNegativeIconButtonClicked,
                iconResId = R.drawable.ic_trash,
                enabled = enabled,
                clickable = !loading,
                size = size
            )
        } else {
            // Minus is disabled only when value equals a set minValue.
            SecondaryIconButton(
                onClick = onSecondaryIconButtonClicked,
                iconResId = R.drawable.ic_minus,
                enabled = enabled && !(minValue != null && value == minValue),
                clickable = !loading,
                size = size
            )
        }
    }
}

/**
 * Fixed-size slot that holds either the spinner or the count, so its width stays the same between
 * them.
 */
@Composable
private fun CountText(loading: Boolean, colors: IncrementButtonColors, value: Int) {
    Box(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme.spacing.spacing1)
            .size(IncrementButtonSizeTokens.ValueBoxSize)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            // The composition loads from the raw resource asynchronously, so LottieAnimation has
            // nothing to draw until it is ready.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.system_loading)
            )
            // The "**" key path matches every layer, so the whole animation is tinted with the
            // value color.
            val dynamicProperties = rememberLottieDynamicProperties(
                rememberLottieDynamicProperty(
                    property = LottieProperty.COLOR_FILTER,
                    value = SimpleColorFilter(colors.valueColor.toArgb()),
                    "**",
                )
            )
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                dynamicProperties = dynamicProperties,
            )
        } else {
            // Keyed on the text, so each change of the count fades the old number into the new one
            // over 300 ms.
            Crossfade(
                targetState = value.toString(),
                animationSpec = tween(CROSSFADE_ANIMATION_DURATION),
                label = TEXT_ANIMATION_LABEL
            ) { text: String ->
                Text(
                    text = text,
                    color = colors.valueColor,
                    textAlign = TextAlign.Center,
                    style = MelrivoTheme.typography.bodyLargeBold,
                )
            }
        }
    }
}

/**
 * Each call starts its own job. Callers keep the returned Job and cancel the previous one, so the
 * row collapses 3000 ms after the last tap. Pending timers die with the composition's scope.
 */
internal fun CoroutineScope.setAnimationTimer(
    onTimerFinished: () -> Unit
): Job {
    return this.launch {
        // delay is cancellable, so cancelling the job before 3000 ms skips onTimerFinished.
        delay(DELAY_ANIMATION_CLOSE_MILLIS)
        onTimerFinished()
    }
}

/**
 * Transition for the animated mode's swap between the number bubble and the plus slot: a delayed
 * fade and scale in, and an immediate fade out.
 */
internal val ButtonsAnimation =
    (fadeIn(
        animationSpec = tween(
            durationMillis = DURATION_ANIMATION_CONTENT_MILLIS,
            delayMillis = DELAY_ANIMATION_CONTENT_MILLIS
        )
    ) + scaleIn(
        animationSpec = tween(
            durationMillis = DURATION_ANIMATION_CONTENT_MILLIS,
            delayMillis = DELAY_ANIMATION_CONTENT_MILLIS
        ), initialScale = SCALE_ANIMATION
    )).togetherWith(
        fadeOut(animationSpec = tween(durationMillis = DURATION_ANIMATION_CONTENT_MILLIS))
    )

/**
 * Expands from the left edge after a 400 ms delay, so the plus changes first and the controls open
 * afterwards.
 */
private val EnterButtonAnimation =
    fadeIn(
        animationSpec = tween(
            easing = FastOutLinearInEasing,
            durationMillis = DURATION_ANIMATION_VISIBILITY_MILLIS,
            delayMillis = DELAY_ANIMATION_VISIBILITY_MILLIS
        )
    ) +
        expandHorizontally(
            animationSpec = tween(
                easing = FastOutLinearInEasing,
                durationMillis = DURATION_ANIMATION_VISIBILITY_MILLIS,
                delayMillis = DELAY_ANIMATION_VISIBILITY_MILLIS
            ), expandFrom = Alignment.Start
        )

/**
 * Shrinks toward End, where the plus sits, with no delay.
 */
private val ExitButtonAnimation =
    fadeOut(
        animationSpec = tween(
            easing = FastOutLinearInEasing,
            durationMillis = DURATION_ANIMATION_VISIBILITY_MILLIS,
        )
    ) +
        shrinkHorizontally(
            animationSpec = tween(
                easing = FastOutLinearInEasing,
                durationMillis = DURATION_ANIMATION_VISIBILITY_MILLIS,
            ), shrinkTowards = Alignment.End
        )

/**
 * Adds a shadow with the same rounded shape as the clip, but only when a style is given and the
 * button is enabled. Otherwise then(Modifier) leaves the chain unchanged, so disabled buttons cast
 * no shadow.
 */
private fun Modifier.roundedCornerElevation(
    elevationStyle: ElevationStyle?,
    enabled: Boolean,
    shadowPosition: ShadowPosition,
): Modifier {
    return then(
        if (elevationStyle != null && enabled) {
            elevation(
                style = elevationStyle,
                shape = RoundedCornerShape(size = IncrementButtonSizeTokens.CornerRadius),
                shadowPosition = shadowPosition
            )
        } else Modifier
    )
}

/**
 * Default Static type: flat, no trash, and a count starting at 1.
 */
@Composable
@Preview
private fun BranevanIncrementButtonEnabledPreview() {
    BranevanIncrementButton(
        enabled = true,
        type = IncrementButtonType.Static(),
    )
}

@Composable
@Preview
private fun BranevanIncrementButtonDisabledPreview() {
    BranevanIncrementButton(
        enabled = false,
        type = IncrementButtonType.Static(),
    )
}

/**
 * The count starts at 1, which equals the trash threshold, so trash shows at once.
 */
@Composable
@Preview
private fun BranevanIncrementButtonWithTrashEnabledPreview() {
    BranevanIncrementButton(
        enabled = true,
        type = IncrementButtonType.Static(trashState = true),
        onTrashClicked = {},
    )
}

@Composable
@Preview
private fun BranevanIncrementButtonLoadingPreview() {
    // Spinner in place of the count, with every button unclickable.
    BranevanIncrementButton(
        enabled = true,
        type = IncrementButtonType.Static(loading = true),
    )
}

@Composable
@Preview
private fun BranevanIncrementButtonEnabledWithFloatingPreview() {
    // An elevation style sets isElevated, so the minus slot is a branded button and the pill casts
    // a shadow.
    BranevanIncrementButton(
        enabled = true,
        type = IncrementButtonType.Static(elevationStyle = ElevationStyle.Light1),
    )
}

@Composable
@Preview
private fun BranevanIncrementButtonDisabledWithFloatingPreview() {
    // Disabled with an elevation style, so roundedCornerElevation drops the shadow.
    BranevanIncrementButton(
        enabled = false,
        type = IncrementButtonType.Static(elevationStyle = ElevationStyle.Light1),
    )
}

@Composable
@Preview
private fun BranevanIncrementButtonLoadingWithFloatingPreview() {
    BranevanIncrementButton(
        enabled = true,
        type = IncrementButtonType.Static(loading = true, elevationStyle = ElevationStyle.Light1),
    )
}

@Composable
@Preview
private fun BranevanIncrementButtonEnabledAnimatedPreview() {
    // Animated type, starting as a lone plus button.
    BranevanIncrementButton(
        enabled = true,
        type = IncrementButtonType.Animated(),
    )
}

@Composable
@Preview
private fun BranevanIncrementButtonDisabledAnimatedPreview() {
    // Disabled animated type; the plus button shows disabled.
    BranevanIncrementButton(
        enabled = false,
        type = IncrementButtonType.Animated(),
    )
}
