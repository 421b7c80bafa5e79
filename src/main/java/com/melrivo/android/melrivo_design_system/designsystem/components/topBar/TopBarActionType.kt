package com.melrivo.android.melrivo_design_system.designsystem.components.topBar

import androidx.compose.runtime.Composable

/**
 * A sealed class that represents different types of actions that can be displayed in a top app bar.
 */
sealed class TopBarActionType {

        /**
         * Represents a switch action in the top app bar.
         *
         * This action displays a toggle switch with an optional title. The state of the switch
         * (on/off) can be controlled using the 'checked' parameter, and the [onToggle] callback
         * is invoked when the switch is toggled.
         *
         * @param enabled Specifies whether the switch is enabled or disabled.
         * @param checked Specifies whether the switch is in the on or off position.
         * @param title An optional title to display next to the switch.
         * @param onToggle A callback to be invoked when the switch is toggled.
         */
        data class Switch(
                val enabled: Boolean,
                val checked: Boolean,
                val title: String? = null,
                val onToggle: () -> Unit
        ) : TopBarActionType()

        /**
         * Represents a button action in the top app bar.
         *
         * This action displays a button with the specified text and triggers the provided
         * [onClick] callback when clicked.
         *
         * @param text The text to display on the button.
         * @param enabled Specifies whether the button is enabled or disabled.
         * @param onClick A callback to be invoked when the button is clicked.
         */
        data class Button(
                val text: String,
                val enabled: Boolean = true,
                val onClick: () -> Unit
        ) : TopBarActionType()

        /**
         * Represents an avatar action in the top app bar.
         *
         * This action displays an avatar image either from a URL or a drawable resource.
         * The [onClick] callback is triggered when the avatar is clicked.
         *
         * @param imageUrl The URL of the avatar image (optional).
         * @param resourceId The resource ID of the avatar image (optional).
         * @param onClick A callback to be invoked when the avatar is clicked.
         */
        data class Avatar(
                val imageUrl: String? = null,
                val resourceId: Int? = null,
                val onClick: () -> Unit
        ) : TopBarActionType()

        /**
         * Represents a custom slot action in the top app bar.
         *
         * This action displays a custom composable content in the top app bar.
         *
         * @param slot A composable function that defines the content of the actions.
         */
        data class Slot(val slot: @Composable () -> Unit) : TopBarActionType()

        /**
         * Represents a group of actions in the top app bar.
         *
         * This action displays up to three actions. The actions are represented by the
         * [TopBarAction] data class. All actions are nullable; the second and third are optional.
         *
         * @param firstAction The first action to display.
         * @param secondAction The optional second action to display.
         * @param thirdAction The optional third action to display.
         */
        data class Actions(
                val firstAction: TopBarAction?,
                val secondAction: TopBarAction? = null,
                val thirdAction: TopBarAction? = null
        ) : TopBarActionType()
}
