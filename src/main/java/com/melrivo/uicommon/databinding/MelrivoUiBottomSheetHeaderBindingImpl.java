/*
 * Keeps the header's TextView in step with the title variable by means of dirty flags. setTitle
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and writes the text if a relevant bit is set. Both the title
 * bit (0x1) and the invalidate bit (0x2) lead to setText, so a full invalidation rewrites the
 * title even when it has not changed.
 */
package com.melrivo.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melrivo.uicommon.BR;
import com.melrivo.uicommon.R;

public class MelrivoUiBottomSheetHeaderBindingImpl extends MelrivoUiBottomSheetHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MelrivoUiBottomSheetHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 2 views, with index 0 the ConstraintLayout root and index
    // 1 the title TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MelrivoUiBottomSheetHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the views that mapBindings looked up.
    this.mboundView0.setTag(null);
    this.bottomSheetTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes the current title, even if it is
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than ORed, because 0x2 alone already makes executeBindings
        // write the title.
        mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.title is the only variable recognised here. Any other id returns false, so the caller
    // learns that this layout has no such variable. A non-String value makes the cast throw.
    if (BR.title == variableId) {
        setTitle((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Sets the title bit under the same lock that executeBindings uses to read and clear the
        // flags.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  /**
   * The layout has no observable fields (0 local fields were passed to super), so no field change
   * is ever reported.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset in one locked step. A setTitle that arrives while binding
      // is running sets a fresh bit and is written on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;

    // 0x3 covers the title bit and the invalidate bit. For example, flags 0x1 after
    // setTitle("Pay") lead to setText("Pay"), while flags 0 write nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.bottomSheetTitle, title);
    }
  }

  /**
   * The field starts with every bit set, but the constructor's invalidateAll replaces that with
   * 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
