/*
 * Declares two unnamed VisualElement constants, types 116142 and 155225, which equal any cd
 * carrying the same type.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class TripElements {
    public static final cd ve116142 = new VisualElement(116142);
    public static final cd ve155225 = new VisualElement(155225);
}
