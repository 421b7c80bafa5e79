/*
 * Declares a single unnamed VisualElement constant, type 165659, equal to any cd reporting that
 * type.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class RouteElements {
    public static final cd ve165659 = new VisualElement(165659);
}
