/*
 * Wraps the activity_re_captcha layout in an object whose fields point at btnContinue, checkBox,
 * checkboxCard, progressBar and three TextViews. inflate produces the view tree, then bind walks
 * the seven ids in field order, searching beneath the root, and builds the binding only after
 * every search returns a view. Views are found once, so later field reads do not search again.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.melrivo.payment.R;

public final class ActivityReCaptchaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields are final and non-null: they keep pointing at the views found at bind time, even if
     * the tree changes later.
     */
    @NonNull
    public final Button btnContinue;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final MaterialCardView checkboxCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtConditions;

    @NonNull
    public final TextView txtConditionsRecaptcha;

    @NonNull
    public final TextView txtConfidentialityRecaptcha;

    private ActivityReCaptchaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue, @NonNull CheckBox checkBox, @NonNull MaterialCardView checkboxCard, @NonNull ProgressBar progressBar, @NonNull TextView txtConditions, @NonNull TextView txtConditionsRecaptcha, @NonNull TextView txtConfidentialityRecaptcha) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.checkBox = checkBox;
        this.checkboxCard = checkboxCard;
        this.progressBar = progressBar;
        this.txtConditions = txtConditions;
        this.txtConditionsRecaptcha = txtConditionsRecaptcha;
        this.txtConfidentialityRecaptcha = txtConfidentialityRecaptcha;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the result is detached and its
        // root has no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReCaptchaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater use its layout parameters for the root, while
        // attachToRoot false keeps the root detached until the addView below.
        View root = inflater.inflate(R.layout.activity_re_captcha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReCaptchaBinding bind(@NonNull View rootView) {
        int id;
        // Any null search breaks out of this block, and leaving the block that way is the only
        // path to the throw below.
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkboxCard;
            // The declared type must match the view in the layout: a checkboxCard that is not a
            // MaterialCardView fails with a ClassCastException at this assignment.
            MaterialCardView checkboxCard = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCard == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtConditions;
            TextView txtConditions = ViewBindings.findChildViewById(rootView, id);
            if (txtConditions == null) {
                break missingId;
            }

            id = R.id.txtConditionsRecaptcha;
            TextView txtConditionsRecaptcha = ViewBindings.findChildViewById(rootView, id);
            if (txtConditionsRecaptcha == null) {
                break missingId;
            }

            id = R.id.txtConfidentialityRecaptcha;
            TextView txtConfidentialityRecaptcha = ViewBindings.findChildViewById(rootView, id);
            if (txtConfidentialityRecaptcha == null) {
                break missingId;
            }

            // Reached only with all seven views non-null; the root itself must be a
            // ConstraintLayout, or the cast throws.
            return new ActivityReCaptchaBinding((ConstraintLayout) rootView, btnContinue, checkBox, checkboxCard, progressBar, txtConditions, txtConditionsRecaptcha, txtConfidentialityRecaptcha);
        }
        // id still holds the search that failed, for example txtConditions if it is absent, and
        // getResourceName makes that readable in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
