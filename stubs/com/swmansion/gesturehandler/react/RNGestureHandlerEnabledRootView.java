// Stand-in for react-native-gesture-handler's root view (the npm package ships it as source; no Maven
// registry serves it). A plain React root view: touches reach React Native's own responder system.
package com.swmansion.gesturehandler.react;

import android.content.Context;
import com.facebook.react.ReactRootView;

public class RNGestureHandlerEnabledRootView extends ReactRootView {
  public RNGestureHandlerEnabledRootView(Context context) {
    super(context);
  }
}
