/*
 * Displays the title of a Header in textTitle. setHeader stores the header, sets dirty bit 0x1,
 * notifies BR.header listeners and requests a rebind. executeBindings later reads the title and
 * writes it to the view. The constructor calls invalidateAll so that a first pass runs even when
 * no header is ever set.
 */
package com.melrivo.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrivo.auth.BR;
import com.melrivo.auth.data.network.model.Header;

public class HeaderListItemBindingImpl extends HeaderListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id lookup is needed. mapBindings finds both views through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public HeaderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root ConstraintLayout in slot 0 and textTitle in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Both views have their plain tags reset once they are mapped.
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for full invalidation, kept apart from the header bit 0x1.
        mDirtyFlags = 2L;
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
      if (BR.header == variableId) {
        setHeader((Header) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHeader(@Nullable Header Header) {
    this.mHeader = Header;
    synchronized(this) {
      // Bit 0x1 records that the header changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.header);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A setHeader that runs during the pass then
    // sets bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Header header = mHeader;
    String headerTitle = null;

    // The mask 0x3 covers both a header change (0x1) and full invalidation (0x2). For example,
    // right after construction the flags are 2, and 2 & 3 = 2, so the title is written.
    if ((dirtyFlags & 0x3L) != 0) {
            // With a null header, headerTitle stays null and null is passed to setText.
            if (header != null) {
                // read header.title
                headerTitle = header.getTitle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, headerTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Header is not observed field by field, so only setHeader triggers a rebind.
    return false;
  }
}
