/*
 * Declares shared, unnamed VisualElement constants that compare with other cd values only by type,
 * so a differently named element of the same type still matches.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class OverlayElements {
    /**
     * Declared first despite having the largest type here, 199869, whose hash is 199869 * 31 =
     * 6195939; moving it changes nothing, since no initializer reads another field.
     */
    public static final cd ve199869 = new VisualElement(199869);
    public static final cd ve4989 = new VisualElement(4989);
    public static final cd ve5266 = new VisualElement(5266);
    public static final cd ve12964 = new VisualElement(12964);
    public static final cd ve38343 = new VisualElement(38343);
    public static final cd ve45018 = new VisualElement(45018);
    /**
     * Types 112046 through 112053 are contiguous, eight constants in all.
     */
    public static final cd ve112046 = new VisualElement(112046);
    public static final cd ve112047 = new VisualElement(112047);
    public static final cd ve112048 = new VisualElement(112048);
    public static final cd ve112049 = new VisualElement(112049);
    public static final cd ve112050 = new VisualElement(112050);
    public static final cd ve112051 = new VisualElement(112051);
    public static final cd ve112052 = new VisualElement(112052);
    public static final cd ve112053 = new VisualElement(112053);
    /**
     * Types 118036 to 118039 are consecutive, while the next one, 118140, is 101 higher rather
     * than adjacent.
     */
    public static final cd ve118036 = new VisualElement(118036);
    public static final cd ve118037 = new VisualElement(118037);
    public static final cd ve118038 = new VisualElement(118038);
    public static final cd ve118039 = new VisualElement(118039);
    public static final cd ve118140 = new VisualElement(118140);
}
