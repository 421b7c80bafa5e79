/*
 * Declares shared, unnamed VisualElement constants, each equal to any cd whose a() returns its
 * type.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class MenuElements {
    public static final cd ve7638 = new VisualElement(7638);
    public static final cd ve7639 = new VisualElement(7639);
    /**
     * Types run from 42544 through 42551 and resume at 42554, so 42552 and 42553 have no constant
     * here.
     */
    public static final cd ve42544 = new VisualElement(42544);
    public static final cd ve42545 = new VisualElement(42545);
    public static final cd ve42546 = new VisualElement(42546);
    public static final cd ve42547 = new VisualElement(42547);
    public static final cd ve42548 = new VisualElement(42548);
    public static final cd ve42549 = new VisualElement(42549);
    public static final cd ve42550 = new VisualElement(42550);
    public static final cd ve42551 = new VisualElement(42551);
    public static final cd ve42554 = new VisualElement(42554);
    public static final cd ve42555 = new VisualElement(42555);
    /**
     * Type 65536 hashes to 65536 * 31 = 2031616 and prints as "veName not set. veType: 65536".
     */
    public static final cd ve65536 = new VisualElement(65536);
    public static final cd ve74140 = new VisualElement(74140);
    public static final cd ve74141 = new VisualElement(74141);
    /**
     * Types 112078 to 112085 form a contiguous run of eight constants.
     */
    public static final cd ve112078 = new VisualElement(112078);
    public static final cd ve112079 = new VisualElement(112079);
    public static final cd ve112080 = new VisualElement(112080);
    public static final cd ve112081 = new VisualElement(112081);
    public static final cd ve112082 = new VisualElement(112082);
    public static final cd ve112083 = new VisualElement(112083);
    public static final cd ve112084 = new VisualElement(112084);
    public static final cd ve112085 = new VisualElement(112085);
    /**
     * Declared last, but it is independent of the others, since no initializer here reads another
     * field.
     */
    public static final cd ve169009 = new VisualElement(169009);
}
