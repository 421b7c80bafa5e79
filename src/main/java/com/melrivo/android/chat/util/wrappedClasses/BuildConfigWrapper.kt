/*
 * Returns a fixed version string through an instance getter rather than a constant.
 */
package com.melrivo.android.chat.util.wrappedClasses

class BuildConfigWrapper {
    val libraryVersion: String
        get() = "2.0.5"
}
