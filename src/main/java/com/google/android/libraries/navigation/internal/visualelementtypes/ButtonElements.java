/*
 * Holds one shared VisualElement per type as public constants typed as cd. Each is built with the
 * one-argument constructor, so it has no name, and getName and toString fall back to the type; for
 * example, ve4980 prints "veName not set. veType: 4980". Equality and hashing use only the type,
 * so any cd with a matching type equals one of these constants.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

/**
 * No two constants in this class share a type, so none equals another. Compare with equals rather
 * than ==, since a deserialized or separately built element with the same type is a different
 * object.
 */
public final class ButtonElements {
    /**
     * Hashes to 4980 * 31 = 154380, the value that hash-based collections use for any element of
     * this type.
     */
    public static final cd ve4980 = new VisualElement(4980);
    public static final cd ve6780 = new VisualElement(6780);
    public static final cd ve11138 = new VisualElement(11138);
    public static final cd ve11139 = new VisualElement(11139);
    public static final cd ve11140 = new VisualElement(11140);
    public static final cd ve11344 = new VisualElement(11344);
    public static final cd ve11405 = new VisualElement(11405);
    public static final cd ve11406 = new VisualElement(11406);
    public static final cd ve11507 = new VisualElement(11507);
    public static final cd ve12184 = new VisualElement(12184);
    public static final cd ve13335 = new VisualElement(13335);
    public static final cd ve13336 = new VisualElement(13336);
    public static final cd ve14253 = new VisualElement(14253);
    public static final cd ve18487 = new VisualElement(18487);
    public static final cd ve18488 = new VisualElement(18488);
    public static final cd ve18489 = new VisualElement(18489);
    public static final cd ve18490 = new VisualElement(18490);
    public static final cd ve18941 = new VisualElement(18941);
    public static final cd ve19235 = new VisualElement(19235);
    public static final cd ve21513 = new VisualElement(21513);
    public static final cd ve26231 = new VisualElement(26231);
    public static final cd ve26232 = new VisualElement(26232);
    /**
     * Each field name repeats the number passed to its constructor, but nothing in the code ties
     * the two together, so keep them in step when adding or renaming entries.
     */
    public static final cd ve47347 = new VisualElement(47347);
    public static final cd ve47953 = new VisualElement(47953);
    public static final cd ve48609 = new VisualElement(48609);
    public static final cd ve49337 = new VisualElement(49337);
    public static final cd ve49649 = new VisualElement(49649);
    public static final cd ve49650 = new VisualElement(49650);
    public static final cd ve49651 = new VisualElement(49651);
    public static final cd ve50719 = new VisualElement(50719);
    public static final cd ve50720 = new VisualElement(50720);
    public static final cd ve52985 = new VisualElement(52985);
    public static final cd ve53551 = new VisualElement(53551);
    public static final cd ve61975 = new VisualElement(61975);
    public static final cd ve64379 = new VisualElement(64379);
    public static final cd ve64380 = new VisualElement(64380);
    public static final cd ve66196 = new VisualElement(66196);
    public static final cd ve69280 = new VisualElement(69280);
    public static final cd ve69281 = new VisualElement(69281);
    public static final cd ve69487 = new VisualElement(69487);
    public static final cd ve70266 = new VisualElement(70266);
    public static final cd ve78297 = new VisualElement(78297);
    public static final cd ve78298 = new VisualElement(78298);
    public static final cd ve78299 = new VisualElement(78299);
    public static final cd ve78839 = new VisualElement(78839);
    public static final cd ve88577 = new VisualElement(88577);
    /**
     * The largest type here, 214396, still gives a hashCode of 6646276, far from int overflow.
     */
    public static final cd ve184285 = new VisualElement(184285);
    public static final cd ve200006 = new VisualElement(200006);
    public static final cd ve201646 = new VisualElement(201646);
    public static final cd ve208490 = new VisualElement(208490);
    public static final cd ve211071 = new VisualElement(211071);
    public static final cd ve214396 = new VisualElement(214396);
    /**
     * These twelve constants, types 112058 through 112069, follow 214396 in source order. No
     * initializer reads another field, so declaration order has no effect on the values.
     */
    public static final cd ve112058 = new VisualElement(112058);
    public static final cd ve112059 = new VisualElement(112059);
    public static final cd ve112060 = new VisualElement(112060);
    public static final cd ve112061 = new VisualElement(112061);
    public static final cd ve112062 = new VisualElement(112062);
    public static final cd ve112063 = new VisualElement(112063);
    public static final cd ve112064 = new VisualElement(112064);
    public static final cd ve112065 = new VisualElement(112065);
    public static final cd ve112066 = new VisualElement(112066);
    public static final cd ve112067 = new VisualElement(112067);
    public static final cd ve112068 = new VisualElement(112068);
    public static final cd ve112069 = new VisualElement(112069);
}
