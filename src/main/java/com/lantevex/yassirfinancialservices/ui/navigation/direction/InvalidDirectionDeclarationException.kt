/*
 * Reports a Direction whose supplied argument count differs from the destination's declared
 * arguments, listing the expected and given keys comma-joined.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.direction

class InvalidDirectionDeclarationException(
    name: String,
    expectedParams: List<String>,
    givenParams: List<String>
) : IllegalStateException(
    """
    Invalid Direction declaration for Destination with route name: $name
    This happens because the arguments passed in Direction builder does not match the Destination arguments declaration: 
    Expected: ${expectedParams.joinToString()}
    Given: ${givenParams.joinToString()}  
  """.trimIndent()
)
