/*
 * Implements dd by casting the context to wn.a_2, calling its r() for its side effect, and
 * answering with Boolean true.
 */
package com.google.android.libraries.navigation.internal.r;

import com.google.android.libraries.navigation.internal.mp.cs;
import com.google.android.libraries.navigation.internal.mp.dd;

public final class j implements dd {
    public final dd a;

    @Override
    public final Object a(cs context) {
        // Throws ClassCastException for a context of any other type.
        com.google.android.libraries.navigation.internal.am.b target = (com.google.android.libraries.navigation.internal.wn.a_2) context;
        int ignored = com.google.android.libraries.navigation.internal.wk.b.a;
        target.r();
        // Fixed result: true is returned no matter what r() did.
        return Boolean.valueOf(true);
    }

    public j(dd arg1) {
        super();
        this.a = arg1;
    }

    @Override
    public final boolean b() {
        return false;
    }
}
