/*
 * Implements dd by casting the context to wn.a_2 and returning the result of its k() as is.
 */
package com.google.android.libraries.navigation.internal.r;

import com.google.android.libraries.navigation.internal.mp.cs;
import com.google.android.libraries.navigation.internal.mp.dd;

public final class p implements dd {
    public final dd a;

    @Override
    public final Object a(cs context) {
        // A context that is not a wn.a_2 throws ClassCastException here, before k() runs.
        com.google.android.libraries.navigation.internal.am.b target = (com.google.android.libraries.navigation.internal.wn.a_2) context;
        int ignored = com.google.android.libraries.navigation.internal.wk.b.a;
        return target.k();
    }

    public p(dd arg1) {
        super();
        this.a = arg1;
    }

    @Override
    public final boolean b() {
        return false;
    }
}
