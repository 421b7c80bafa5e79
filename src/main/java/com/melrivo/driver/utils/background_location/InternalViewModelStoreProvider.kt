/*
 * Each invocation returns a new, empty ViewModelStore; none is reused.
 */
package com.melrivo.driver.utils.background_location

import androidx.lifecycle.ViewModelStore

object InternalViewModelStoreProvider: () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ViewModelStore()
    }
}
