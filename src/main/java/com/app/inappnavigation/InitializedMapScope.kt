package com.app.inappnavigation

import com.google.android.gms.maps.GoogleMap

/** A scope which has an initialized map. */
interface InitializedMapScope {
    /** The [GoogleMap] for this scope which is an initialized state. */
    val map: GoogleMap
}
