/*
 * Turns a layout resource id plus the root view's tag into the matching binding object for six
 * layouts of this module. A resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into
 * a local code from 1 to 6. The root's tag is then checked against the one exact string that
 * layout expects, and only then is the Impl class constructed. getLayoutId runs the reverse
 * direction, tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * variable ids into names through InnerBrLookup. collectDependencies lists the base-adapters
 * mapper from the data-binding library alongside this one.
 */
package com.melrivo.uicommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.uicommon.databinding.MelrivoUiBookingDatePickerBindingImpl;
import com.melrivo.uicommon.databinding.MelrivoUiBottomSheetHeaderBindingImpl;
import com.melrivo.uicommon.databinding.MelrivoUiBottomSheetHeaderWithDragBindingImpl;
import com.melrivo.uicommon.databinding.MelrivoUiCloseButtonBottomSheetBindingImpl;
import com.melrivo.uicommon.databinding.MelrivoUiDatePickerRowBindingImpl;
import com.melrivo.uicommon.databinding.MelrivoUiTimePickerRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these six.
   */
  private static final int LAYOUT_YASSIRUIBOOKINGDATEPICKER = 1;

  private static final int LAYOUT_YASSIRUIBOTTOMSHEETHEADER = 2;

  private static final int LAYOUT_YASSIRUIBOTTOMSHEETHEADERWITHDRAG = 3;

  private static final int LAYOUT_YASSIRUICLOSEBUTTONBOTTOMSHEET = 4;

  private static final int LAYOUT_YASSIRUIDATEPICKERROW = 5;

  private static final int LAYOUT_YASSIRUITIMEPICKERROW = 6;

  /**
   * Sized for the six layouts; it is filled once in the static block below and is only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.melrivo_ui_booking_date_picker, LAYOUT_YASSIRUIBOOKINGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.melrivo_ui_bottom_sheet_header, LAYOUT_YASSIRUIBOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.melrivo_ui_bottom_sheet_header_with_drag, LAYOUT_YASSIRUIBOTTOMSHEETHEADERWITHDRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.melrivo_ui_close_button_bottom_sheet, LAYOUT_YASSIRUICLOSEBUTTONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.melrivo_ui_date_picker_row, LAYOUT_YASSIRUIDATEPICKERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.melrivo_ui_time_picker_row, LAYOUT_YASSIRUITIMEPICKERROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.melrivo_ui_date_picker_row gives 5 and reaches that case, while a layout
    // id from elsewhere gives 0, skips the switch and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_YASSIRUIBOOKINGDATEPICKER: {
          // The tag must equal this exact string; any other tag for a known layout raises
          // IllegalArgumentException naming the received value.
          if ("layout/melrivo_ui_booking_date_picker_0".equals(tag)) {
            return new MelrivoUiBookingDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_booking_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_YASSIRUIBOTTOMSHEETHEADER: {
          if ("layout/melrivo_ui_bottom_sheet_header_0".equals(tag)) {
            return new MelrivoUiBottomSheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_bottom_sheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_YASSIRUIBOTTOMSHEETHEADERWITHDRAG: {
          if ("layout/melrivo_ui_bottom_sheet_header_with_drag_0".equals(tag)) {
            return new MelrivoUiBottomSheetHeaderWithDragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_bottom_sheet_header_with_drag is invalid. Received: " + tag);
        }
        case  LAYOUT_YASSIRUICLOSEBUTTONBOTTOMSHEET: {
          if ("layout/melrivo_ui_close_button_bottom_sheet_0".equals(tag)) {
            return new MelrivoUiCloseButtonBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_close_button_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_YASSIRUIDATEPICKERROW: {
          if ("layout/melrivo_ui_date_picker_row_0".equals(tag)) {
            return new MelrivoUiDatePickerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_date_picker_row is invalid. Received: " + tag);
        }
        case  LAYOUT_YASSIRUITIMEPICKERROW: {
          if ("layout/melrivo_ui_time_picker_row_0".equals(tag)) {
            return new MelrivoUiTimePickerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for melrivo_ui_time_picker_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for its presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag, so callers get one sentinel for
    // both.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, and that null is passed
    // straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These are holder classes: their static blocks run on first access to sKeys, so the tables are
   * built only when a lookup needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder: each key is an expected root tag and
     * each value is the resource id it belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/melrivo_ui_booking_date_picker_0", R.layout.melrivo_ui_booking_date_picker);
      sKeys.put("layout/melrivo_ui_bottom_sheet_header_0", R.layout.melrivo_ui_bottom_sheet_header);
      sKeys.put("layout/melrivo_ui_bottom_sheet_header_with_drag_0", R.layout.melrivo_ui_bottom_sheet_header_with_drag);
      sKeys.put("layout/melrivo_ui_close_button_bottom_sheet_0", R.layout.melrivo_ui_close_button_bottom_sheet);
      sKeys.put("layout/melrivo_ui_date_picker_row_0", R.layout.melrivo_ui_date_picker_row);
      sKeys.put("layout/melrivo_ui_time_picker_row_0", R.layout.melrivo_ui_time_picker_row);
    }
  }
}
