/*
 * Gives typed access to each view with an id in the fragment_pin_code layout, and holds the
 * PinCodeViewModel variable for that layout. Callers get an instance from one of the static
 * inflate overloads, which build the view tree from the layout, or from bind, which wraps a view
 * tree that already exists. Both routes go through ViewDataBinding with
 * R.layout.fragment_pin_code, and it picks the concrete subclass. The view fields are final and
 * set only by the constructor, so they point at the same views for the life of the binding. The
 * view model is stored through the abstract setViewModel and read back with getViewModel.
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.auth.R;
import com.melrivo.auth.prensentation.pinCode.PinCodeViewModel;
import com.melrivo.auth.prensentation.pinCode.pinView.PinView;

public abstract class FragmentPinCodeBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View buttonBack;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final ConstraintLayout containerMaxPinError;

  @NonNull
  public final ConstraintLayout containerPin;

  @NonNull
  public final ConstraintLayout containerResendCode;

  @NonNull
  public final Guideline errorGuideline;

  @NonNull
  public final ImageView errorIconBackground;

  @NonNull
  public final LottieAnimationView imageSuccess;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * PinView is this package's own view type, not a platform widget.
   */
  @NonNull
  public final PinView pin;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView textCodeSent;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatTextView textMaxPinError;

  @NonNull
  public final AppCompatTextView textResend;

  @NonNull
  public final AppCompatTextView textResendLoading;

  @NonNull
  public final AppCompatTextView textTimer;

  @NonNull
  public final AppCompatTextView textVerifyYourNumber;

  @NonNull
  public final AppCompatTextView textVerifying;

  @NonNull
  public final AppCompatTextView tvUsersPhoneNumber;

  @Bindable
  protected PinCodeViewModel mViewModel;

  /**
   * Each view arrives already found by the subclass, in the same order as the fields are declared.
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  protected FragmentPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonBack, MaterialButton buttonSend, ConstraintLayout containerMaxPinError,
      ConstraintLayout containerPin, ConstraintLayout containerResendCode,
      Guideline errorGuideline, ImageView errorIconBackground, LottieAnimationView imageSuccess,
      ConstraintLayout layoutContainer, PinView pin, CircularProgressIndicator progressIndicator,
      AppCompatTextView textCodeSent, AppCompatTextView textError,
      AppCompatTextView textMaxPinError, AppCompatTextView textResend,
      AppCompatTextView textResendLoading, AppCompatTextView textTimer,
      AppCompatTextView textVerifyYourNumber, AppCompatTextView textVerifying,
      AppCompatTextView tvUsersPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSend = buttonSend;
    this.containerMaxPinError = containerMaxPinError;
    this.containerPin = containerPin;
    this.containerResendCode = containerResendCode;
    this.errorGuideline = errorGuideline;
    this.errorIconBackground = errorIconBackground;
    this.imageSuccess = imageSuccess;
    this.layoutContainer = layoutContainer;
    this.pin = pin;
    this.progressIndicator = progressIndicator;
    this.textCodeSent = textCodeSent;
    this.textError = textError;
    this.textMaxPinError = textMaxPinError;
    this.textResend = textResend;
    this.textResendLoading = textResendLoading;
    this.textTimer = textTimer;
    this.textVerifyYourNumber = textVerifyYourNumber;
    this.textVerifying = textVerifying;
    this.tvUsersPhoneNumber = tvUsersPhoneNumber;
  }

  /**
   * The subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PinCodeViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public PinCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil. parent supplies the layout params
   * for the root, and attachToParent set to true also adds the root to parent.
   */
  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_pin_code and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root is inflated unattached and its layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload, with a null parent and attachToParent fixed to false.
    return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from fragment_pin_code. It is wrapped with
   * the default component.
   */
  public static FragmentPinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPinCodeBinding)bind(component, view, R.layout.fragment_pin_code);
  }
}
