package com.lantevex.yassirfinancialservices.ui.designsystem.model.emptystate

/**
 * Data class to encapsulate button configuration
 */
data class ButtonConfig(
  val text: String,
  val onClick: () -> Unit
)
