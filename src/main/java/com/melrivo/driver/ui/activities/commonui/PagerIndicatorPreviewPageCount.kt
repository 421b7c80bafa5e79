/*
 * A private lambda that returns the constant 3 on every call.
 */
package com.melrivo.driver.ui.activities.commonui

private val pageCount:() -> Int = { 3 }
