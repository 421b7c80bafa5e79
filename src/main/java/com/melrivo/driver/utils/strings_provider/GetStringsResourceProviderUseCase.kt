/*
 * Exposes string lookup as a callable use case, passing the resource ID and any format arguments
 * straight to ResourceProvider.
 */
package com.melrivo.driver.utils.strings_provider

import javax.inject.Inject

class GetStringsResourceProviderUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    operator fun invoke(resId: Int, vararg args: Any): String {
        return resourceProvider.getString(resId, *args)
    }


}
