/*
 * Names two positions, START and END, as a closed set of values.
 */
package com.melrivo.auth.domain.model

enum class Selection {
    START,
    END
}
