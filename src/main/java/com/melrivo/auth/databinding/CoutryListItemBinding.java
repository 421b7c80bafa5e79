/*
 * Declares the typed view holder for one country row. It exposes the row's five views as final
 * fields and holds three bindable values: the click listener, the country and the selection flag.
 * A concrete subclass turns those values into view updates. Callers get an instance from a static
 * inflate method, which inflates R.layout.coutry_list_item, or from bind on a row view that is
 * already inflated. They then push values through the abstract setters and read them back through
 * the getters.
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.auth.R;
import com.melrivo.auth.data.network.model.Country;
import com.melrivo.auth.prensentation.country.CountryClickListener;

public abstract class CoutryListItemBinding extends ViewDataBinding {

  public final MaterialCardView imageContainer;

  public final AppCompatImageView imageCountryFlag;

  public final AppCompatImageView imageFilledCheck;

  public final AppCompatTextView textCountryCode;

  public final AppCompatTextView textCountryName;

  /**
   * Backing fields for the three bindable values. Subclasses assign them in their setters, and the
   * getters below return whatever was stored last, or null until a setter runs.
   */
  @Bindable
  protected CountryClickListener mClickListener;

  @Bindable
  protected Country mCountry;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * Receives the views already located in the layout and keeps them; these references never change
   * after construction.
   */
  protected CoutryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView imageContainer, AppCompatImageView imageCountryFlag,
      AppCompatImageView imageFilledCheck, AppCompatTextView textCountryCode,
      AppCompatTextView textCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageCountryFlag = imageCountryFlag;
    this.imageFilledCheck = imageFilledCheck;
    this.textCountryCode = textCountryCode;
    this.textCountryName = textCountryName;
  }

  /**
   * The setters are abstract so that the concrete binding can mark which value changed and
   * schedule a rebind, not just store the field.
   */
  public abstract void setClickListener(@Nullable CountryClickListener clickListener);

  @Nullable
  public CountryClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Delegates with the default binding component. Pass attachToRoot false when the parent will add
   * the view itself.
   */
  @NonNull
  public static CoutryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoutryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CoutryListItemBinding>inflateInternal(inflater, R.layout.coutry_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CoutryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoutryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated row is returned detached and the caller
    // must add it to a container.
    return ViewDataBinding.<CoutryListItemBinding>inflateInternal(inflater, R.layout.coutry_list_item, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view; the cast relies on that view having been inflated from
   * R.layout.coutry_list_item.
   */
  public static CoutryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoutryListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CoutryListItemBinding)bind(bindingComponent, view, R.layout.coutry_list_item);
  }
}
