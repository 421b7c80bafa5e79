/*
 * Holds the date picker view of melrivo_ui_date_picker_row, along with the static entry points for
 * a binding to that layout. The four inflate overloads converge on ViewDataBinding.inflateInternal
 * with this layout's id, and the two bind overloads converge on ViewDataBinding.bind. The shorter
 * forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.melrivo.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrivo.uicommon.R;

/**
 * Binding for melrivo_ui_date_picker_row. The date row of the booking date picker.
 */
public abstract class MelrivoUiDatePickerRowBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePickerView;

  protected MelrivoUiDatePickerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass located, so callers reach the picker directly through
    // this field.
    this.datePickerView = datePickerView;
  }

  @NonNull
  public static MelrivoUiDatePickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is given with attachToRoot false, it lends layout parameters but
    // does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiDatePickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MelrivoUiDatePickerRowBinding>inflateInternal(inflater, R.layout.melrivo_ui_date_picker_row, root, attachToRoot, component);
  }

  @NonNull
  public static MelrivoUiDatePickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiDatePickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return ViewDataBinding.<MelrivoUiDatePickerRowBinding>inflateInternal(inflater, R.layout.melrivo_ui_date_picker_row, null, false, component);
  }

  public static MelrivoUiDatePickerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelrivoUiDatePickerRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view that is the root of melrivo_ui_date_picker_row.
    return (MelrivoUiDatePickerRowBinding)bind(component, view, R.layout.melrivo_ui_date_picker_row);
  }
}
