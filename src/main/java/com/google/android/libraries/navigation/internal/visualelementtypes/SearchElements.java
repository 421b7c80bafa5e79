/*
 * Declares four unnamed VisualElement constants with the consecutive types 112118 to 112121; each
 * equals any cd reporting the same type and prints the fallback name.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class SearchElements {
    public static final cd ve112118 = new VisualElement(112118);
    public static final cd ve112119 = new VisualElement(112119);
    public static final cd ve112120 = new VisualElement(112120);
    public static final cd ve112121 = new VisualElement(112121);
}
