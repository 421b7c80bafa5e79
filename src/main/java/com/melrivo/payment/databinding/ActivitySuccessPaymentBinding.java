/*
 * Connects the success-payment screen's inflated layout to typed fields, one per required view, so
 * callers reach each view without searching by ID. Either inflate overload inflates the
 * activity_success_payment layout and hands its root to bind. bind looks up every child, wraps the
 * included toolbar in its own binding, and calls the private constructor only once all lookups
 * succeed. A missing view stops binding with a NullPointerException naming it, so a built instance
 * never holds a null field. Instances keep no state beyond these final references, and getRoot
 * returns the outermost NestedScrollView.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivo.payment.R;
import com.melrivo.uicommon.databinding.MelrivoUiCustomToolbarBinding;

public final class ActivitySuccessPaymentBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the passed view,
   * and rootSuccessView refers to the same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatingActionButton fabGeneratePDF;

  @NonNull
  public final FloatingActionButton fabSendReceipt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  /**
   * Holds the included toolbar's own binding rather than a View, so the toolbar's inner views are
   * reached through this object's fields.
   */
  @NonNull
  public final MelrivoUiCustomToolbarBinding paymentModeCustomToolbar;

  @NonNull
  public final NestedScrollView rootSuccessView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MaterialCardView toolbarCard;

  @NonNull
  public final TextView txtAmountStatus;

  @NonNull
  public final TextView txtAuthorizationNumber;

  @NonNull
  public final TextView txtDateOperation;

  @NonNull
  public final TextView txtOperationNumber;

  @NonNull
  public final TextView txtPhoneSupportMelrivo;

  @NonNull
  public final TextView txtSuccess;

  @NonNull
  public final TextView txtTransactionID;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  private ActivitySuccessPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonCancel, @NonNull ConstraintLayout constraintLayout,
      @NonNull FloatingActionButton fabGeneratePDF, @NonNull FloatingActionButton fabSendReceipt,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imgSupport,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2,
      @NonNull MelrivoUiCustomToolbarBinding paymentModeCustomToolbar,
      @NonNull NestedScrollView rootSuccessView, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull MaterialCardView toolbarCard,
      @NonNull TextView txtAmountStatus, @NonNull TextView txtAuthorizationNumber,
      @NonNull TextView txtDateOperation, @NonNull TextView txtOperationNumber,
      @NonNull TextView txtPhoneSupportMelrivo, @NonNull TextView txtSuccess,
      @NonNull TextView txtTransactionID, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.constraintLayout = constraintLayout;
    this.fabGeneratePDF = fabGeneratePDF;
    this.fabSendReceipt = fabSendReceipt;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgSupport = imgSupport;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.paymentModeCustomToolbar = paymentModeCustomToolbar;
    this.rootSuccessView = rootSuccessView;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.toolbarCard = toolbarCard;
    this.txtAmountStatus = txtAmountStatus;
    this.txtAuthorizationNumber = txtAuthorizationNumber;
    this.txtDateOperation = txtDateOperation;
    this.txtOperationNumber = txtOperationNumber;
    this.txtPhoneSupportMelrivo = txtPhoneSupportMelrivo;
    this.txtSuccess = txtSuccess;
    this.txtTransactionID = txtTransactionID;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the outermost view typed as a NestedScrollView, which is possible because bind casts
   * the root to that type before construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must place it in the view hierarchy.
   */
  @NonNull
  public static ActivitySuccessPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself afterwards, so bind receives
   * the layout's root rather than the parent; passing a parent still lets the inflater build
   * fitting layout parameters for the root.
   */
  @NonNull
  public static ActivitySuccessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_success_payment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the view is attached before bind runs, so if bind then throws, the
    // view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first absent ID, and a ClassCastException if the root
   * is not a NestedScrollView or a found view has a different class than its field.
   */
  @NonNull
  public static ActivitySuccessPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each step writes the ID into id before looking it up, so when a break leaves the block, id
    // still holds the one that was not found; the success path returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      // The checks run in this fixed order, which decides what is reported: if both txtSuccess and
      // view6 are absent, binding stops at txtSuccess and never checks view6.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fabGeneratePDF;
      FloatingActionButton fabGeneratePDF = ViewBindings.findChildViewById(rootView, id);
      if (fabGeneratePDF == null) {
        break missingId;
      }

      id = R.id.fabSendReceipt;
      FloatingActionButton fabSendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (fabSendReceipt == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgSupport;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      // Found as a plain View first, because the field type is a binding class, not a view
      // subclass.
      id = R.id.paymentModeCustomToolbar;
      View paymentModeCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeCustomToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar's root in its own binding; this runs only after the null check
      // above, so bind never receives null.
      MelrivoUiCustomToolbarBinding binding_paymentModeCustomToolbar = MelrivoUiCustomToolbarBinding.bind(paymentModeCustomToolbar);

      // The root is taken by cast, not looked up among the children, so rootSuccessView and
      // getRoot are the same view; this cast comes after the ten checks above, so a missing one of
      // those is reported before a wrong root type.
      NestedScrollView rootSuccessView = (NestedScrollView) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbarCard;
      MaterialCardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = R.id.txtAmountStatus;
      TextView txtAmountStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountStatus == null) {
        break missingId;
      }

      id = R.id.txtAuthorizationNumber;
      TextView txtAuthorizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorizationNumber == null) {
        break missingId;
      }

      id = R.id.txtDateOperation;
      TextView txtDateOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOperation == null) {
        break missingId;
      }

      id = R.id.txtOperationNumber;
      TextView txtOperationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOperationNumber == null) {
        break missingId;
      }

      id = R.id.txtPhoneSupportMelrivo;
      TextView txtPhoneSupportMelrivo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneSupportMelrivo == null) {
        break missingId;
      }

      id = R.id.txtSuccess;
      TextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      id = R.id.txtTransactionID;
      TextView txtTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionID == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine child lookups succeeded; the root is passed twice, once
      // as rootView and once as rootSuccessView.
      return new ActivitySuccessPaymentBinding((NestedScrollView) rootView, buttonCancel,
          constraintLayout, fabGeneratePDF, fabSendReceipt, imageView2, imageView3, imgSupport,
          materialCardView, materialCardView2, binding_paymentModeCustomToolbar, rootSuccessView,
          textView10, textView12, textView5, textView6, textView8, toolbarCard, txtAmountStatus,
          txtAuthorizationNumber, txtDateOperation, txtOperationNumber, txtPhoneSupportMelrivo,
          txtSuccess, txtTransactionID, view, view2, view3, view4, view5, view6);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, so a missing
    // buttonCancel yields a message ending in id/buttonCancel instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
