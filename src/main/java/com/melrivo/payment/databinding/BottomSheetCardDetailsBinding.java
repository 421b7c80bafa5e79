/*
 * Holds typed references to the views of the card-details bottom sheet: a delete button, a close
 * image, a title text and a DirectCard, all under a NestedScrollView root. Both inflate methods
 * load the layout and pass its root to bind. Callers can also call bind directly on a tree they
 * inflated themselves. bind finds each child by id and throws if one is absent, so it never
 * returns a partly filled instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.R;
import com.melrivo.payment.ui.components.add_card.DirectCard;

public final class BottomSheetCardDetailsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnDetailCardPaymentDelete;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView detailCardBSTitle;

    @NonNull
    public final DirectCard detailDirectCard;

    /**
     * Same object as rootView, because bind casts the root instead of searching for it; either
     * field reaches the one scroll view.
     */
    @NonNull
    public final NestedScrollView detailDirectCardNestScroll;

    private BottomSheetCardDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnDetailCardPaymentDelete, @NonNull ImageView closeBtn,
            @NonNull TextView detailCardBSTitle, @NonNull DirectCard detailDirectCard,
            @NonNull NestedScrollView detailDirectCardNestScroll) {
        this.rootView = rootView;
        this.btnDetailCardPaymentDelete = btnDetailCardPaymentDelete;
        this.closeBtn = closeBtn;
        this.detailCardBSTitle = detailCardBSTitle;
        this.detailDirectCard = detailDirectCard;
        this.detailDirectCardNestScroll = detailDirectCardNestScroll;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView so callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no parent-derived layout parameters and stays unattached.
     */
    @NonNull
    public static BottomSheetCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is then called on it.
     */
    @NonNull
    public static BottomSheetCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so LayoutInflater returns the layout's own
        // root and uses parent only to build matching layout parameters; the addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.bottom_sheet_card_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCardDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the id that was
        // not found, which skips the return and reaches the throw below.
        missingId: {
            id = R.id.btnDetailCardPaymentDelete;
            // Lookups run in field order, so when several views are missing only the first one
            // checked is named.
            Button btnDetailCardPaymentDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailCardPaymentDelete == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.detailCardBSTitle;
            TextView detailCardBSTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailCardBSTitle == null) {
                break missingId;
            }

            id = R.id.detailDirectCard;
            DirectCard detailDirectCard = ViewBindings.findChildViewById(rootView, id);
            if (detailDirectCard == null) {
                break missingId;
            }

            // The root is the scroll view itself; a layout whose root is another type fails here
            // with ClassCastException rather than with the missing-view error.
            NestedScrollView detailDirectCardNestScroll = (NestedScrollView) rootView;

            return new BottomSheetCardDetailsBinding((NestedScrollView) rootView,
                    btnDetailCardPaymentDelete, closeBtn, detailCardBSTitle, detailDirectCard,
                    detailDirectCardNestScroll);
        }
        // Turns the numeric id into its full resource name, so a layout lacking closeBtn yields a
        // message ending in the name of the closeBtn id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
