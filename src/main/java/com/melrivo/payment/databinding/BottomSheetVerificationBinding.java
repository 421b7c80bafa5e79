/*
 * Binds the verification bottom sheet: a NestedScrollView root with a message, a progress bar and
 * a title. Callers use inflate to load the layout or bind on an existing root. bind takes the root
 * itself as the scroll view field, then finds the other three children by id. It either returns a
 * complete instance or throws with the name of the first missing id.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.R;

public final class BottomSheetVerificationBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final NestedScrollView VerificationNestScroll;

    @NonNull
    public final TextView verificationBSMessage;

    @NonNull
    public final ProgressBar verificationBSProgressBar;

    @NonNull
    public final TextView verificationBSTitle;

    private BottomSheetVerificationBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView VerificationNestScroll,
            @NonNull TextView verificationBSMessage, @NonNull ProgressBar verificationBSProgressBar,
            @NonNull TextView verificationBSTitle) {
        this.rootView = rootView;
        this.VerificationNestScroll = VerificationNestScroll;
        this.verificationBSMessage = verificationBSMessage;
        this.verificationBSProgressBar = verificationBSProgressBar;
        this.verificationBSTitle = verificationBSTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching; the caller places the returned root itself.
     */
    @NonNull
    public static BottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static BottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetVerificationBinding bind(@NonNull View rootView) {
        int id;
        // The cast below assigns nothing to id, but every break comes after an id assignment, so
        // Java's definite-assignment rule still holds at the throw.
        missingId: {
            // Cast before any lookup, so a root of another type fails with ClassCastException
            // before any missing child can be reported.
            NestedScrollView VerificationNestScroll = (NestedScrollView) rootView;

            // Lookups run message, progress bar, title; with several missing, only the first in
            // that order is named.
            id = R.id.verificationBSMessage;
            TextView verificationBSMessage = ViewBindings.findChildViewById(rootView, id);
            if (verificationBSMessage == null) {
                break missingId;
            }

            id = R.id.verificationBSProgressBar;
            ProgressBar verificationBSProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (verificationBSProgressBar == null) {
                break missingId;
            }

            id = R.id.verificationBSTitle;
            TextView verificationBSTitle = ViewBindings.findChildViewById(rootView, id);
            if (verificationBSTitle == null) {
                break missingId;
            }

            return new BottomSheetVerificationBinding((NestedScrollView) rootView,
                    VerificationNestScroll, verificationBSMessage, verificationBSProgressBar,
                    verificationBSTitle);
        }
        // Turns the failed id into its resource name, e.g. a missing title gives a message ending
        // in the full name of verificationBSTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
