/*
 * Gives typed access to the views of melrivo_ui_bottom_sheet_header_with_drag, which are a title
 * TextView and a drag handle, and to the layout's title variable. As in the plain header binding,
 * the static inflate and bind methods pass this layout's id to ViewDataBinding and return the
 * binding for it. setTitle is abstract, and getTitle returns whatever value was stored in mTitle.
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
 * Binding for melrivo_ui_bottom_sheet_header_with_drag. A drag handle above the title of a bottom sheet, bound to the title variable.
 */
public abstract class MelrivoUiBottomSheetHeaderWithDragBinding extends ViewDataBinding {
  /**
   * This is the title view found in the inflated layout.
   */
  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * Typed as a plain View, so only View members are available on the handle.
   */
  @NonNull
  public final View dragHandle;

  @Bindable
  protected String mTitle;

  /**
   * Both views are stored as given, and the base constructor receives the binding component, root
   * and local field count.
   */
  protected MelrivoUiBottomSheetHeaderWithDragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomSheetTitle, View dragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTitle = bottomSheetTitle;
    this.dragHandle = dragHandle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MelrivoUiBottomSheetHeaderWithDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent. The deprecated overload below takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiBottomSheetHeaderWithDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's id. When attachToRoot is true, the inflated layout is added to
    // root.
    return ViewDataBinding.<MelrivoUiBottomSheetHeaderWithDragBinding>inflateInternal(inflater, R.layout.melrivo_ui_bottom_sheet_header_with_drag, root, attachToRoot, component);
  }

  @NonNull
  public static MelrivoUiBottomSheetHeaderWithDragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelrivoUiBottomSheetHeaderWithDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the layout's root are not turned into
    // LayoutParams.
    return ViewDataBinding.<MelrivoUiBottomSheetHeaderWithDragBinding>inflateInternal(inflater, R.layout.melrivo_ui_bottom_sheet_header_with_drag, null, false, component);
  }

  public static MelrivoUiBottomSheetHeaderWithDragBinding bind(@NonNull View view) {
    // view must be the root view of melrivo_ui_bottom_sheet_header_with_drag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelrivoUiBottomSheetHeaderWithDragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type for the with-drag layout id.
    return (MelrivoUiBottomSheetHeaderWithDragBinding)bind(component, view, R.layout.melrivo_ui_bottom_sheet_header_with_drag);
  }
}
