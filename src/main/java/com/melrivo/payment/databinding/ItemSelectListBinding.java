/*
 * Wraps the item_select_list layout, a ConstraintLayout-rooted row of two images, a progress bar
 * and four text views. These are exposed as non-null final fields, so callers reach them without
 * repeated findViewById calls. inflate builds the tree and delegates to bind, and bind can also be
 * called on its own with a row view that is already inflated. Lookups run in a fixed order and
 * stop at the first missing id, which is then reported by its resource name.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.R;

public final class ItemSelectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ProgressBar progressBarRow;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtUpdateCard;

  private ItemSelectListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgCheck, @NonNull ProgressBar progressBarRow,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle1, @NonNull TextView txtTitle2,
      @NonNull TextView txtUpdateCard) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgCheck = imgCheck;
    this.progressBarRow = progressBarRow;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtUpdateCard = txtUpdateCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the view; the addView below is the only point where
    // it gets attached.
    View root = inflater.inflate(R.layout.item_select_list, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams that the inflater generated from this same parent, so the
      // row's layout_ attributes take effect.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      // The generic result is cast to ImageView at this assignment, so a view of another class
      // under this id fails with ClassCastException instead of yielding null.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.progressBarRow;
      ProgressBar progressBarRow = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRow == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtUpdateCard;
      TextView txtUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateCard == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the row's root to be a
      // ConstraintLayout.
      return new ItemSelectListBinding((ConstraintLayout) rootView, imageView, imgCheck,
          progressBarRow, txtSubTitle, txtTitle1, txtTitle2, txtUpdateCard);
    }
    // Example: if imageView through txtTitle1 resolve but txtTitle2 does not, id still holds
    // R.id.txtTitle2 when control leaves the block. getResourceName turns that id into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
