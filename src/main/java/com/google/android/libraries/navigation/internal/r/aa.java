/*
 * Shares view animation pieces: c is a z that fades alpha to 0, a(boolean) builds x animators, and
 * b(View) decides whether w acts on its callbacks.
 */
package com.google.android.libraries.navigation.internal.r;

import android.view.View;

import com.google.android.libraries.navigation.internal.mp.cc;
import com.google.android.libraries.navigation.internal.mp.ck;

public final class aa {
    public static final cc a;
    public static final cc b;
    public static final com.google.android.libraries.navigation.internal.mp.c c;

    public static boolean b(View view) {
        ck pending = ck.j(view);
        // False when ck.j(view) returns null or its j field is null.
        boolean hasPending = pending != null && pending.j != null;
        return hasPending;
    }

    /**
     * Visible gives alpha 1, scale 1, View.VISIBLE over 250 ms; hidden gives alpha 0, scale 0.5,
     * View.GONE over 167 ms.
     */
    public static com.google.android.libraries.navigation.internal.mp.c a(boolean visible) {
        float endAlpha = visible ? 1f : 0f;
        float endScale = visible ? 1f : 0.5f;
        int endVisibility = visible ? 0 : 8;
        int duration = visible ? 250 : 167;
        return new x(endVisibility, endAlpha, endScale, duration);
    }

    static {
        a = new cc();
        b = new cc();
        c = new z(false);
    }
}
