/*
 * Performance rate kinds, each with a title string resource, plus a composable mapper from a rate
 * value to a set of three colors. The two kinds use opposite bands: high acceptance and low
 * cancellation get positive colors, the middle bands get orange, and the rest get negative.
 */
package com.melrivo.driver.data.enums

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R

enum class RateType(val title: Int) {
    ACCEPTANCE(R.string.performance_acceptance_rate_title),
    CANCELLATION(R.string.performance_cancellation_rate_title);

    companion object {
        @Composable
        fun RateType.getRateColor(rate: Int): RateTypeColors = when (this) {
            ACCEPTANCE -> {
                when {
                    // Any rate from 70 up is positive, so values above 100 also land here.
                    rate >= 70 -> RateTypeColors(
                        MelrivoTheme.colors.labelPositive,
                        MelrivoTheme.colors.surfacePositiveContainer,
                        MelrivoTheme.colors.labelPositive,
                    )

                    // Both bounds are inclusive: 30 and 69 give orange, while 29 and negative
                    // values fall through to negative.
                    rate in 30..69 -> RateTypeColors(
                        MelrivoTheme.colors.labelOrange,
                        MelrivoTheme.colors.surfaceOrangeContainer,
                        MelrivoTheme.colors.labelOrange,
                    )

                    else -> {
                        RateTypeColors(
                            MelrivoTheme.colors.labelNegative,
                            MelrivoTheme.colors.surfaceNegativeContainer,
                            MelrivoTheme.colors.labelNegative,
                        )
                    }
                }
            }

            CANCELLATION -> {
                when {
                    // Lower is better here, so 0 to 5 and any negative value give positive colors.
                    rate <= 5 -> RateTypeColors(
                        MelrivoTheme.colors.labelPositive,
                        MelrivoTheme.colors.surfacePositiveContainer,
                        MelrivoTheme.colors.labelPositive,
                    )

                    // 20 gives orange, while 21 and above reach the negative branch.
                    rate in 6..20 -> RateTypeColors(
                        MelrivoTheme.colors.labelOrange,
                        MelrivoTheme.colors.surfaceOrangeContainer,
                        MelrivoTheme.colors.labelOrange,
                    )

                    else -> {
                        RateTypeColors(
                            MelrivoTheme.colors.labelNegative,
                            MelrivoTheme.colors.surfaceNegativeContainer,
                            MelrivoTheme.colors.labelNegative,
                        )
                    }
                }
            }
        }
    }

}
