/*
 * Gives typed access to the views of the dialog_with_two_buttons layout: two Buttons, two
 * ImageViews and two MaterialTextViews under a ConstraintLayout. inflate builds the layout and
 * passes its root to bind. bind looks up all six children in order and builds the binding only if
 * each was found; otherwise it throws naming the first ID not found.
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

public final class DialogWithTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.btn_close and typed ImageView, so that view must be an ImageView or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCloseSecond;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private; bind supplies six non-null views plus the cast root.
   */
  private DialogWithTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnCloseSecond, @NonNull Button btnPlaceOrder,
      @NonNull MaterialTextView description, @NonNull ImageView img,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseSecond = btnCloseSecond;
    this.btnPlaceOrder = btnPlaceOrder;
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
  public static DialogWithTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the ConstraintLayout root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.dialog_with_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithTwoButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // btn_close is checked before btn_close_second, so a layout missing both reports btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_second;
      Button btnCloseSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSecond == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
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

      // The cast to ConstraintLayout happens only after all six lookups succeed; a different root
      // type throws ClassCastException here.
      return new DialogWithTwoButtonsBinding((ConstraintLayout) rootView, btnClose, btnCloseSecond,
          btnPlaceOrder, description, img, title);
    }
    // Reached only through a break, with id holding the failed lookup's ID, e.g.
    // R.id.btn_place_order, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
