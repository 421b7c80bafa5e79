/*
 * Moves a view toward a fixed end state of visibility a, alpha b and scale c, either by a
 * d-millisecond animation or at once.
 */
package com.google.android.libraries.navigation.internal.r;

import android.view.View;

final class x implements com.google.android.libraries.navigation.internal.mp.c {
    final int d;
    final float b;
    final float c;
    final int a;

    @Override
    public void a(View view, boolean immediate) {
        // Animates only when not immediate and the view's visibility differs from a; for example,
        // showing an already visible view skips the animation and snaps to alpha 1 and scale 1.
        if(!immediate && view.getVisibility() != this.a) {
            view.animate().alpha(this.b).scaleX(this.c).scaleY(this.c).setInterpolator(com.google.android.libraries.navigation.internal.j.a_2.a).setDuration(((long)this.d)).setListener(new w(this, view)).start();
            return;
        }

        // Stops any property animation running on the view before the end state is applied
        // directly.
        view.animate().cancel();
        this.b(view);
    }

    /**
     * Applies the end state with no animation; w also calls this when an animation ends.
     */
    public void b(View view) {
        view.setVisibility(this.a);
        view.setAlpha(this.b);
        view.setScaleX(this.c);
        view.setScaleY(this.c);
    }

    public x(int endVisibility, float endAlpha, float endScale, int duration) {
        super();
        this.a = endVisibility;
        this.b = endAlpha;
        this.c = endScale;
        this.d = duration;
    }
}
