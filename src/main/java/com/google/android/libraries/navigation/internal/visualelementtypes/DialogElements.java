/*
 * Declares shared, unnamed VisualElement constants that compare with other cd values by type
 * alone.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class DialogElements {
    /**
     * Types 112094 through 112097 form a contiguous run; ve112094 hashes to 112094 * 31 = 3474914.
     */
    public static final cd ve112094 = new VisualElement(112094);
    public static final cd ve112095 = new VisualElement(112095);
    public static final cd ve112096 = new VisualElement(112096);
    public static final cd ve112097 = new VisualElement(112097);
    public static final cd ve12316 = new VisualElement(12316);
    public static final cd ve135532 = new VisualElement(135532);
    public static final cd ve135533 = new VisualElement(135533);
    /**
     * Types 25445 to 25450 are split: 25445, 25447 and 25450 are here, while 25446, 25448 and
     * 25449 are declared at the end of the class. The split changes only initialization order.
     */
    public static final cd ve25445 = new VisualElement(25445);
    public static final cd ve25447 = new VisualElement(25447);
    public static final cd ve25450 = new VisualElement(25450);
    public static final cd ve48872 = new VisualElement(48872);
    public static final cd ve49329 = new VisualElement(49329);
    public static final cd ve49332 = new VisualElement(49332);
    public static final cd ve73396 = new VisualElement(73396);
    public static final cd ve80633 = new VisualElement(80633);
    public static final cd ve104096 = new VisualElement(104096);
    public static final cd ve25446 = new VisualElement(25446);
    public static final cd ve25448 = new VisualElement(25448);
    public static final cd ve25449 = new VisualElement(25449);
}
