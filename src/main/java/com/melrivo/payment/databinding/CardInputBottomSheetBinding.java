/*
 * Gives typed access to the nine views of the card_input_bottom_sheet layout: a TextInputEditText,
 * a CheckBox, an AppCompatButton, a ProgressBar, two ImageViews and three TextViews under a
 * ConstraintLayout root. inflate creates the layout and passes the root to bind. bind looks the
 * children up in a fixed order. It builds the binding only when all nine were found, and otherwise
 * throws naming the first absent ID.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melrivo.payment.R;

public final class CardInputBottomSheetBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once constructed and refers to the child whose R.id name equals
   * the field name.
   */
  @NonNull
  public final AppCompatButton buttonProceed;

  @NonNull
  public final CheckBox checkBoxSaveData;

  /**
   * Declared as the Material TextInputEditText, so the view with this ID must be that class or a
   * subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final TextInputEditText editTextBankCardNumber;

  @NonNull
  public final ImageView imageViewAbout;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ProgressBar progressBarPaymentSelection;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleDescription;

  /**
   * Reached only from bind, after all nine lookups returned non-null.
   */
  private CardInputBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonProceed, @NonNull CheckBox checkBoxSaveData,
      @NonNull TextInputEditText editTextBankCardNumber, @NonNull ImageView imageViewAbout,
      @NonNull ImageView imageViewClose, @NonNull ProgressBar progressBarPaymentSelection,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitleDescription) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.checkBoxSaveData = checkBoxSaveData;
    this.editTextBankCardNumber = editTextBankCardNumber;
    this.imageViewAbout = imageViewAbout;
    this.imageViewClose = imageViewClose;
    this.progressBarPaymentSelection = progressBarPaymentSelection;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.textViewTitleDescription = textViewTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the sheet's own root, which is what bind
    // needs; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.card_input_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInputBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in alphabetical order of ID, and that order decides which ID is reported: with
    // checkBoxSaveData and textViewTitle both absent, the break happens at checkBoxSaveData, the
    // second lookup, and textViewTitle is never tried.
    missingId: {
      id = R.id.buttonProceed;
      AppCompatButton buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.checkBoxSaveData;
      CheckBox checkBoxSaveData = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSaveData == null) {
        break missingId;
      }

      id = R.id.editTextBankCardNumber;
      TextInputEditText editTextBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBankCardNumber == null) {
        break missingId;
      }

      id = R.id.imageViewAbout;
      ImageView imageViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAbout == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.progressBarPaymentSelection;
      ProgressBar progressBarPaymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPaymentSelection == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleDescription;
      TextView textViewTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new CardInputBottomSheetBinding((ConstraintLayout) rootView, buttonProceed,
          checkBoxSaveData, editTextBankCardNumber, imageViewAbout, imageViewClose,
          progressBarPaymentSelection, textViewSubTitle, textViewTitle, textViewTitleDescription);
    }
    // id holds the ID of the lookup that broke out; getResourceName gives its full name, e.g. one
    // ending in id/progressBarPaymentSelection, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
