package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyButtonStyle

/** Floating Action Button style contract. */
interface FloatingActionButtonStyle :
    IconOnlyButtonStyle,
    FloatingActionButtonLabelStyle
