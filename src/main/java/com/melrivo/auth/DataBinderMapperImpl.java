/*
 * Turns an inflated view and a layout resource id into the matching binding object for the six
 * layouts of this module. getDataBinder first maps the resource id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names that same layout before
 * it builds the binding. getLayoutId goes the other way, from a tag string back to the resource
 * id, and convertBrIdToString turns the numbers in BR back into names.
 */
package com.melrivo.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.auth.databinding.CoutryListItemBindingImpl;
import com.melrivo.auth.databinding.FragmentCountryBindingImpl;
import com.melrivo.auth.databinding.FragmentPhoneNumberBindingImpl;
import com.melrivo.auth.databinding.FragmentPinCodeBindingImpl;
import com.melrivo.auth.databinding.HeaderListItemBindingImpl;
import com.melrivo.auth.databinding.PhoneNumberInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the id
   * is not one of this module's layouts.
   */
  private static final int LAYOUT_COUTRYLISTITEM = 1;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 2;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 3;

  private static final int LAYOUT_FRAGMENTPINCODE = 4;

  private static final int LAYOUT_HEADERLISTITEM = 5;

  private static final int LAYOUT_PHONENUMBERINPUT = 6;

  /**
   * Filled once when the class loads, with resource ids as keys and the local ids above as values.
   * Each layout here also needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.auth.R.layout.coutry_list_item, LAYOUT_COUTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.auth.R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.auth.R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.auth.R.layout.fragment_pin_code, LAYOUT_FRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.auth.R.layout.header_list_item, LAYOUT_HEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrivo.auth.R.layout.phone_number_input, LAYOUT_PHONENUMBERINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module gives 0 here and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what ties the view to its layout, so an untagged view throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COUTRYLISTITEM: {
          // The tag must equal this exact string, so a view carrying another layout's tag under
          // this resource id throws below rather than getting the wrong binding.
          if ("layout/coutry_list_item_0".equals(tag)) {
            return new CoutryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coutry_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if ("layout/fragment_country_0".equals(tag)) {
            return new FragmentCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONENUMBER: {
          if ("layout/fragment_phone_number_0".equals(tag)) {
            return new FragmentPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINCODE: {
          if ("layout/fragment_pin_code_0".equals(tag)) {
            return new FragmentPinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLISTITEM: {
          if ("layout/header_list_item_0".equals(tag)) {
            return new HeaderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERINPUT: {
          if ("layout/phone_number_input_0".equals(tag)) {
            // This binding is built from a View array, so the single root is wrapped in a
            // one-element array. The array overload below passes its views as they are.
            return new PhoneNumberInputBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, because the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only phone_number_input is accepted here, so any other known layout skips the switch and
      // returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_PHONENUMBERINPUT: {
          if ("layout/phone_number_input_0".equals(tag)) {
            return new PhoneNumberInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0, the same value the lookup table uses for "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no name, for example 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrivo.uicommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * The reverse of BR, so it must list the same number and name pairs. For example, 2 maps to
   * "country" here and BR.country is 2.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "country");
      sKeys.put(3, "header");
      sKeys.put(4, "isSelected");
      sKeys.put(5, "title");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * The keys are the "_0" tag strings that getDataBinder compares against, and the values are the
   * layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/coutry_list_item_0", com.melrivo.auth.R.layout.coutry_list_item);
      sKeys.put("layout/fragment_country_0", com.melrivo.auth.R.layout.fragment_country);
      sKeys.put("layout/fragment_phone_number_0", com.melrivo.auth.R.layout.fragment_phone_number);
      sKeys.put("layout/fragment_pin_code_0", com.melrivo.auth.R.layout.fragment_pin_code);
      sKeys.put("layout/header_list_item_0", com.melrivo.auth.R.layout.header_list_item);
      sKeys.put("layout/phone_number_input_0", com.melrivo.auth.R.layout.phone_number_input);
    }
  }
}
