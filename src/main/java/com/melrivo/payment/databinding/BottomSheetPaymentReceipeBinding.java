/*
 * Binds the send-receipt bottom sheet: a NestedScrollView root holding a send button, a close
 * image, an email text field inside a TextInputLayout, a progress bar, a title and a
 * ConstraintLayout named viewCheck. Both inflate overloads produce the root and pass it to bind.
 * bind fills all eight fields, with the root doubling as the scroll view field. Seven of them come
 * from id lookups, and any one missing aborts the whole bind with an exception naming it. The
 * instance is built only once every lookup has succeeded.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.payment.R;

public final class BottomSheetPaymentReceipeBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnSendReceipt;

    @NonNull
    public final ImageView closeBtn;

    /**
     * Looked up by its own id, separately from emailTil; both must exist for bind to succeed.
     */
    @NonNull
    public final TextInputEditText editEmail;

    @NonNull
    public final TextInputLayout emailTil;

    @NonNull
    public final ProgressBar progressSendReceipt;

    /**
     * Same object as rootView, assigned from the cast root in bind.
     */
    @NonNull
    public final NestedScrollView sendEmailNestedScroll;

    @NonNull
    public final TextView txtTitleSendReceipt;

    @NonNull
    public final ConstraintLayout viewCheck;

    /**
     * Private and reached only from bind, once every lookup has returned non-null; arguments
     * follow field order.
     */
    private BottomSheetPaymentReceipeBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnSendReceipt, @NonNull ImageView closeBtn,
            @NonNull TextInputEditText editEmail, @NonNull TextInputLayout emailTil,
            @NonNull ProgressBar progressSendReceipt,
            @NonNull NestedScrollView sendEmailNestedScroll,
            @NonNull TextView txtTitleSendReceipt, @NonNull ConstraintLayout viewCheck) {
        this.rootView = rootView;
        this.btnSendReceipt = btnSendReceipt;
        this.closeBtn = closeBtn;
        this.editEmail = editEmail;
        this.emailTil = emailTil;
        this.progressSendReceipt = progressSendReceipt;
        this.sendEmailNestedScroll = sendEmailNestedScroll;
        this.txtTitleSendReceipt = txtTitleSendReceipt;
        this.viewCheck = viewCheck;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPaymentReceipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static BottomSheetPaymentReceipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned view is the layout root that bind needs;
        // parent, when given, only determines the layout parameters.
        View root = inflater.inflate(R.layout.bottom_sheet_payment_receipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPaymentReceipeBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to that view's id; the statements after the
        // block turn it into the exception. Every break follows an id assignment, satisfying
        // Java's definite-assignment rule there.
        missingId: {
            id = R.id.btnSendReceipt;
            // Checks run in this order: button, close image, edit text, text layout, progress bar,
            // title, viewCheck. When several views are absent, only the earliest is reported.
            Button btnSendReceipt = ViewBindings.findChildViewById(rootView, id);
            if (btnSendReceipt == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.editEmail;
            TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.emailTil;
            TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
            if (emailTil == null) {
                break missingId;
            }

            id = R.id.progressSendReceipt;
            ProgressBar progressSendReceipt = ViewBindings.findChildViewById(rootView, id);
            if (progressSendReceipt == null) {
                break missingId;
            }

            // Runs after five lookups succeed; a non-NestedScrollView root then throws
            // ClassCastException here instead of the missing-view error.
            NestedScrollView sendEmailNestedScroll = (NestedScrollView) rootView;

            id = R.id.txtTitleSendReceipt;
            TextView txtTitleSendReceipt = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleSendReceipt == null) {
                break missingId;
            }

            // Last check, so a missing viewCheck is reported only when every other view was found.
            id = R.id.viewCheck;
            ConstraintLayout viewCheck = ViewBindings.findChildViewById(rootView, id);
            if (viewCheck == null) {
                break missingId;
            }

            return new BottomSheetPaymentReceipeBinding((NestedScrollView) rootView, btnSendReceipt,
                    closeBtn, editEmail, emailTil, progressSendReceipt, sendEmailNestedScroll,
                    txtTitleSendReceipt, viewCheck);
        }
        // The message carries the resource name of the failed id, e.g. a missing email field
        // yields the full name of editEmail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
