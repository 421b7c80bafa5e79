/*
 * Wraps the direct_card layout, a ConstraintLayout holding a single CardFormView, so callers reach
 * that form through one typed field; inflate creates the layout and bind looks the form up or
 * throws.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CardFormView;
import com.melrivo.payment.R;

public final class DirectCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardFormView cardFormView;

  /**
   * Only bind calls this, once the form view has been found.
   */
  private DirectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardFormView cardFormView) {
    this.rootView = rootView;
    this.cardFormView = cardFormView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives this layout's root, not parent.
    View root = inflater.inflate(R.layout.direct_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectCardBinding bind(@NonNull View rootView) {
    // Reports the ID of the required view if it is missing.
    int id;
    // A labelled block with one lookup; the break skips the return and falls through to the throw.
    missingId: {
      id = R.id.card_form_view;
      CardFormView cardFormView = ViewBindings.findChildViewById(rootView, id);
      if (cardFormView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DirectCardBinding((ConstraintLayout) rootView, cardFormView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
