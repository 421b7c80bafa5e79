/*
 * Exposes the one textTitle view of the header_list_item layout, along with the Header variable it
 * displays. Instances come from the static inflate overloads or from bind on an existing view, all
 * passing through ViewDataBinding with R.layout.header_list_item. setHeader is left to the
 * subclass, and getHeader returns the stored value.
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.auth.R;
import com.melrivo.auth.data.network.model.Header;

public abstract class HeaderListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @Bindable
  protected Header mHeader;

  /**
   * textTitle is the view already found by the subclass. The other arguments go straight to
   * ViewDataBinding.
   */
  protected HeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  public abstract void setHeader(@Nullable Header header);

  /**
   * Null until a header has been set.
   */
  @Nullable
  public Header getHeader() {
    return mHeader;
  }

  /**
   * attachToParent set to true adds the inflated root to parent. Otherwise parent only supplies
   * the layout params.
   */
  @NonNull
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HeaderListItemBinding>inflateInternal(inflater, R.layout.header_list_item, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent and leaves the root unattached.
   */
  @NonNull
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderListItemBinding>inflateInternal(inflater, R.layout.header_list_item, null, false, component);
  }

  /**
   * view should be the root of a header_list_item tree. It is wrapped with the default component.
   */
  public static HeaderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderListItemBinding)bind(component, view, R.layout.header_list_item);
  }
}
