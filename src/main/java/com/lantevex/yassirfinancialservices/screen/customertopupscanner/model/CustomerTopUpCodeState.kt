/*
 * Whether the code field is in its normal state or in an error state.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

enum class CustomerTopUpCodeState { Idle, Error }
