/*
 * Declares the typed holder for the country picker screen. It exposes five views as final fields:
 * the search view, the countries list, the couldntFindCountry text, the countryCode text and a
 * guideline. It has no bindable variables, so callers drive these views directly. Instances come
 * from the static inflate methods for R.layout.fragment_country or from bind on a view already
 * inflated from that layout.
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.auth.R;

public abstract class FragmentCountryBinding extends ViewDataBinding {

  public final AppCompatTextView couldntFindCountry;

  public final Guideline countriesGuideline;

  public final RecyclerView countriesList;

  public final AppCompatTextView countryCode;

  public final SearchView countrySearchView;

  /**
   * Stores the views handed over by the concrete subclass; the references stay fixed for the
   * binding's lifetime.
   */
  protected FragmentCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couldntFindCountry, Guideline countriesGuideline,
      RecyclerView countriesList, AppCompatTextView countryCode, SearchView countrySearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couldntFindCountry = couldntFindCountry;
    this.countriesGuideline = countriesGuideline;
    this.countriesList = countriesList;
    this.countryCode = countryCode;
    this.countrySearchView = countrySearchView;
  }

  /**
   * Delegates to the four-argument overload with the default binding component. The four-argument
   * forms that take an explicit component are deprecated.
   */
  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, null, false, bindingComponent);
  }

  public static FragmentCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from R.layout.fragment_country.
    return (FragmentCountryBinding)bind(bindingComponent, view, R.layout.fragment_country);
  }
}
