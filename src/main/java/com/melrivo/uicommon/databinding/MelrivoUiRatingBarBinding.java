/*
 * Builds a typed holder for the rating bar layout. inflate creates the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up ten children
 * by ID and passes them to the private constructor, so every holder has all ten views set, five
 * ImageViews and five LinearLayouts. If any child is missing, it throws instead, naming the first
 * missing ID.
 */
package com.melrivo.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.uicommon.R;

/**
 * Implements ViewBinding, whose getRoot here returns the layout's LinearLayout root.
 */
public final class MelrivoUiRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten view fields are final and are only filled by bind after a non-null lookup, so none of
   * them is ever null in a constructed holder.
   */
  @NonNull
  public final ImageView checkView1;

  @NonNull
  public final ImageView checkView2;

  @NonNull
  public final ImageView checkView3;

  @NonNull
  public final ImageView checkView4;

  @NonNull
  public final ImageView checkView5;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear5;

  /**
   * Private so the only way to get a holder is through bind, which guarantees every argument is
   * non-null.
   */
  private MelrivoUiRatingBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkView1,
      @NonNull ImageView checkView2, @NonNull ImageView checkView3, @NonNull ImageView checkView4,
      @NonNull ImageView checkView5, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linear4, @NonNull LinearLayout linear5) {
    this.rootView = rootView;
    this.checkView1 = checkView1;
    this.checkView2 = checkView2;
    this.checkView3 = checkView3;
    this.checkView4 = checkView4;
    this.checkView5 = checkView5;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static MelrivoUiRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelrivoUiRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so when
    // attachToParent is true the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.melrivo_ui_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelrivoUiRatingBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw; for example, if checkView3 is absent, id still holds R.id.checkView3
    // at the break, and the views from checkView4 onward are never searched.
    missingId: {
      id = R.id.checkView1;
      ImageView checkView1 = ViewBindings.findChildViewById(rootView, id);
      if (checkView1 == null) {
        break missingId;
      }

      id = R.id.checkView2;
      ImageView checkView2 = ViewBindings.findChildViewById(rootView, id);
      if (checkView2 == null) {
        break missingId;
      }

      id = R.id.checkView3;
      ImageView checkView3 = ViewBindings.findChildViewById(rootView, id);
      if (checkView3 == null) {
        break missingId;
      }

      id = R.id.checkView4;
      ImageView checkView4 = ViewBindings.findChildViewById(rootView, id);
      if (checkView4 == null) {
        break missingId;
      }

      id = R.id.checkView5;
      ImageView checkView5 = ViewBindings.findChildViewById(rootView, id);
      if (checkView5 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear5;
      LinearLayout linear5 = ViewBindings.findChildViewById(rootView, id);
      if (linear5 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException here even when all ten children are found.
      return new MelrivoUiRatingBarBinding((LinearLayout) rootView, checkView1, checkView2,
          checkView3, checkView4, checkView5, linear1, linear2, linear3, linear4, linear5);
    }
    // This line is reached only after a break, and it turns the ID recorded last back into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
