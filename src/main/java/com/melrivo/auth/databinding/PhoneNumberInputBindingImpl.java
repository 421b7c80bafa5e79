/*
 * Concrete binding for phone_number_input, built from an array of root views rather than a single
 * root. mapBindings fills nine slots: slots 1 to 8 come from sViewsWithIds and slot 0 becomes
 * countryFlagContainer. The entries are passed to the superclass in its field order. With no
 * variables, executeBindings has nothing to write and only clears the dirty flags.
 */
package com.melrivo.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.auth.R;

public class PhoneNumberInputBindingImpl extends PhoneNumberInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, from 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageContainer, 1);
    sViewsWithIds.put(R.id.progress_circular, 2);
    sViewsWithIds.put(R.id.image_country_flag, 3);
    sViewsWithIds.put(R.id.imgArrowDown, 4);
    sViewsWithIds.put(R.id.viewVerticalSeparator, 5);
    sViewsWithIds.put(R.id.layoutNumberHolder, 6);
    sViewsWithIds.put(R.id.text_country_code, 7);
    sViewsWithIds.put(R.id.edit_text_phone_number, 8);
  }
  // variables
  private long mDirtyFlags = -1L;

  public PhoneNumberInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings covers every root in roots and fills nine slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }
  private PhoneNumberInputBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] is passed as the root of the binding, and bindings[0] becomes countryFlagContainer.
    super(bindingComponent, roots[0], 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatEditText) bindings[8]
        , (MaterialCardView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[6]
        , (CircularProgressIndicator) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (View) bindings[5]
        );
    this.countryFlagContainer.setTag(null);
    // Records this binding on every root, so DataBindingUtil lookups on any of them return this
    // instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, a single bit 0x1 is enough to mark full invalidation.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending. The field also starts at -1L, so the binding is
        // pending from the moment it is created.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags so hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no field change triggers a rebind.
    return false;
  }
}
