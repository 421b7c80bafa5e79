/*
 * The two sizes an Image can take; Image defaults to Large.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

enum class ImageSize {
    Small, Large
}
