package com.melrivo.driver.ui.common.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

/** How tall the sheet stands at one of its values. */
sealed interface SheetHeight {
    /** A fixed visible height, in pixels. */
    data class Fixed(val px: Float) : SheetHeight

    /** The full height of the sheet's content. */
    object Content : SheetHeight
}

/** Receiver of defineValues: `Value at height(px)` or `Value at contentHeight`. */
class BottomSheetValuesConfig<T : Any> internal constructor() {
    internal val values = LinkedHashMap<T, SheetHeight>()

    val contentHeight: SheetHeight = SheetHeight.Content

    fun height(px: Float): SheetHeight = SheetHeight.Fixed(px)

    infix fun T.at(height: SheetHeight) {
        values[this] = height
    }
}

/**
 * A bottom sheet that rests at a set of values (e.g. Collapsed / HalfExpanded / Expanded), each
 * with its own visible height. The heights are read from defineValues again by refreshValues().
 */
@Stable
class BottomSheetState<T : Any>(
    initialValue: T,
    private val defineValues: BottomSheetValuesConfig<T>.() -> Unit,
    private val confirmValueChange: BottomSheetState<T>.(T) -> Boolean,
    internal val density: Density,
) {
    var currentValue: T by mutableStateOf(initialValue)
        private set

    var targetValue: T by mutableStateOf(initialValue)
        private set

    internal var contentHeightPx by mutableFloatStateOf(0f)

    private var values: Map<T, SheetHeight> = BottomSheetValuesConfig<T>().apply(defineValues).values

    internal val visibleHeight = Animatable(0f)

    /** The visible height of the sheet, in pixels. */
    val sheetVisibleHeight: Float get() = visibleHeight.value

    internal fun heightOf(value: T): Float = when (val height = values[value]) {
        is SheetHeight.Fixed -> height.px.coerceIn(0f, maxOf(contentHeightPx, 0f))
        SheetHeight.Content -> contentHeightPx
        null -> 0f
    }

    /** Reads the heights of the values again and moves the sheet to the new height of its value. */
    suspend fun refreshValues() {
        values = BottomSheetValuesConfig<T>().apply(defineValues).values
        visibleHeight.snapTo(heightOf(currentValue))
    }

    /** Moves the sheet to value, unless confirmValueChange refuses it. */
    suspend fun animateTo(value: T) {
        if (!target(value)) return
        visibleHeight.animateTo(heightOf(value))
        currentValue = value
    }

    suspend fun snapTo(value: T) {
        if (!target(value)) return
        visibleHeight.snapTo(heightOf(value))
        currentValue = value
    }

    /** Makes value the target, unless confirmValueChange (which sees it as targetValue) refuses it. */
    private fun target(value: T): Boolean {
        val previous = targetValue
        targetValue = value
        if (confirmValueChange(value)) return true
        targetValue = previous
        return false
    }

    internal suspend fun dragBy(delta: Float) {
        val max = values.keys.maxOfOrNull { heightOf(it) } ?: 0f
        val min = values.keys.minOfOrNull { heightOf(it) } ?: 0f
        visibleHeight.snapTo((visibleHeight.value - delta).coerceIn(min, max))
    }

    /** After a drag, settles at the nearest value in the direction of the fling. */
    internal suspend fun settle(velocity: Float) {
        val height = visibleHeight.value
        val candidates = values.keys.filter {
            when {
                velocity < -FLING_VELOCITY -> heightOf(it) >= height
                velocity > FLING_VELOCITY -> heightOf(it) <= height
                else -> true
            }
        }.ifEmpty { values.keys.toList() }
        val nearest = candidates.minByOrNull { abs(heightOf(it) - height) } ?: return
        if (target(nearest)) {
            visibleHeight.animateTo(heightOf(nearest))
            currentValue = nearest
        } else {
            visibleHeight.animateTo(heightOf(currentValue))
        }
    }

    private companion object {
        const val FLING_VELOCITY = 300f
    }
}

/** The visible height of the sheet, in dp. */
fun BottomSheetState<*>.requireSheetVisibleHeightDp(): Dp = with(density) { sheetVisibleHeight.toDp() }

@Composable
fun <T : Any> rememberBottomSheetState(
    initialValue: T,
    defineValues: BottomSheetValuesConfig<T>.() -> Unit,
    confirmValueChange: BottomSheetState<T>.(T) -> Boolean = { true },
): BottomSheetState<T> {
    val density = LocalDensity.current
    return remember { BottomSheetState(initialValue, defineValues, confirmValueChange, density) }
}
