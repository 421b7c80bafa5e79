/*
 * Gives typed access to the views of the btn_add_card layout, whose top element is a
 * ConstraintLayout. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up the three required children and either returns a binding with every field set or throws
 * naming the first child it could not find.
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

public final class BtnAddCardBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardDescription;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textVieweer;

  /**
   * Private, so instances come only from bind once each child has been found.
   */
  private BtnAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardDescription, @NonNull ImageView imageView4,
      @NonNull TextView textVieweer) {
    this.rootView = rootView;
    this.addCardDescription = addCardDescription;
    this.imageView4 = imageView4;
    this.textVieweer = textVieweer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root; with true it would return parent and
    // bind would search the wrong view, so attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.btn_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnAddCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.addCardDescription;
      TextView addCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (addCardDescription == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textVieweer;
      TextView textVieweer = ViewBindings.findChildViewById(rootView, id);
      if (textVieweer == null) {
        break missingId;
      }

      return new BtnAddCardBinding((ConstraintLayout) rootView, addCardDescription, imageView4,
          textVieweer);
    }
    // id still holds the last ID tried, e.g. R.id.imageView4 when that lookup returned null, and
    // getResourceName turns it into a package:id/imageView4 style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
