package com.google.android.libraries.navigation.internal.r;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class y extends AnimatorListenerAdapter {
    final View a;
    final float b;

    @Override
    public void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, so the view always ends at the target alpha.
        this.a.setAlpha(this.b);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    public y(View view, float targetAlpha) {
        super();
        this.a = view;
        this.b = targetAlpha;
    }
}
