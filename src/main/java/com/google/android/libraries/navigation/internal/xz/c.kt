/*
 * Each of the three functions reads the restricted-APIs flag through an.i on every call and makes
 * the same downstream call in both branches; only the callback argument differs. When an.i returns
 * true, a passes its callback through ad.b before j.h, b passes its listener through ad.d before
 * j.i, and c builds an ai from an.e() and the callback before ax.m. The future and executor reach
 * the downstream call unchanged in both branches.
 */
package com.google.android.libraries.navigation.internal.xz

import com.google.android.libraries.navigation.internal.xw.ad
import com.google.android.libraries.navigation.internal.xw.ai
import com.google.android.libraries.navigation.internal.xw.an
import com.google.android.libraries.navigation.internal.xw.at
import com.google.android.libraries.navigation.internal.yg.aa
import com.google.android.libraries.navigation.internal.zk.ax
import com.google.android.libraries.navigation.internal.zk.bh
import com.google.android.libraries.navigation.internal.zk.j
import com.google.android.libraries.navigation.internal.zk.t
import com.google.android.libraries.navigation.internal.zk.`as`
import java.util.concurrent.Executor

/**
 * Future helpers that use the debug-wrapped callbacks when restricted APIs are permitted.
 */
object c {

    /** Calls j.h(), wrapping the callback for debugging when permitted. */
    @JvmStatic
    fun a(
        future: bh,
        callback: aa,
        executor: Executor
    ): bh {
        return when {
            // The flag is read per call, not cached, so whatever an.i reports at that moment picks
            // the branch.
            an.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) -> {
                j.h(
                    future,
                    ad.b(callback),
                    executor
                )
            }
            else -> j.h(
                future,
                callback,
                executor
            )
        }
    }

    /** Calls j.i(), wrapping the listener for debugging when permitted. */
    @JvmStatic
    fun b(future: bh, listener: t, executor: Executor): bh {
        // Same branch as in a, but the value returned is the result of j.i rather than j.h.
        return when {
            an.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) -> {
                j.i(
                    future,
                    ad.d(listener),
                    executor
                )
            }
            else -> j.i(
                future,
                listener,
                executor
            )
        }
    }

    /** Calls ax.m(), wrapping the callback for debugging when permitted. */
    @JvmStatic
    fun c(future: bh, callback: `as`, executor: Executor) {
        // Unlike a and b, this when is a statement, so any result of ax.m is dropped and callers
        // get Unit.
        when {
            an.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) -> {
                // an.e() is evaluated only in this branch, at the moment the ai is built.
                ax.m(
                    future,
                    ai(
                        an.e(),
                        callback
                    ),
                    executor
                )
            }
            else -> ax.m(future, callback, executor)
        }
    }

}
