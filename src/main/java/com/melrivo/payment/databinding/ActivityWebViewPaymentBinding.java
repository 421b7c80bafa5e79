/*
 * Binds the web-view payment layout, whose root is a ConstraintLayout, to three typed references:
 * the WebView, the toolbar card and the included toolbar's own binding. Both inflate overloads end
 * in bind, which checks the three IDs in order and constructs the instance only when all are
 * present, otherwise throwing a NullPointerException that names the absent ID.
 */
package com.melrivo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.payment.R;
import com.melrivo.uicommon.databinding.MelrivoUiCustomToolbarBinding;

public final class ActivityWebViewPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView myWebView;

  @NonNull
  public final MaterialCardView toolbarCard;

  /**
   * A nested binding for the included toolbar, not a View; its inner views are reached through it.
   */
  @NonNull
  public final MelrivoUiCustomToolbarBinding webViewCustomToolbar;

  private ActivityWebViewPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView myWebView, @NonNull MaterialCardView toolbarCard,
      @NonNull MelrivoUiCustomToolbarBinding webViewCustomToolbar) {
    this.rootView = rootView;
    this.myWebView = myWebView;
    this.toolbarCard = toolbarCard;
    this.webViewCustomToolbar = webViewCustomToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_payment, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.myWebView;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      id = R.id.toolbarCard;
      MaterialCardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = R.id.webViewCustomToolbar;
      // Looked up as a plain View and only then wrapped, so a missing include is reported by its
      // own ID.
      View webViewCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewCustomToolbar == null) {
        break missingId;
      }
      MelrivoUiCustomToolbarBinding binding_webViewCustomToolbar = MelrivoUiCustomToolbarBinding.bind(webViewCustomToolbar);

      // The root is cast rather than looked up; a root other than a ConstraintLayout throws
      // ClassCastException here, after all three children were found.
      return new ActivityWebViewPaymentBinding((ConstraintLayout) rootView, myWebView, toolbarCard,
          binding_webViewCustomToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
