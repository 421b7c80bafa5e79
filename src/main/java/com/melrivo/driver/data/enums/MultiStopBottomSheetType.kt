/*
 * Two bottom-sheet kinds for multi-stop trips: arrival confirmation and stop start.
 */
package com.melrivo.driver.data.enums

enum class MultiStopBottomSheetType{
    CONFIRM_MULTI_STOP_ARRIVAL,
    START_MULTI_STOP_START_STOP
    }
