/*
 * Exposes the close button view of its layout, along with the static ways to get a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id. The
 * overloads without a component pass DataBindingUtil's default component. bind wraps a view that
 * is already inflated. A concrete subclass supplies the button through the protected constructor.
 */
package com.melrivo.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrivo.uicommon.R;

/**
 * Binding for melrivo_ui_close_button_bottom_sheet. The close button of a bottom sheet.
 */
public abstract class MelrivoUiCloseButtonBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  protected MelrivoUiCloseButtonBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton) {
    // The count is how many observable fields the subclass tracks; the subclass in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static MelrivoUiCloseButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiCloseButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MelrivoUiCloseButtonBottomSheetBinding>inflateInternal(inflater, R.layout.melrivo_ui_close_button_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MelrivoUiCloseButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without layout parameters taken from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiCloseButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return ViewDataBinding.<MelrivoUiCloseButtonBottomSheetBinding>inflateInternal(inflater, R.layout.melrivo_ui_close_button_bottom_sheet, null, false, component);
  }

  public static MelrivoUiCloseButtonBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelrivoUiCloseButtonBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of melrivo_ui_close_button_bottom_sheet.
    return (MelrivoUiCloseButtonBottomSheetBinding)bind(component, view, R.layout.melrivo_ui_close_button_bottom_sheet);
  }
}
