/*
 * Abstract binding for the booking date picker layout that only holds final references, which the
 * Impl subclass supplies through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, using the default binding component when
 * none is passed. bind wraps an already inflated view by handing its layout id to the mapper
 * lookup.
 */
package com.melrivo.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrivo.uicommon.R;

/**
 * Binding for melrivo_ui_booking_date_picker. datePicker, header and timePicker are bindings of
 * included layouts; the other fields are plain views.
 */
public abstract class MelrivoUiBookingDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final MelrivoUiDatePickerRowBinding datePicker;

  @NonNull
  public final MaterialButton datePickerCancelBtn;

  @NonNull
  public final TextView datePickerLimit;

  @NonNull
  public final Button datePickerSaveBtn;

  @NonNull
  public final MelrivoUiBottomSheetHeaderWithDragBinding header;

  @NonNull
  public final MelrivoUiTimePickerRowBinding timePicker;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks;
   * the Impl passes 3, one per included binding.
   */
  protected MelrivoUiBookingDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MelrivoUiDatePickerRowBinding datePicker,
      MaterialButton datePickerCancelBtn, TextView datePickerLimit, Button datePickerSaveBtn,
      MelrivoUiBottomSheetHeaderWithDragBinding header, MelrivoUiTimePickerRowBinding timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.datePickerCancelBtn = datePickerCancelBtn;
    this.datePickerLimit = datePickerLimit;
    this.datePickerSaveBtn = datePickerSaveBtn;
    this.header = header;
    this.timePicker = timePicker;
  }

  @NonNull
  public static MelrivoUiBookingDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiBookingDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; when attachToRoot is true,
    // the view is also added to root.
    return ViewDataBinding.<MelrivoUiBookingDatePickerBinding>inflateInternal(inflater, R.layout.melrivo_ui_booking_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static MelrivoUiBookingDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiBookingDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root gets no layout parameters from a
    // container.
    return ViewDataBinding.<MelrivoUiBookingDatePickerBinding>inflateInternal(inflater, R.layout.melrivo_ui_booking_date_picker, null, false, component);
  }

  public static MelrivoUiBookingDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelrivoUiBookingDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper checks the view's tag against this layout, so a view inflated from another layout
    // fails there with IllegalArgumentException rather than at this cast.
    return (MelrivoUiBookingDatePickerBinding)bind(component, view, R.layout.melrivo_ui_booking_date_picker);
  }
}
