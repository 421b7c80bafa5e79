/*
 * Binds the card-not-added bottom sheet layout, whose NestedScrollView root contains a close icon
 * inside a LinearLayout, a ConstraintLayout image area, a message and a title. Layout loading goes
 * through inflate, which always ends in bind. Callers holding an inflated tree can call bind
 * themselves. bind resolves five children by id and reuses the root as the scroll view field. It
 * either returns a fully populated instance or throws naming the first id it could not find. The
 * fields are final and set only in the private constructor.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.R;

public final class BottomSheetCardNotAddedBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView cardNotAddedBSCloseIcon;

    @NonNull
    public final LinearLayout cardNotAddedBSCloseIconLL;

    @NonNull
    public final ConstraintLayout cardNotAddedBSImage;

    @NonNull
    public final TextView cardNotAddedBSMessage;

    /**
     * Refers to the same view as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final NestedScrollView cardNotAddedBSNestScroll;

    @NonNull
    public final TextView cardNotAddedBSTitle;

    /**
     * Private: bind is the only caller, and it reaches here only after every lookup returned
     * non-null.
     */
    private BottomSheetCardNotAddedBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView cardNotAddedBSCloseIcon,
            @NonNull LinearLayout cardNotAddedBSCloseIconLL,
            @NonNull ConstraintLayout cardNotAddedBSImage, @NonNull TextView cardNotAddedBSMessage,
            @NonNull NestedScrollView cardNotAddedBSNestScroll,
            @NonNull TextView cardNotAddedBSTitle) {
        this.rootView = rootView;
        this.cardNotAddedBSCloseIcon = cardNotAddedBSCloseIcon;
        this.cardNotAddedBSCloseIconLL = cardNotAddedBSCloseIconLL;
        this.cardNotAddedBSImage = cardNotAddedBSImage;
        this.cardNotAddedBSMessage = cardNotAddedBSMessage;
        this.cardNotAddedBSNestScroll = cardNotAddedBSNestScroll;
        this.cardNotAddedBSTitle = cardNotAddedBSTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent and no attaching, for callers that add the root to a
     * container themselves.
     */
    @NonNull
    public static BottomSheetCardNotAddedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only if attachToParent is false; otherwise addView below is called on
     * null.
     */
    @NonNull
    public static BottomSheetCardNotAddedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root, which bind expects, while a
        // non-null parent still supplies the right layout parameter type.
        View root = inflater.inflate(R.layout.bottom_sheet_card_not_added, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCardNotAddedBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits this block with id set to the view that was not found. Every break
        // follows an assignment to id, which satisfies Java's definite-assignment rule at the
        // throw.
        missingId: {
            id = R.id.cardNotAddedBSCloseIcon;
            // The order here decides which id is reported when more than one is missing: close
            // icon, its container, image, message, then title.
            ImageView cardNotAddedBSCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardNotAddedBSCloseIcon == null) {
                break missingId;
            }

            id = R.id.cardNotAddedBSCloseIconLL;
            LinearLayout cardNotAddedBSCloseIconLL = ViewBindings.findChildViewById(rootView, id);
            if (cardNotAddedBSCloseIconLL == null) {
                break missingId;
            }

            id = R.id.cardNotAddedBSImage;
            ConstraintLayout cardNotAddedBSImage = ViewBindings.findChildViewById(rootView, id);
            if (cardNotAddedBSImage == null) {
                break missingId;
            }

            id = R.id.cardNotAddedBSMessage;
            TextView cardNotAddedBSMessage = ViewBindings.findChildViewById(rootView, id);
            if (cardNotAddedBSMessage == null) {
                break missingId;
            }

            // Reached only after the first four lookups succeed, so those missing views are
            // reported before a wrong root type could raise ClassCastException here.
            NestedScrollView cardNotAddedBSNestScroll = (NestedScrollView) rootView;

            // Looked up after the cast, so the title's absence is reported only when the root is
            // already a NestedScrollView.
            id = R.id.cardNotAddedBSTitle;
            TextView cardNotAddedBSTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardNotAddedBSTitle == null) {
                break missingId;
            }

            return new BottomSheetCardNotAddedBinding((NestedScrollView) rootView,
                    cardNotAddedBSCloseIcon, cardNotAddedBSCloseIconLL, cardNotAddedBSImage,
                    cardNotAddedBSMessage, cardNotAddedBSNestScroll, cardNotAddedBSTitle);
        }
        // The message names the first missing view, e.g. a layout without the title ends with the
        // full resource name of cardNotAddedBSTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
