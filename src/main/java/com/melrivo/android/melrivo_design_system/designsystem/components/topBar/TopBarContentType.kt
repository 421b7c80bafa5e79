package com.melrivo.android.melrivo_design_system.designsystem.components.topBar

/**
 * A sealed class representing different types of content that can be displayed
 * in the TopBar component.
 */
sealed class TopBarContentType {
        /**
         * Represents a section in the top bar for displaying content using a dropdown.
         *
         * @param label The label to display in the dropdown.
         * @param onClick A callback to be invoked when the dropdown is clicked.
         */
        data class DropDown(val label: String, val onClick: () -> Unit) : TopBarContentType()

        /**
         * Represents a section in the top bar for displaying an address.
         *
         * @param title The title of the address.
         * @param subtitle The subtitle of the address (optional).
         */
        data class Address(val title: String, val subtitle: String? = null) : TopBarContentType()

        /**
         * Represents a section in the top bar for displaying a title with optional rating.
         *
         * @param title The title of the content.
         * @param subtitle The subtitle of the content (optional).
         * @param ratingText The rating information (optional).
         */
        data class Title(
                val title: String? = null,
                val subtitle: String? = null,
                val ratingText: String? = null
        ) : TopBarContentType()

        /**
         * Represents a search input section in the top bar.
         *
         * @param label The label for the search field (optional).
         * @param value The current text value of the search field.
         * @param enabled Whether the search field is enabled or not (optional, defaults to true).
         * @param placeholder The placeholder text for the search field (optional).
         * @param onValueChange A callback function to handle text value changes.
         */
        data class Search(
                val label: String = "",
                val value: String,
                val enabled: Boolean = true,
                val placeholder: String = "",
                val onValueChange: (String) -> Unit
        ) : TopBarContentType()
}
