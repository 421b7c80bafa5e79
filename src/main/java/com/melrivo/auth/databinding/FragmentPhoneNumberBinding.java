/*
 * Declares the typed holder for the phone number screen and exposes twelve views as final fields.
 * They are the titles, a PhoneNumberInput, a send button, a progress indicator, a Lottie animation
 * view, the condition-of-use text and several containers. It carries no bindable variables, so the
 * screen's code sets view state directly through these fields. Instances come from the static
 * inflate methods for R.layout.fragment_phone_number or from bind on a view already inflated from
 * that layout.
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.auth.R;
import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberInput;

public abstract class FragmentPhoneNumberBinding extends ViewDataBinding {

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View backButtonContainer;

  public final MaterialButton buttonSend;

  public final LottieAnimationView checkImage;

  public final ConstraintLayout layoutContainer;

  public final ConstraintLayout phoneNumberContainer;

  public final PhoneNumberInput phoneNumberInput;

  public final CircularProgressIndicator progressBar;

  public final ConstraintLayout textConditionOfUseContainer;

  public final AppCompatTextView textConditionOfUseOne;

  public final AppCompatTextView textLargeTitle;

  public final AppCompatTextView textMediumTitle;

  public final AppCompatTextView textPhoneNumber;

  /**
   * The parameter order must match the order in which the subclass passes its slots.
   * ConstraintLayout appears three times and AppCompatTextView four times, so a swap would still
   * compile but bind the wrong view.
   */
  protected FragmentPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButtonContainer, MaterialButton buttonSend, LottieAnimationView checkImage,
      ConstraintLayout layoutContainer, ConstraintLayout phoneNumberContainer,
      PhoneNumberInput phoneNumberInput, CircularProgressIndicator progressBar,
      ConstraintLayout textConditionOfUseContainer, AppCompatTextView textConditionOfUseOne,
      AppCompatTextView textLargeTitle, AppCompatTextView textMediumTitle,
      AppCompatTextView textPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.buttonSend = buttonSend;
    this.checkImage = checkImage;
    this.layoutContainer = layoutContainer;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberInput = phoneNumberInput;
    this.progressBar = progressBar;
    this.textConditionOfUseContainer = textConditionOfUseContainer;
    this.textConditionOfUseOne = textConditionOfUseOne;
    this.textLargeTitle = textLargeTitle;
    this.textMediumTitle = textMediumTitle;
    this.textPhoneNumber = textPhoneNumber;
  }

  /**
   * Delegates with the default binding component. The overloads that take an explicit component
   * are deprecated.
   */
  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_phone_number, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where
    // needed.
    return ViewDataBinding.<FragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_phone_number, null, false, bindingComponent);
  }

  public static FragmentPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from R.layout.fragment_phone_number.
    return (FragmentPhoneNumberBinding)bind(bindingComponent, view, R.layout.fragment_phone_number);
  }
}
