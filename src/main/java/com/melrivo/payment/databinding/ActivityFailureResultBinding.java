/*
 * Binds the activity_failure_result layout to typed fields: inflate creates the views, and bind
 * finds the three buttons, the support image and the three texts under the root, stopping at the
 * first one absent. A binding therefore holds all seven views or is never created; the missing
 * case ends in a NullPointerException naming that view's resource.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrivo.payment.R;

public final class ActivityFailureResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final Button btnUpdatePaymentMethod;

    @NonNull
    public final ImageView imgSupport;

    @NonNull
    public final TextView txtErrorCode;

    @NonNull
    public final TextView txtErrorMessage;

    @NonNull
    public final TextView txtPhoneSupportMelrivo;

    /**
     * Receives views that bind has already checked to be non-null, in the same order as the
     * fields.
     */
    private ActivityFailureResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull Button btnRetry, @NonNull Button btnUpdatePaymentMethod, @NonNull ImageView imgSupport, @NonNull TextView txtErrorCode, @NonNull TextView txtErrorMessage, @NonNull TextView txtPhoneSupportMelrivo) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRetry = btnRetry;
        this.btnUpdatePaymentMethod = btnUpdatePaymentMethod;
        this.imgSupport = imgSupport;
        this.txtErrorCode = txtErrorCode;
        this.txtErrorMessage = txtErrorMessage;
        this.txtPhoneSupportMelrivo = txtPhoneSupportMelrivo;
    }

    /**
     * The root is the whole inflated layout; every field is a view inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFailureResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFailureResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself; when attachToParent is true, the addView below
        // does it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_failure_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFailureResultBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block lets each failed lookup jump straight to the error path with break,
        // skipping the constructor.
        missingId: {
            // id is reassigned before each search. If btnRetry is absent, for example, id still
            // equals btnRetry's id at the break, so the message names btnRetry.
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.btnUpdatePaymentMethod;
            Button btnUpdatePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdatePaymentMethod == null) {
                break missingId;
            }

            id = R.id.imgSupport;
            ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
            if (imgSupport == null) {
                break missingId;
            }

            id = R.id.txtErrorCode;
            TextView txtErrorCode = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorCode == null) {
                break missingId;
            }

            id = R.id.txtErrorMessage;
            TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorMessage == null) {
                break missingId;
            }

            id = R.id.txtPhoneSupportMelrivo;
            TextView txtPhoneSupportMelrivo = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneSupportMelrivo == null) {
                break missingId;
            }

            return new ActivityFailureResultBinding((ConstraintLayout) rootView, btnCancel, btnRetry, btnUpdatePaymentMethod, imgSupport, txtErrorCode, txtErrorMessage, txtPhoneSupportMelrivo);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
