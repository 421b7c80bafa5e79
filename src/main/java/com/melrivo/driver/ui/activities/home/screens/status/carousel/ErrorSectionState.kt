/*
 * Defines three states for an error section: none, error and loading.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel

enum class ErrorSectionState {
  NONE,
  ERROR,
  LOADING,
}
