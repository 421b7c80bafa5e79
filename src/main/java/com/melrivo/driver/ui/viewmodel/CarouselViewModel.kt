package com.melrivo.driver.ui.viewmodel

/**
 * A string key. It holds no repeat interval itself.
 */
const val CAROUSEL_TIME_REPEAT = "Carousel"
