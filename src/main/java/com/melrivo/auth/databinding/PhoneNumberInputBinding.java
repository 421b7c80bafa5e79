/*
 * Gives typed access to the views of the phone_number_input layout: the country flag area with its
 * image, arrow and progress indicator, the country code text, and the phone number edit text. It
 * declares no binding variables, so the binding only holds the views found when it is created.
 * Instances come from the static inflate overloads or from bind, which go through ViewDataBinding
 * with R.layout.phone_number_input. The fields are final and are set only in the constructor.
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.auth.R;

public abstract class PhoneNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout countryFlagContainer;

  @NonNull
  public final AppCompatEditText editTextPhoneNumber;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ImageView imageCountryFlag;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final FrameLayout layoutNumberHolder;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final AppCompatTextView textCountryCode;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewVerticalSeparator;

  /**
   * Each view arrives already found by the subclass, in the order the fields are declared. The
   * first three arguments go straight to ViewDataBinding.
   */
  protected PhoneNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout countryFlagContainer, AppCompatEditText editTextPhoneNumber,
      MaterialCardView imageContainer, ImageView imageCountryFlag, ImageView imgArrowDown,
      FrameLayout layoutNumberHolder, CircularProgressIndicator progressCircular,
      AppCompatTextView textCountryCode, View viewVerticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFlagContainer = countryFlagContainer;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.imageContainer = imageContainer;
    this.imageCountryFlag = imageCountryFlag;
    this.imgArrowDown = imgArrowDown;
    this.layoutNumberHolder = layoutNumberHolder;
    this.progressCircular = progressCircular;
    this.textCountryCode = textCountryCode;
    this.viewVerticalSeparator = viewVerticalSeparator;
  }

  /**
   * Uses the default component. attachToParent set to true adds the root to parent, and otherwise
   * parent only supplies the layout params.
   */
  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates phone_number_input and returns its binding cast to this type.
    return ViewDataBinding.<PhoneNumberInputBinding>inflateInternal(inflater, R.layout.phone_number_input, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached.
   */
  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload, with a null parent and attachToParent fixed to false.
    return ViewDataBinding.<PhoneNumberInputBinding>inflateInternal(inflater, R.layout.phone_number_input, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from phone_number_input. It is wrapped with the
   * default component.
   */
  public static PhoneNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneNumberInputBinding)bind(component, view, R.layout.phone_number_input);
  }
}
