/*
 * Binds the add-card bottom sheet layout to typed fields: a progress bar, title texts, the add
 * button, close controls, a checkmark image and a DirectCard view. The inflate overloads inflate
 * bottom_sheet_add_card and pass its root to bind. bind looks up each child by ID and builds the
 * instance through the private constructor only when all are found; otherwise a
 * NullPointerException names the absent ID. The root is a NestedScrollView and is also exposed as
 * addDirectCardNestScroll.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.R;
import com.melrivo.payment.ui.components.add_card.DirectCard;

public final class BottomSheetAddCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar addCardBSProgressBar;

  @NonNull
  public final TextView addCardBSSubTitle;

  @NonNull
  public final TextView addCardBSTitle;

  /**
   * Same object as the root returned by getRoot, since bind fills it by casting rather than by a
   * child lookup.
   */
  @NonNull
  public final NestedScrollView addDirectCardNestScroll;

  @NonNull
  public final Button btnAddCardPayment;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout closeBtnLL;

  /**
   * Typed as DirectCard; if the view under this ID is of a different class, bind fails with a
   * ClassCastException instead of a NullPointerException.
   */
  @NonNull
  public final DirectCard directCard;

  @NonNull
  public final ImageView paymentDoneCheckmark;

  private BottomSheetAddCardBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar addCardBSProgressBar, @NonNull TextView addCardBSSubTitle,
      @NonNull TextView addCardBSTitle, @NonNull NestedScrollView addDirectCardNestScroll,
      @NonNull Button btnAddCardPayment, @NonNull ImageView closeBtn,
      @NonNull LinearLayout closeBtnLL, @NonNull DirectCard directCard,
      @NonNull ImageView paymentDoneCheckmark) {
    this.rootView = rootView;
    this.addCardBSProgressBar = addCardBSProgressBar;
    this.addCardBSSubTitle = addCardBSSubTitle;
    this.addCardBSTitle = addCardBSTitle;
    this.addDirectCardNestScroll = addDirectCardNestScroll;
    this.btnAddCardPayment = btnAddCardPayment;
    this.closeBtn = closeBtn;
    this.closeBtnLL = closeBtnLL;
    this.directCard = directCard;
    this.paymentDoneCheckmark = paymentDoneCheckmark;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_add_card, parent, false);
    // parent must be non-null when attachToParent is true; inflation itself never attaches, so
    // bind always receives the sheet's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found; a full
    // pass returns from inside the block.
    missingId: {
      id = R.id.addCardBSProgressBar;
      ProgressBar addCardBSProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addCardBSProgressBar == null) {
        break missingId;
      }

      id = R.id.addCardBSSubTitle;
      TextView addCardBSSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCardBSSubTitle == null) {
        break missingId;
      }

      id = R.id.addCardBSTitle;
      TextView addCardBSTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCardBSTitle == null) {
        break missingId;
      }

      // The root is cast here, between the title and button checks, so a missing title is reported
      // before a root of the wrong type would throw ClassCastException.
      NestedScrollView addDirectCardNestScroll = (NestedScrollView) rootView;

      id = R.id.btnAddCardPayment;
      Button btnAddCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCardPayment == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeBtnLL;
      LinearLayout closeBtnLL = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnLL == null) {
        break missingId;
      }

      id = R.id.directCard;
      DirectCard directCard = ViewBindings.findChildViewById(rootView, id);
      if (directCard == null) {
        break missingId;
      }

      id = R.id.paymentDoneCheckmark;
      ImageView paymentDoneCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (paymentDoneCheckmark == null) {
        break missingId;
      }

      return new BottomSheetAddCardBinding((NestedScrollView) rootView, addCardBSProgressBar,
          addCardBSSubTitle, addCardBSTitle, addDirectCardNestScroll, btnAddCardPayment, closeBtn,
          closeBtnLL, directCard, paymentDoneCheckmark);
    }
    // getResourceName gives the form package:id/entry, so if only closeBtnLL is absent, the
    // message ends in id/closeBtnLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
