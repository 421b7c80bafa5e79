package com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal

/**
 * Defines the type of content to display within an avatar.
 *
 * This determines how the avatar will render its primary content:
 * - ICON: Shows an icon
 * - INITIALS: Shows text initials
 * - IMAGE: Shows an image
 */
enum class AvatarType { ICON, INITIALS, IMAGE }
