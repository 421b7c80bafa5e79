package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.user.model.ActionOnSuccessfulLogin
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

/**
 * Navigation arguments for [Destination.Login].
 *
 * @param focusField Whether the input field should be focused.
 * @param actionOnSuccessfulLogin The action to perform after successful login.
 */
internal class DestinationLoginArgs(
    private val focusField: Boolean,
    private val actionOnSuccessfulLogin: ActionOnSuccessfulLogin
) : (DirectionBuilderScope) -> Unit {
    
    /**
     * Puts the focusField and actionOnSuccessfulLogin arguments into the direction builder scope.
     */
    override fun invoke(scope: DirectionBuilderScope) {
        // focusField is always put, so a false value is passed explicitly rather than left out.
        scope.putArgument(Destination.Login.focusFieldArg, focusField)
        // The action is stored as the ActionOnSuccessfulLogin object itself, without conversion;
        // it is non-null, so this key is always set.
        scope.putArgument(
            Destination.Login.actionOnSuccessfulLoginArg,
            actionOnSuccessfulLogin
        )
    }
}
