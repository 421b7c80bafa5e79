package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

/**
 * The avatar, online indicator and verified badge sizes of the wallet fork are the ones of the
 * Melrivo design system.
 */
typealias AvatarSize = com.melrivo.android.melrivo_design_system.designsystem.components.avatar.AvatarSize

typealias OnlineIndicatorSize = com.melrivo.android.melrivo_design_system.designsystem.components.avatar.OnlineIndicatorSize

typealias VerifiedBadgeSize = com.melrivo.android.melrivo_design_system.designsystem.components.avatar.VerifiedBadgeSize
