package com.app.inappnavigation

import com.google.android.libraries.navigation.Navigator

/**
 * A scope containing an initialized [Navigator].
 */
open class InitializedNavScope(val navigator: Navigator)
