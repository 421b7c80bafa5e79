/*
 * Shared failure message for rejected amount input, used when sanitizing and parsing.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

const val INVALID_INPUT_MESSAGE = "Invalid raw input"
