/*
 * View binding for the custom toolbar layout, with no observation or rebind state, only final view
 * references. inflate creates the layout and optionally adds it to a parent. bind looks up each
 * required child by id in a fixed order and throws with the resource name of the first one it
 * cannot find.
 */
package com.melrivo.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.uicommon.R;

/**
 * Binding for melrivo_ui_custom_toolbar. The layout root is itself the Toolbar, so rootView and
 * customToolbar are the same object.
 */
public final class MelrivoUiCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final ConstraintLayout layoutIconLeft;

  @NonNull
  public final ConstraintLayout layoutIconRight;

  @NonNull
  public final ImageView toolbarLeftButtonIcn;

  @NonNull
  public final ImageView toolbarRightButtonIcn;

  @NonNull
  public final TextView toolbarTitle;

  private MelrivoUiCustomToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar customToolbar,
      @NonNull ConstraintLayout layoutIconLeft, @NonNull ConstraintLayout layoutIconRight,
      @NonNull ImageView toolbarLeftButtonIcn, @NonNull ImageView toolbarRightButtonIcn,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.layoutIconLeft = layoutIconLeft;
    this.layoutIconRight = layoutIconRight;
    this.toolbarLeftButtonIcn = toolbarLeftButtonIcn;
    this.toolbarRightButtonIcn = toolbarRightButtonIcn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MelrivoUiCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelrivoUiCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the inflated view,
    // whereas attaching during inflate would return the parent instead. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.melrivo_ui_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelrivoUiCustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves the
    // first missing id in id for the message below.
    missingId: {
      // The cast runs before any lookup, so a root that is not a Toolbar throws ClassCastException
      // instead of the missing-id error.
      Toolbar customToolbar = (Toolbar) rootView;

      id = R.id.layoutIconLeft;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that id.
      ConstraintLayout layoutIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconLeft == null) {
        break missingId;
      }

      id = R.id.layoutIconRight;
      ConstraintLayout layoutIconRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconRight == null) {
        break missingId;
      }

      id = R.id.toolbar_left_button_icn;
      ImageView toolbarLeftButtonIcn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftButtonIcn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_button_icn;
      ImageView toolbarRightButtonIcn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightButtonIcn == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new MelrivoUiCustomToolbarBinding((Toolbar) rootView, customToolbar, layoutIconLeft,
          layoutIconRight, toolbarLeftButtonIcn, toolbarRightButtonIcn, toolbarTitle);
    }
    // Example: if every view except toolbarTitle is found, id still holds R.id.toolbarTitle and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
