/*
 * Implements dd by casting the context to wn.a_2, calling its a() for its side effect, and
 * answering with a boxed Float of 1.
 */
package com.google.android.libraries.navigation.internal.r;

import com.google.android.libraries.navigation.internal.mp.cs;
import com.google.android.libraries.navigation.internal.mp.dd;

public final class t implements dd {
    public final dd a;

    @Override
    public final Object a(cs context) {
        // Throws ClassCastException when the context is not a wn.a_2.
        com.google.android.libraries.navigation.internal.am.b target = (com.google.android.libraries.navigation.internal.wn.a_2) context;
        int ignored = com.google.android.libraries.navigation.internal.wk.b.a;
        target.a();
        // Always 1f, regardless of a().
        return Float.valueOf(1f);
    }

    public t(dd arg1) {
        super();
        this.a = arg1;
    }

    @Override
    public final boolean b() {
        return false;
    }
}
