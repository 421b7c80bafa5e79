/*
 * Implements ci.h as an event sink: it casts the context to wn.a_2 and forwards the ju.e event to
 * its v(), returning nothing.
 */
package com.google.android.libraries.navigation.internal.r;

import com.google.android.libraries.navigation.internal.mp.cs;
import com.google.android.libraries.navigation.internal.mp.dd;

public final class k implements com.google.android.libraries.navigation.internal.ci.h {
    public final dd a;

    @Override
    public final void a(cs context, com.google.android.libraries.navigation.internal.ju.e event) {
        // A context that is not a wn.a_2 throws ClassCastException, and the event is then not
        // delivered.
        com.google.android.libraries.navigation.internal.am.b target = (com.google.android.libraries.navigation.internal.wn.a_2) context;
        int ignored = com.google.android.libraries.navigation.internal.wk.b.a;
        target.v(event);
    }

    public k(dd arg1) {
        super();
        this.a = arg1;
    }
}
