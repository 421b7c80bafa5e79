/*
 * Concrete binding for fragment_pin_code that finds its views once and tracks pending work in a
 * single long of dirty flags. The constructor walks the view tree into an array indexed by the
 * numbers in sViewsWithIds, with slot 0 holding the root, and passes the entries to the superclass
 * fields. setViewModel only stores the value, and executeBindings only clears the flags. No view
 * here is updated from the view model by this class.
 */
package com.melrivo.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.auth.BR;
import com.melrivo.auth.R;
import com.melrivo.auth.prensentation.pinCode.PinCodeViewModel;
import com.melrivo.auth.prensentation.pinCode.pinView.PinView;

public class FragmentPinCodeBindingImpl extends FragmentPinCodeBinding {

  /**
   * Null because this layout maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The slots run from 1 to 19, and slot 0
    // is left for the root, which becomes layoutContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_back, 1);
    sViewsWithIds.put(R.id.container_max_pin_error, 2);
    sViewsWithIds.put(R.id.error_icon_background, 3);
    sViewsWithIds.put(R.id.error_guideline, 4);
    sViewsWithIds.put(R.id.text_max_pin_error, 5);
    sViewsWithIds.put(R.id.text_verify_your_number, 6);
    sViewsWithIds.put(R.id.text_code_sent, 7);
    sViewsWithIds.put(R.id.tv_users_phone_number, 8);
    sViewsWithIds.put(R.id.container_pin, 9);
    sViewsWithIds.put(R.id.pin, 10);
    sViewsWithIds.put(R.id.text_error, 11);
    sViewsWithIds.put(R.id.container_resend_code, 12);
    sViewsWithIds.put(R.id.progress_indicator, 13);
    sViewsWithIds.put(R.id.image_success, 14);
    sViewsWithIds.put(R.id.text_timer, 15);
    sViewsWithIds.put(R.id.text_verifying, 16);
    sViewsWithIds.put(R.id.text_resend_loading, 17);
    sViewsWithIds.put(R.id.text_resend, 18);
    sViewsWithIds.put(R.id.button_send, 19);
  }
  // variables
  private long mDirtyFlags = -1L;

  public FragmentPinCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 20 slots: the root plus the 19 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentPinCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. Nothing is observed, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (MaterialButton) bindings[19]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[12]
        , (Guideline) bindings[4]
        , (ImageView) bindings[3]
        , (LottieAnimationView) bindings[14]
        , (ConstraintLayout) bindings[0]
        , (PinView) bindings[10]
        , (CircularProgressIndicator) bindings[13]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[8]
        );
    // Resets the root's plain tag. setRootTag then records this binding on the root, so
    // DataBindingUtil lookups on that view return this instance.
    this.layoutContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending. The field also starts at -1L, so a binding is
        // pending from the moment it is created.
        mDirtyFlags = 2L;
    }
    // Schedules executeBindings, which clears the flags.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.viewModel is accepted, and false for any other id tells the caller this layout has
      // no such variable. A value of the wrong type fails the cast with ClassCastException.
      if (BR.viewModel == variableId) {
        setViewModel((PinCodeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PinCodeViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so a new view model does not change the views by
    // itself.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock makes hasPendingBindings return false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
