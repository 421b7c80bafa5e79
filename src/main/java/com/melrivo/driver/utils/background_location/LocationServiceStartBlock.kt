/*
 * An Intent callback whose body is empty, so invoking it has no effect.
 */
package com.melrivo.driver.utils.background_location

import android.content.Intent

object LocationServiceStartBlock: (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
