package com.google.android.libraries.navigation.internal.xz

import com.google.android.libraries.navigation.internal.xw.aa
import com.google.android.libraries.navigation.internal.xw.ad
import com.google.android.libraries.navigation.internal.xw.ag
import com.google.android.libraries.navigation.internal.xw.an
import com.google.android.libraries.navigation.internal.xw.at
import java.util.concurrent.Callable

/**
 * Task helpers that use the debug-wrapped tasks when restricted APIs are permitted.
 */
object f {

    /** Creates the debug wrapper for the restricted APIs permission. */
    @JvmStatic
    fun a() : aa{
        // Nothing is cached here; d and an.a run again on every call.
        return d(
            an.a(
                null,
                at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS
            )
        )
    }

    /** Wraps the runnable for debugging when permitted. */
    @JvmStatic
    fun b(runnable: Runnable): Runnable {
        // When not permitted, the same runnable instance comes back unchanged, so callers must not
        // rely on receiving a distinct object.
        return when {
            an.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) -> ad.e(runnable)
            else -> runnable
        }
    }

    /** Wraps the callable for debugging when permitted. */
    @JvmStatic
    fun c(callable: Callable<*>): Callable<*> {
        return when {
            an.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) -> {
                // an.e() is read when the callable is wrapped, not when it is later called.
                ag(
                    an.e(),
                    callable
                )
            }
            else -> callable
        }
    }

}
