/*
 * View binding for the item select list row: inflate creates the layout and optionally adds it to
 * a parent, and bind resolves the three children by id, throwing with the resource name of the
 * first missing one.
 */
package com.melrivo.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.uicommon.R;

/**
 * Binding for melrivo_ui_item_select_list. All three child views are required, and the root must be
 * a ConstraintLayout.
 */
public final class MelrivoUiItemSelectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgCheckView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView tvText;

  private MelrivoUiItemSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgCheckView, @NonNull ImageView checkView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bgCheckView = bgCheckView;
    this.checkView = checkView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelrivoUiItemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelrivoUiItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflate so that root is the row itself rather than the parent;
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.melrivo_ui_item_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelrivoUiItemSelectListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the id that was not found down to the
    // error message.
    missingId: {
      id = R.id.bgCheckView;
      LinearLayout bgCheckView = ViewBindings.findChildViewById(rootView, id);
      if (bgCheckView == null) {
        break missingId;
      }

      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing id.
      return new MelrivoUiItemSelectListBinding((ConstraintLayout) rootView, bgCheckView, checkView,
          tvText);
    }
    // getResourceName turns the numeric id into its full resource name, such as the one for
    // R.id.checkView if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
