/*
 * Declares unnamed VisualElement constants, each equal to any cd with the same type regardless of
 * name.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class ToolbarElements {
    /**
     * ve31603 hashes to 31603 * 31 = 979693 and prints "veName not set. veType: 31603".
     */
    public static final cd ve31603 = new VisualElement(31603);
    public static final cd ve52988 = new VisualElement(52988);
    /**
     * Types 112038 through 112045 are contiguous, eight constants following two unrelated lower
     * types.
     */
    public static final cd ve112038 = new VisualElement(112038);
    public static final cd ve112039 = new VisualElement(112039);
    public static final cd ve112040 = new VisualElement(112040);
    public static final cd ve112041 = new VisualElement(112041);
    public static final cd ve112042 = new VisualElement(112042);
    public static final cd ve112043 = new VisualElement(112043);
    public static final cd ve112044 = new VisualElement(112044);
    public static final cd ve112045 = new VisualElement(112045);
}
