/*
 * Gives typed access to the views of the activity_card_management layout: inflate builds the view
 * tree and hands it to bind, which looks up imageCards, txtAddCard and txtFacilitatePayment under
 * the root and wraps them with the root in one object. A binding exists only when all three views
 * were found, so callers can use its fields without null checks.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrivo.payment.R;

public final class ActivityCardManagementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageCards;

    @NonNull
    public final TextView txtAddCard;

    @NonNull
    public final TextView txtFacilitatePayment;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityCardManagementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCards, @NonNull TextView txtAddCard, @NonNull TextView txtFacilitatePayment) {
        this.rootView = rootView;
        this.imageCards = imageCards;
        this.txtAddCard = txtAddCard;
        this.txtFacilitatePayment = txtFacilitatePayment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false: parent only supplies layout parameters, and
        // adding happens below, so bind gets the same root either way. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_card_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardManagementBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id holds the first missing view,
        // and the later views are not searched.
        missingId: {
            id = R.id.imageCards;
            ImageView imageCards = ViewBindings.findChildViewById(rootView, id);
            if (imageCards == null) {
                break missingId;
            }

            id = R.id.txtAddCard;
            TextView txtAddCard = ViewBindings.findChildViewById(rootView, id);
            if (txtAddCard == null) {
                break missingId;
            }

            id = R.id.txtFacilitatePayment;
            TextView txtFacilitatePayment = ViewBindings.findChildViewById(rootView, id);
            if (txtFacilitatePayment == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityCardManagementBinding((ConstraintLayout) rootView, imageCards, txtAddCard, txtFacilitatePayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
