/*
 * Adds the login destination to a navigation graph. Its screen gets a focus field and a post-login
 * action, both parsed from the back stack entry's arguments.
 */
package com.lantevex.yassirfinancialservices.screen.login.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.domain.user.model.ActionOnSuccessfulLogin
import com.lantevex.yassirfinancialservices.screen.login.ui.LoginScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.login() = composable(
    destination = Destination.Login
) {
    LoginScreen(
        focusField = focusFieldArg.parse(it.arguments),
        actionOnSuccessfulLogin = actionOnSuccessfulLoginArg.parse(
            it.arguments
        ) as ActionOnSuccessfulLogin,
    )
}
