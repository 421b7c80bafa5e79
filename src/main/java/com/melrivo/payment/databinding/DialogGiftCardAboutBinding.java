/*
 * Gives typed access to the four views of the dialog_gift_card_about layout, an AppCompatButton,
 * an ImageView and two TextViews, under a FrameLayout root. inflate builds the layout and hands
 * its root to bind. bind either finds all four children and constructs the binding or throws
 * naming the first one absent.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.R;

public final class DialogGiftCardAboutBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the layout's top element must be one or
   * ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final ImageView imageViewDialog;

  @NonNull
  public final TextView textViewDialogDescription;

  @NonNull
  public final TextView textViewDialogTitle;

  /**
   * Private; bind calls it only after all four lookups returned non-null.
   */
  private DialogGiftCardAboutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull ImageView imageViewDialog,
      @NonNull TextView textViewDialogDescription, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewDialog = imageViewDialog;
    this.textViewDialogDescription = textViewDialogDescription;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCardAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCardAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the FrameLayout root itself, the view bind needs.
    View root = inflater.inflate(R.layout.dialog_gift_card_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardAboutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookup order is buttonOk, imageViewDialog, textViewDialogDescription, textViewDialogTitle;
    // if the last two are both missing, textViewDialogDescription is the one reported.
    missingId: {
      id = R.id.buttonOk;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageViewDialog;
      ImageView imageViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialog == null) {
        break missingId;
      }

      id = R.id.textViewDialogDescription;
      TextView textViewDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogDescription == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      return new DialogGiftCardAboutBinding((FrameLayout) rootView, buttonOk, imageViewDialog,
          textViewDialogDescription, textViewDialogTitle);
    }
    // id holds the failing lookup's ID, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
