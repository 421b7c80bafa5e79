/*
 * Gives typed access to the otp_verfication_bottom_sheet layout: a ConstraintLayout holding a
 * submit button, a close icon, title and subtitle texts, and six TextInputEditText fields numbered
 * 1 to 6. inflate creates the tree and calls bind, which fetches ten children in declaration
 * order. bind aborts on the first absent id with a NullPointerException that names it. The binding
 * only holds references and attaches no listeners and reads no input.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melrivo.payment.R;

public final class OtpVerficationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSubmit;

  /**
   * First of six separate input fields, each bound under its own id; the numeric suffix matches
   * the order in which bind checks them.
   */
  @NonNull
  public final TextInputEditText editTextOTP1;

  @NonNull
  public final TextInputEditText editTextOTP2;

  @NonNull
  public final TextInputEditText editTextOTP3;

  @NonNull
  public final TextInputEditText editTextOTP4;

  @NonNull
  public final TextInputEditText editTextOTP5;

  @NonNull
  public final TextInputEditText editTextOTP6;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all ten references are
   * non-null before this runs.
   */
  private OtpVerficationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSubmit, @NonNull TextInputEditText editTextOTP1,
      @NonNull TextInputEditText editTextOTP2, @NonNull TextInputEditText editTextOTP3,
      @NonNull TextInputEditText editTextOTP4, @NonNull TextInputEditText editTextOTP5,
      @NonNull TextInputEditText editTextOTP6, @NonNull ImageView imageViewClose,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextOTP1 = editTextOTP1;
    this.editTextOTP2 = editTextOTP2;
    this.editTextOTP3 = editTextOTP3;
    this.editTextOTP4 = editTextOTP4;
    this.editTextOTP5 = editTextOTP5;
    this.editTextOTP6 = editTextOTP6;
    this.imageViewClose = imageViewClose;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerficationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, so whatever hosts the sheet must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerficationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with a non-null parent it still uses that
    // parent to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.otp_verfication_bottom_sheet, parent, false);
    if (attachToParent) {
      // Only place the view is attached; with attachToParent true, the parent has to be non-null
      // for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerficationBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      // The button is checked first, so if it is missing the error names buttonSubmit even when
      // other views are also absent.
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextOTP1;
      // A view under this id that is not a TextInputEditText fails the implicit cast at this
      // assignment with ClassCastException.
      TextInputEditText editTextOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP1 == null) {
        break missingId;
      }

      id = R.id.editTextOTP2;
      TextInputEditText editTextOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP2 == null) {
        break missingId;
      }

      id = R.id.editTextOTP3;
      TextInputEditText editTextOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP3 == null) {
        break missingId;
      }

      id = R.id.editTextOTP4;
      TextInputEditText editTextOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP4 == null) {
        break missingId;
      }

      id = R.id.editTextOTP5;
      TextInputEditText editTextOTP5 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP5 == null) {
        break missingId;
      }

      // Last of the six input lookups; all six must exist, and no smaller count is accepted.
      id = R.id.editTextOTP6;
      TextInputEditText editTextOTP6 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP6 == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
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

      // Reached only when all ten lookups succeed; the cast needs the layout's top element to be a
      // ConstraintLayout.
      return new OtpVerficationBottomSheetBinding((ConstraintLayout) rootView, buttonSubmit,
          editTextOTP1, editTextOTP2, editTextOTP3, editTextOTP4, editTextOTP5, editTextOTP6,
          imageViewClose, textViewSubTitle, textViewTitle);
    }
    // Example: if editTextOTP1 to editTextOTP4 are found but editTextOTP5 is not, id equals
    // R.id.editTextOTP5 at the break. The thrown message then carries that resource's
    // package:type/entry name, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
