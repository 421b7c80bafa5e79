/*
 * Fades a view's alpha to 1 or 0 over 250 ms, animating even when immediate is true; y sets the
 * target alpha at the end.
 */
package com.google.android.libraries.navigation.internal.r;

import android.view.View;

final class z implements com.google.android.libraries.navigation.internal.mp.c {
    final boolean a;

    @Override
    public void a(View view, boolean immediate) {
        float target = this.a ? 1f : 0f;
        // setStartDelay(0) clears any delay left on the view's shared animator.
        view.animate().alpha(target).setInterpolator(com.google.android.libraries.navigation.internal.j.a_2.a).setDuration(250L).setStartDelay(0L).setListener(new y(view, target)).start();
    }

    public z(boolean visible) {
        super();
        this.a = visible;
    }
}
