/*
 * Binds the payment-card bottom sheet, whose NestedScrollView root holds a close icon in a
 * LinearLayout, a first action button, a Stripe CardInputWidget for card entry and a title. Both
 * inflate methods inflate the layout unattached, optionally add it to a parent, then hand the root
 * to bind. bind looks up the five children in field order and uses the root itself as the scroll
 * view field. It builds the instance only when all five are found; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CardInputWidget;
import com.melrivo.payment.R;

public final class BottomSheetPaymentCardBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView paymentCardCloseIcon;

    @NonNull
    public final LinearLayout paymentCardCloseIconLL;

    @NonNull
    public final Button paymentCardFirstBtn;

    /**
     * Stripe card entry view; exposed directly so callers use the widget's own API for the entered
     * card.
     */
    @NonNull
    public final CardInputWidget paymentCardInputWidget;

    /**
     * Same object as the root; there is no separate scroll view child.
     */
    @NonNull
    public final NestedScrollView paymentCardNestScroll;

    @NonNull
    public final TextView paymentCardTitle;

    private BottomSheetPaymentCardBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView paymentCardCloseIcon,
            @NonNull LinearLayout paymentCardCloseIconLL, @NonNull Button paymentCardFirstBtn,
            @NonNull CardInputWidget paymentCardInputWidget,
            @NonNull NestedScrollView paymentCardNestScroll, @NonNull TextView paymentCardTitle) {
        this.rootView = rootView;
        this.paymentCardCloseIcon = paymentCardCloseIcon;
        this.paymentCardCloseIconLL = paymentCardCloseIconLL;
        this.paymentCardFirstBtn = paymentCardFirstBtn;
        this.paymentCardInputWidget = paymentCardInputWidget;
        this.paymentCardNestScroll = paymentCardNestScroll;
        this.paymentCardTitle = paymentCardTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): nothing is attached and no parent shapes the
     * layout parameters.
     */
    @NonNull
    public static BottomSheetPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root comes back for bind; attaching is done
        // by addView only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPaymentCardBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out here, carrying the failed id in id to the throw
        // after the block and skipping the return.
        missingId: {
            id = R.id.paymentCardCloseIcon;
            // findChildViewById returns null when no child has the id, which is what the checks
            // below test for.
            ImageView paymentCardCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardCloseIcon == null) {
                break missingId;
            }

            id = R.id.paymentCardCloseIconLL;
            LinearLayout paymentCardCloseIconLL = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardCloseIconLL == null) {
                break missingId;
            }

            id = R.id.paymentCardFirstBtn;
            Button paymentCardFirstBtn = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardFirstBtn == null) {
                break missingId;
            }

            id = R.id.paymentCardInputWidget;
            // The generic lookup result is cast to CardInputWidget on assignment, so a view with
            // this id but of another class throws ClassCastException before the null check runs.
            CardInputWidget paymentCardInputWidget = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardInputWidget == null) {
                break missingId;
            }

            // Cast after four successful lookups; a root of another type fails here with
            // ClassCastException, not the missing-view error.
            NestedScrollView paymentCardNestScroll = (NestedScrollView) rootView;

            id = R.id.paymentCardTitle;
            TextView paymentCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardTitle == null) {
                break missingId;
            }

            return new BottomSheetPaymentCardBinding((NestedScrollView) rootView,
                    paymentCardCloseIcon, paymentCardCloseIconLL, paymentCardFirstBtn,
                    paymentCardInputWidget, paymentCardNestScroll, paymentCardTitle);
        }
        // Resolves the failed id to its resource name, e.g. a missing title produces a message
        // ending in the full name of paymentCardTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
