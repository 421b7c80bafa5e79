/*
 * Gives typed access to the title TextView of melrivo_ui_bottom_sheet_header and to the layout's
 * title variable. The static inflate and bind methods pass the layout id to ViewDataBinding and
 * return the binding for that layout. setTitle is abstract, and
 * MelrivoUiBottomSheetHeaderBindingImpl implements it by storing the value and scheduling the text
 * update.
 */
package com.melrivo.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrivo.uicommon.R;

/**
 * Binding for melrivo_ui_bottom_sheet_header. The title of a bottom sheet, bound to the title variable.
 */
public abstract class MelrivoUiBottomSheetHeaderBinding extends ViewDataBinding {
  /**
   * This is the title view found in the inflated layout.
   */
  @NonNull
  public final TextView bottomSheetTitle;

  @Bindable
  protected String mTitle;

  protected MelrivoUiBottomSheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTitle = bottomSheetTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MelrivoUiBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one-argument inflate fill in the default DataBindingComponent. The
    // deprecated overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<MelrivoUiBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.melrivo_ui_bottom_sheet_header, root, attachToRoot, component);
  }

  @NonNull
  public static MelrivoUiBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the layout's root are not turned into
    // LayoutParams.
    return ViewDataBinding.<MelrivoUiBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.melrivo_ui_bottom_sheet_header, null, false, component);
  }

  public static MelrivoUiBottomSheetHeaderBinding bind(@NonNull View view) {
    // view must be the root view of melrivo_ui_bottom_sheet_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelrivoUiBottomSheetHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type for the header layout id.
    return (MelrivoUiBottomSheetHeaderBinding)bind(component, view, R.layout.melrivo_ui_bottom_sheet_header);
  }
}
