/*
 * Binds the payment-selection bottom sheet, whose root is a ConstraintLayout rather than a scroll
 * view. It exposes a backdrop container and icon, a nested add-card binding, an image, a
 * SelectPaymentListView, a progress bar, a title and two plain views. bind finds nine children by
 * id, wraps the add-card child in its own binding, and casts the root only when building the
 * instance. Any child that cannot be found stops bind with an exception naming its id. Both
 * inflate methods end in bind, so all entry points share these checks.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.R;
import com.melrivo.payment.ui.components.select_payment.SelectPaymentListView;

public final class BottomSheetPaymentSelectionBinding implements ViewBinding {
    /**
     * Root of the layout; unlike the other sheets, no field aliases it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout backdropPaymentSelection;

    @NonNull
    public final ImageView backdropPaymentSelectionIcon;

    /**
     * A nested binding object rather than a view, built in bind from the child with id btnAddCard.
     */
    @NonNull
    public final BtnAddCardBinding btnAddCard;

    @NonNull
    public final ImageView imageCards;

    @NonNull
    public final SelectPaymentListView listDirectPayment;

    @NonNull
    public final ProgressBar progressBarPaymentSelection;

    @NonNull
    public final TextView txtTitle;

    /**
     * Held only as View, so callers get the base View API without a cast.
     */
    @NonNull
    public final View view8;

    @NonNull
    public final View viewHideItems;

    private BottomSheetPaymentSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout backdropPaymentSelection,
            @NonNull ImageView backdropPaymentSelectionIcon, @NonNull BtnAddCardBinding btnAddCard,
            @NonNull ImageView imageCards, @NonNull SelectPaymentListView listDirectPayment,
            @NonNull ProgressBar progressBarPaymentSelection, @NonNull TextView txtTitle,
            @NonNull View view8, @NonNull View viewHideItems) {
        this.rootView = rootView;
        this.backdropPaymentSelection = backdropPaymentSelection;
        this.backdropPaymentSelectionIcon = backdropPaymentSelectionIcon;
        this.btnAddCard = btnAddCard;
        this.imageCards = imageCards;
        this.listDirectPayment = listDirectPayment;
        this.progressBarPaymentSelection = progressBarPaymentSelection;
        this.txtTitle = txtTitle;
        this.view8 = view8;
        this.viewHideItems = viewHideItems;
    }

    /**
     * Returns the ConstraintLayout root, narrowing the ViewBinding return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; when attachToParent is true,
        // parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.bottom_sheet_payment_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPaymentSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the missing view's id, skipping the return
        // and reaching the throw below.
        missingId: {
            id = R.id.backdropPaymentSelection;
            LinearLayout backdropPaymentSelection = ViewBindings.findChildViewById(rootView, id);
            if (backdropPaymentSelection == null) {
                break missingId;
            }

            id = R.id.backdropPaymentSelectionIcon;
            ImageView backdropPaymentSelectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (backdropPaymentSelectionIcon == null) {
                break missingId;
            }

            id = R.id.btnAddCard;
            // Looked up as a plain View because only the wrapper built from it is stored.
            View btnAddCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCard == null) {
                break missingId;
            }
            // Wrapped right after its null check, so anything BtnAddCardBinding.bind throws
            // surfaces before the later lookups run. The constructor receives this wrapper, not
            // the raw view.
            BtnAddCardBinding binding_btnAddCard = BtnAddCardBinding.bind(btnAddCard);

            id = R.id.imageCards;
            ImageView imageCards = ViewBindings.findChildViewById(rootView, id);
            if (imageCards == null) {
                break missingId;
            }

            id = R.id.listDirectPayment;
            SelectPaymentListView listDirectPayment = ViewBindings.findChildViewById(rootView, id);
            if (listDirectPayment == null) {
                break missingId;
            }

            id = R.id.progressBarPaymentSelection;
            ProgressBar progressBarPaymentSelection = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPaymentSelection == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // view8 and viewHideItems need only be View, so any view class with these ids passes.
            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.viewHideItems;
            View viewHideItems = ViewBindings.findChildViewById(rootView, id);
            if (viewHideItems == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a wrong root type raises
            // ClassCastException here, never the missing-view error.
            return new BottomSheetPaymentSelectionBinding((ConstraintLayout) rootView,
                    backdropPaymentSelection, backdropPaymentSelectionIcon, binding_btnAddCard,
                    imageCards, listDirectPayment, progressBarPaymentSelection, txtTitle, view8,
                    viewHideItems);
        }
        // Names the first missing view, e.g. a layout lacking viewHideItems gives a message ending
        // in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
