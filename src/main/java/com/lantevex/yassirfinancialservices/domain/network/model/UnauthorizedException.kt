/*
 * Stateless singleton exception; as a data object it prints as UnauthorizedException.
 */
package com.lantevex.yassirfinancialservices.domain.network.model

data object UnauthorizedException : Exception()
