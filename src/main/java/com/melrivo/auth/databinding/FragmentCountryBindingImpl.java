/*
 * Concrete binding for the country picker screen that only locates views and carries no data. Its
 * constructor maps each id in sViewsWithIds into a six-slot array, with slot 0 being the root
 * LinearLayout, and passes slots 1 to 5 to the base class. The dirty flag is kept so the rebind
 * cycle completes, but executeBindings has nothing to apply and only clears it.
 */
package com.melrivo.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.auth.R;

public class FragmentCountryBindingImpl extends FragmentCountryBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Ids map to slots 1 to 5; slot 0 is the root, which makes six slots in total.
    sViewsWithIds.put(R.id.countries_guideline, 1);
    sViewsWithIds.put(R.id.country_code, 2);
    sViewsWithIds.put(R.id.country_search_view, 3);
    sViewsWithIds.put(R.id.countries_list, 4);
    sViewsWithIds.put(R.id.couldnt_find_country, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.SearchView) bindings[3]
      );
    // The root LinearLayout is held only here and has its tag cleared; setRootTag then marks the
    // root as belonging to this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit. It stays set until the first executeBindings, so
        // hasPendingBindings reports true until then.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so variableId and the value are ignored and every call returns
      // true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a bind does here; no view is changed.
      mDirtyFlags = 0;
    }
  }
}
