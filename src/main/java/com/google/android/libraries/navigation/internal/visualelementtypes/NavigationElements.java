/*
 * Declares six unnamed VisualElement constants listed out of numeric order. The order affects only
 * initialization, because each constant is built independently and compared by type alone.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class NavigationElements {
    public static final cd ve209159 = new VisualElement(209159);
    public static final cd ve212561 = new VisualElement(212561);
    public static final cd ve216473 = new VisualElement(216473);
    public static final cd ve122248 = new VisualElement(122248);
    public static final cd ve20318 = new VisualElement(20318);
    public static final cd ve22280 = new VisualElement(22280);
}
