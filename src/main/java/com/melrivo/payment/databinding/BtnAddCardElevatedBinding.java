/*
 * Gives typed access to the views of the btn_add_card_elevated layout, which uses the same three
 * child IDs as btn_add_card but has a MaterialCardView root. inflate builds the layout and hands
 * its root to bind, which finds each child or throws.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.payment.R;

public final class BtnAddCardElevatedBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView; bind casts to it only after all three lookups succeed.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addCardDescription;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textVieweer;

  private BtnAddCardElevatedBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addCardDescription, @NonNull ImageView imageView4,
      @NonNull TextView textVieweer) {
    this.rootView = rootView;
    this.addCardDescription = addCardDescription;
    this.imageView4 = imageView4;
    this.textVieweer = textVieweer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnAddCardElevatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from a parent, so whoever
    // adds it to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnAddCardElevatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_add_card_elevated, parent, false);
    if (attachToParent) {
      // Done by hand after inflating with attach false, so that bind gets the card itself;
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnAddCardElevatedBinding bind(@NonNull View rootView) {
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

      return new BtnAddCardElevatedBinding((MaterialCardView) rootView, addCardDescription,
          imageView4, textVieweer);
    }
    // Example: if both imageView4 and textVieweer are absent, the block breaks at imageView4, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
