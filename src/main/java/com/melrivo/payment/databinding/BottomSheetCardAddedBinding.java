/*
 * Binds the card-added bottom sheet layout to typed fields for its title, message, image, close
 * icon and the close icon's container, plus the NestedScrollView root under a second name. Both
 * inflate overloads inflate bottom_sheet_card_added and return bind's result. bind checks five
 * child IDs in order and constructs the instance only when every one is found, otherwise throwing
 * a NullPointerException with the absent ID's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.R;

public final class BottomSheetCardAddedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addedCardBSMessage;

  @NonNull
  public final ImageView cardAddedBSCloseIcon;

  @NonNull
  public final LinearLayout cardAddedBSCloseIconLL;

  @NonNull
  public final ImageView cardAddedBSImage;

  /**
   * Refers to the same view as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final NestedScrollView cardAddedBSNestScroll;

  @NonNull
  public final TextView cardAddedBSTitle;

  private BottomSheetCardAddedBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addedCardBSMessage, @NonNull ImageView cardAddedBSCloseIcon,
      @NonNull LinearLayout cardAddedBSCloseIconLL, @NonNull ImageView cardAddedBSImage,
      @NonNull NestedScrollView cardAddedBSNestScroll, @NonNull TextView cardAddedBSTitle) {
    this.rootView = rootView;
    this.addedCardBSMessage = addedCardBSMessage;
    this.cardAddedBSCloseIcon = cardAddedBSCloseIcon;
    this.cardAddedBSCloseIconLL = cardAddedBSCloseIconLL;
    this.cardAddedBSImage = cardAddedBSImage;
    this.cardAddedBSNestScroll = cardAddedBSNestScroll;
    this.cardAddedBSTitle = cardAddedBSTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_card_added, parent, false);
    // Attaching is done here rather than by the inflater, so bind gets the sheet's root; a null
    // parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardAddedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the absent child;
    // with both cardAddedBSImage and cardAddedBSTitle absent, the message names cardAddedBSImage.
    missingId: {
      id = R.id.addedCardBSMessage;
      TextView addedCardBSMessage = ViewBindings.findChildViewById(rootView, id);
      if (addedCardBSMessage == null) {
        break missingId;
      }

      id = R.id.cardAddedBSCloseIcon;
      ImageView cardAddedBSCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardAddedBSCloseIcon == null) {
        break missingId;
      }

      id = R.id.cardAddedBSCloseIconLL;
      LinearLayout cardAddedBSCloseIconLL = ViewBindings.findChildViewById(rootView, id);
      if (cardAddedBSCloseIconLL == null) {
        break missingId;
      }

      id = R.id.cardAddedBSImage;
      ImageView cardAddedBSImage = ViewBindings.findChildViewById(rootView, id);
      if (cardAddedBSImage == null) {
        break missingId;
      }

      // Cast, not looked up; a root that is not a NestedScrollView throws ClassCastException here,
      // after the first four checks passed.
      NestedScrollView cardAddedBSNestScroll = (NestedScrollView) rootView;

      id = R.id.cardAddedBSTitle;
      TextView cardAddedBSTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardAddedBSTitle == null) {
        break missingId;
      }

      return new BottomSheetCardAddedBinding((NestedScrollView) rootView, addedCardBSMessage,
          cardAddedBSCloseIcon, cardAddedBSCloseIconLL, cardAddedBSImage, cardAddedBSNestScroll,
          cardAddedBSTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
