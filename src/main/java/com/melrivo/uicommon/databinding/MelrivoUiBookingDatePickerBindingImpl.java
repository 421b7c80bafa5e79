/*
 * Concrete binding that maps the inflated tree into seven slots for the abstract parent. Slot 0 is
 * the root ConstraintLayout, slots 1 to 3 are the included header, date row and time row, and
 * slots 4 to 6 are the plain views found by id. It declares no variables of its own. The three
 * included bindings are its observed local fields 0 to 2, each tied to a bit in mDirtyFlags, and
 * executeBindings clears those bits and forwards the work to each child.
 */
package com.melrivo.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melrivo.uicommon.BR;
import com.melrivo.uicommon.R;

public class MelrivoUiBookingDatePickerBindingImpl extends MelrivoUiBookingDatePickerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Includes sit inside slot 0; names, slot indexes and layout ids are paired by position, so
    // header lands in slot 1, the date row in slot 2 and the time row in slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"melrivo_ui_bottom_sheet_header_with_drag", "melrivo_ui_date_picker_row", "melrivo_ui_time_picker_row"},
        new int[] {1, 2, 3},
        new int[] {R.layout.melrivo_ui_bottom_sheet_header_with_drag, R.layout.melrivo_ui_date_picker_row,
            R.layout.melrivo_ui_time_picker_row});
    // These views have ids but take no binding expressions; the numbers are their slots in the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.datePickerLimit, 4);
    sViewsWithIds.put(R.id.datePickerSaveBtn, 5);
    sViewsWithIds.put(R.id.datePickerCancelBtn, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public MelrivoUiBookingDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills an Object[7] from the two tables above; the private
    // constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MelrivoUiBookingDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (MelrivoUiDatePickerRowBinding) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (com.melrivo.uicommon.databinding.MelrivoUiBottomSheetHeaderWithDragBinding) bindings[1]
        , (com.melrivo.uicommon.databinding.MelrivoUiTimePickerRowBinding) bindings[3]
        );
    setContainedBinding(this.datePicker);
    setContainedBinding(this.header);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag was only needed for mapping; setRootTag below then attaches this
    // binding to root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.timePicker);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, which stands for no variable; setting it makes hasPendingBindings report
        // true until the next executeBindings.
        mDirtyFlags = 0x8L;
    }
    header.invalidateAll();
    datePicker.invalidateAll();
    timePicker.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The binding's own bits are checked under the lock first; the children are asked only
        // when none of them is set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (datePicker.hasPendingBindings()) {
        return true;
    }
    if (timePicker.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    datePicker.setLifecycleOwner(lifecycleOwner);
    timePicker.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to bits: 0 is timePicker at 0x1, 1 is header at 0x2, and 2 is datePicker
    // at 0x4. For example, header reporting BR._all sets 0x2 and returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeTimePicker((com.melrivo.uicommon.databinding.MelrivoUiTimePickerRowBinding) object, fieldId);
      case 1 :
        return onChangeHeader((com.melrivo.uicommon.databinding.MelrivoUiBottomSheetHeaderWithDragBinding) object, fieldId);
      case 2 :
        return onChangeDatePicker((com.melrivo.uicommon.databinding.MelrivoUiDatePickerRowBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTimePicker(MelrivoUiTimePickerRowBinding timePicker, int fieldId) {
    // Only a whole-binding change counts; any specific field id returns false and leaves the flags
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(MelrivoUiBottomSheetHeaderWithDragBinding header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDatePicker(MelrivoUiDatePickerRowBinding datePicker, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Bits are cleared before the children run, so a change recorded during their execution sets
      // a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
    executeBindingsOn(datePicker);
    executeBindingsOn(timePicker);
  }
  /**
   * Starts with every bit set; each method here that touches it does so inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): timePicker
      flag 1 (0x2L): header
      flag 2 (0x4L): datePicker
      flag 3 (0x8L): null
    flag mapping end*/
}
