/*
 * Listens to an x animation on one view: at start it makes the view visible, at end it applies x's
 * final state, each only while aa.b(view) is true.
 */
package com.google.android.libraries.navigation.internal.r;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class w extends AnimatorListenerAdapter {
    final View a;
    final x b;

    @Override
    public void onAnimationEnd(Animator animation) {
        if(!aa.b(this.a)) {
            return;
        }

        // Snaps visibility, alpha and scale to x's end values, so a hide ends with the view
        // actually GONE.
        this.b.b(this.a);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if(!aa.b(this.a)) {
            return;
        }

        this.a.setVisibility(0);
    }

    public w(x arg1, View view) {
        super();
        this.b = arg1;
        this.a = view;
    }
}
