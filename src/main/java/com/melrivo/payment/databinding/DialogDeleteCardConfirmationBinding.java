/*
 * Gives typed access to the six views of the dialog_delete_card_confirmation layout: two Buttons,
 * an ImageView, a ProgressBar and two MaterialTextViews under a ConstraintLayout. inflate builds
 * the layout and passes its root to bind. bind resolves every child or throws with the first
 * missing ID, and only then is a binding constructed.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.payment.R;

public final class DialogDeleteCardConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout's snake_case IDs in camel case: R.id.btn_cancel backs btnCancel,
   * and R.id.progress_bar_delete_card backs progressBarDeleteCard.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeleteCardConfirmation;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progressBarDeleteCard;

  /**
   * Typed as MaterialTextView, so the views with these IDs must be that class or a subclass, or
   * bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final MaterialTextView txtDeleteCardDescription;

  @NonNull
  public final MaterialTextView txtDeleteCardTitle;

  private DialogDeleteCardConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDeleteCardConfirmation, @NonNull ImageView img,
      @NonNull ProgressBar progressBarDeleteCard,
      @NonNull MaterialTextView txtDeleteCardDescription,
      @NonNull MaterialTextView txtDeleteCardTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteCardConfirmation = btnDeleteCardConfirmation;
    this.img = img;
    this.progressBarDeleteCard = progressBarDeleteCard;
    this.txtDeleteCardDescription = txtDeleteCardDescription;
    this.txtDeleteCardTitle = txtDeleteCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCardConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCardConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's root rather than parent; attaching, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_delete_card_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCardConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks run in ID order from btn_cancel through txt_delete_card_title, so if img and
    // txt_delete_card_title are both absent, only img is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_card_confirmation;
      Button btnDeleteCardConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCardConfirmation == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progress_bar_delete_card;
      ProgressBar progressBarDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDeleteCard == null) {
        break missingId;
      }

      id = R.id.txt_delete_card_description;
      MaterialTextView txtDeleteCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteCardDescription == null) {
        break missingId;
      }

      id = R.id.txt_delete_card_title;
      MaterialTextView txtDeleteCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteCardTitle == null) {
        break missingId;
      }

      return new DialogDeleteCardConfirmationBinding((ConstraintLayout) rootView, btnCancel,
          btnDeleteCardConfirmation, img, progressBarDeleteCard, txtDeleteCardDescription,
          txtDeleteCardTitle);
    }
    // id still names the lookup that failed; its resource name, e.g. one ending in id/btn_cancel,
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
