/*
 * Concrete binding for the phone number screen that only looks up views. The constructor maps the
 * eleven ids in sViewsWithIds into a twelve-slot array and hands all the slots to the base
 * constructor. Slot 0 is the root ConstraintLayout, exposed as layoutContainer. With no variables,
 * the dirty flag exists only for the rebind cycle, and executeBindings just clears it.
 */
package com.melrivo.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.auth.R;

public class FragmentPhoneNumberBindingImpl extends FragmentPhoneNumberBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // These slot numbers are the indices the constructor casts, so changing one requires the
    // matching change in the super call.
    sViewsWithIds.put(R.id.back_button_container, 1);
    sViewsWithIds.put(R.id.text_large_title, 2);
    sViewsWithIds.put(R.id.text_medium_title, 3);
    sViewsWithIds.put(R.id.text_phone_number, 4);
    sViewsWithIds.put(R.id.phone_number_container, 5);
    sViewsWithIds.put(R.id.phone_number_input, 6);
    sViewsWithIds.put(R.id.text_condition_of_use_container, 7);
    sViewsWithIds.put(R.id.text_condition_of_use_one, 8);
    sViewsWithIds.put(R.id.button_send, 9);
    sViewsWithIds.put(R.id.progress_bar, 10);
    sViewsWithIds.put(R.id.check_image, 11);
  }
  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the eleven id entries plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (com.airbnb.lottie.LottieAnimationView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (com.melrivo.auth.prensentation.phoneNumber.PhoneNumberInput) bindings[6]
      , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    // Only the root, slot 0, has its tag cleared; the other views are found by id.
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks a pending first bind until executeBindings clears it.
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
      // No variables exist for this layout, so every id is reported as set while the value is
      // discarded.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so clearing the flag only ends the pending state that
      // hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
}
