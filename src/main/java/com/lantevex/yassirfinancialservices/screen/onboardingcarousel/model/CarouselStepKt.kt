@file:JvmName("CarouselStepKt")

package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * Customer carousel — three steps.
 */
fun userCarouselSteps(): List<CarouselStep> =
    listOf(
        CarouselStep(
            image =
                CarouselStep.Image(
                    res = R.drawable.shopping_money_card,
                    size = DpSize(width = 318.dp, height = 184.dp),
                ),
            titleRes = R.string.onboarding_user_carousel1_title,
            descriptionRes = R.string.onboarding_user_carousel1_description,
        ),
        CarouselStep(
            image =
                CarouselStep.Image(
                    res = R.drawable.paper_airplane,
                    size = DpSize(width = 240.dp, height = 148.dp),
                ),
            titleRes = R.string.onboarding_user_carousel2_title,
            descriptionRes = R.string.onboarding_user_carousel2_description,
        ),
        CarouselStep(
            image =
                CarouselStep.Image(
                    res = R.drawable.banking_cashback,
                    size = DpSize(width = 190.dp, height = 178.dp),
                ),
            titleRes = R.string.onboarding_user_carousel3_title,
            descriptionRes = R.string.onboarding_user_carousel3_description,
        ),
    )

/**
 * Agent carousel — two steps.
 */
fun agentCarouselSteps(): List<CarouselStep> =
    listOf(
        CarouselStep(
            image =
                CarouselStep.Image(
                    res = R.drawable.money_in_the_air,
                    size = DpSize(width = 143.dp, height = 208.dp),
                ),
            titleRes = R.string.onboarding_agent_carousel1_title,
            descriptionRes = R.string.onboarding_agent_carousel1_description,
        ),
        CarouselStep(
            image =
                CarouselStep.Image(
                    res = R.drawable.banking_cashback,
                    size = DpSize(width = 190.dp, height = 178.dp),
                ),
            titleRes = R.string.onboarding_agent_carousel2_title,
            descriptionRes = R.string.onboarding_agent_carousel2_description,
        ),
    )
