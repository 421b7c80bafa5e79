/*
 * Adds the add-contact screen to a navigation graph when a graph builder calls this extension.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.addcontact.ui.AddContactScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.addContact() {
    // AddContactScreen is built with no arguments taken from this route.
    composable(Destination.AddContact) { AddContactScreen() }
}
