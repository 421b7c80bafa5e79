package com.google.android.libraries.navigation.internal.r;

import com.google.android.libraries.navigation.internal.mp.cs;
import com.google.android.libraries.navigation.internal.mp.dd;

public final class r implements dd {
    public final dd a;

    @Override
    public final Object a(cs context) {
        com.google.android.libraries.navigation.internal.am.b target = (com.google.android.libraries.navigation.internal.wn.a_2) context;
        int ignored = com.google.android.libraries.navigation.internal.wk.b.a;
        return target.h();
    }

    public r(dd arg1) {
        super();
        this.a = arg1;
    }

    @Override
    public final boolean b() {
        return false;
    }
}
