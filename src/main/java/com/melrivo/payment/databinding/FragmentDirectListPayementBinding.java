/*
 * Builds a typed holder for the fragment_direct_list_payement layout. inflate creates the view
 * tree from that layout and hands its root to bind, which looks up each required child by id and
 * stores it in a final field. The add-card button is itself an included layout, so bind wraps it
 * in its own BtnAddCardElevatedBinding instead of keeping a bare view. Callers either inflate
 * fresh or bind a root that is already inflated, and getRoot returns the top ConstraintLayout.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.R;
import com.melrivo.payment.ui.components.select_payment.SelectPaymentListView;

public final class FragmentDirectListPayementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included add-card layout, so its inner views are reached through this
   * object rather than by id.
   */
  @NonNull
  public final BtnAddCardElevatedBinding btnAddCardElevated;

  @NonNull
  public final SelectPaymentListView listDirectPayment;

  @NonNull
  public final ProgressBar progressBarDirectPaymentList;

  /**
   * Private, so instances only come from bind, after every reference has been checked for null.
   */
  private FragmentDirectListPayementBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnAddCardElevatedBinding btnAddCardElevated,
      @NonNull SelectPaymentListView listDirectPayment,
      @NonNull ProgressBar progressBarDirectPaymentList) {
    this.rootView = rootView;
    this.btnAddCardElevated = btnAddCardElevated;
    this.listDirectPayment = listDirectPayment;
    this.progressBarDirectPaymentList = progressBarDirectPaymentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectListPayementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectListPayementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching happens
    // explicitly below, so a null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_direct_list_payement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectListPayementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnAddCardElevated;
      View btnAddCardElevated = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCardElevated == null) {
        break missingId;
      }
      // Built right after the lookup, so a failure inside the nested bind surfaces before the
      // later ids are checked.
      BtnAddCardElevatedBinding binding_btnAddCardElevated = BtnAddCardElevatedBinding.bind(btnAddCardElevated);

      id = R.id.listDirectPayment;
      SelectPaymentListView listDirectPayment = ViewBindings.findChildViewById(rootView, id);
      if (listDirectPayment == null) {
        break missingId;
      }

      id = R.id.progressBarDirectPaymentList;
      ProgressBar progressBarDirectPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDirectPaymentList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentDirectListPayementBinding((ConstraintLayout) rootView,
          binding_btnAddCardElevated, listDirectPayment, progressBarDirectPaymentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
