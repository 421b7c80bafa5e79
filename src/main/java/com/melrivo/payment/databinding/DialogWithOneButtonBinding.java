/*
 * Gives typed access to the views of the dialog_with_one_button layout: one Button, an ImageView
 * and two MaterialTextViews under a ConstraintLayout. inflate creates the layout and passes its
 * root to bind, which finds each child by ID in a fixed order or throws.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.payment.R;

public final class DialogWithOneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Backed by R.id.btn_proceed; the camel-case field name comes from that snake_case ID.
   */
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private DialogWithOneButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull MaterialTextView description, @NonNull ImageView img,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.description = description;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; true here would hand parent to
    // bind.
    View root = inflater.inflate(R.layout.dialog_with_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithOneButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // R.id.description, R.id.img and R.id.title are also used by DialogWithTwoButtonsBinding; each
    // lookup searches only beneath rootView, so views of that other layout never match.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogWithOneButtonBinding((ConstraintLayout) rootView, btnProceed, description,
          img, title);
    }
    // Example: with description missing, id is R.id.description and the message ends in that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
