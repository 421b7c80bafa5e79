// Stand-in for the Leanplum SDK's variable parser (see ../Leanplum.kt): the app declares no Leanplum
// variables, so there is nothing to register.
package com.leanplum.annotations

object Parser {
    @JvmStatic
    fun parseVariables(vararg objects: Any?) = Unit
}
