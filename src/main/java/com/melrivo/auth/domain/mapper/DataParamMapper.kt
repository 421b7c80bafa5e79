/*
 * Contract mapping domain D plus an extra parameter P into E.
 */
package com.melrivo.auth.domain.mapper

interface DataParamMapper<D, E, P> {
    fun mapToData(domain: D, param: P): E
}
