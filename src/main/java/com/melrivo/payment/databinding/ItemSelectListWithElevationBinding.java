/*
 * Performs the same seven child lookups as the plain row binding, but for
 * item_select_list_with_elevation, whose root is a MaterialCardView. inflate creates the card from
 * the layout and passes it to bind, which fills the final fields in a fixed order. bind throws on
 * the first id it cannot find. The child ids match the plain row's ids, so code that handles one
 * row style can address the same children by the same field names on either binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.payment.R;

public final class ItemSelectListWithElevationBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot hands callers the card-specific API without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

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

  private ItemSelectListWithElevationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgCheck,
      @NonNull ProgressBar progressBarRow, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtUpdateCard) {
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectListWithElevationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached card: with no parent and no attach, the view is returned
    // unparented for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectListWithElevationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout differs from the plain row's, but the child ids requested in bind are the same.
    View root = inflater.inflate(R.layout.item_select_list_with_elevation, parent, false);
    if (attachToParent) {
      // Attach manually only after inflation, mirroring the other bindings; inflating with true
      // would return the parent instead of the card.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectListWithElevationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      // Lookup order fixes which id is reported when several are absent: the first one checked
      // wins, here imageView.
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

      // The cast requires the layout's top element to be a MaterialCardView; a ConstraintLayout
      // root here would throw ClassCastException.
      return new ItemSelectListWithElevationBinding((MaterialCardView) rootView, imageView, imgCheck,
          progressBarRow, txtSubTitle, txtTitle1, txtTitle2, txtUpdateCard);
    }
    // id holds whichever lookup failed last before the break, since each step overwrites it just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
