/*
 * Declares two unnamed VisualElement constants, types 74998 and 167913, which equal any cd with
 * the same type.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class MarkerElements {
    public static final cd ve74998 = new VisualElement(74998);
    public static final cd ve167913 = new VisualElement(167913);
}
