/*
 * Callback for the denied choice that reports false to onResult when invoked.
 */
package com.melrivo.driver.ui.activities.home

class AskNotGrantedPermissionsDenied(
    private val onResult: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onResult(false)
    }
}
