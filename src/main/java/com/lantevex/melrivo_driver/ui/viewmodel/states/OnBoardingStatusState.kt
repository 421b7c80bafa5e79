/*
 * Pairs an onboarding status, DEFAULT unless given, with an optional, reassignable Bundle of
 * extras.
 */
package com.lantevex.melrivo_driver.ui.viewmodel.states

import android.os.Bundle
import com.melrivo.driver.data.model.UserModel

data class OnBoardingStatusState(
    val status: UserModel.OnBoardingStatus = UserModel.OnBoardingStatus.DEFAULT,
    var destinationExtras: Bundle? = null
)
