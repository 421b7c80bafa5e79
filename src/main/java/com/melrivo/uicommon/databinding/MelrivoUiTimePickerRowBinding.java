/*
 * Holds the time picker view of melrivo_ui_time_picker_row, along with the static entry points for
 * a binding to that layout. The four inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout's id, and the two bind overloads reach ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melrivo.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrivo.uicommon.R;

/**
 * Binding for melrivo_ui_time_picker_row. The time row of the booking date picker.
 */
public abstract class MelrivoUiTimePickerRowBinding extends ViewDataBinding {
  @NonNull
  public final TimePicker timePickerView;

  protected MelrivoUiTimePickerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimePicker timePickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view located by the subclass, so the picker can be read and set
    // through this field.
    this.timePickerView = timePickerView;
  }

  @NonNull
  public static MelrivoUiTimePickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, the view gets root's layout parameters but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiTimePickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MelrivoUiTimePickerRowBinding>inflateInternal(inflater, R.layout.melrivo_ui_time_picker_row, root, attachToRoot, component);
  }

  @NonNull
  public static MelrivoUiTimePickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiTimePickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false.
    return ViewDataBinding.<MelrivoUiTimePickerRowBinding>inflateInternal(inflater, R.layout.melrivo_ui_time_picker_row, null, false, component);
  }

  public static MelrivoUiTimePickerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelrivoUiTimePickerRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of melrivo_ui_time_picker_row.
    return (MelrivoUiTimePickerRowBinding)bind(component, view, R.layout.melrivo_ui_time_picker_row);
  }
}
