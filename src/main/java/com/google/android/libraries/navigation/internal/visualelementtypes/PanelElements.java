/*
 * Declares unnamed VisualElement constants. Each is a single shared object that has no name and
 * equals any cd reporting the same type.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class PanelElements {
    /**
     * ve17304 hashes to 17304 * 31 = 536424, and toString gives "veName not set. veType: 17304".
     */
    public static final cd ve17304 = new VisualElement(17304);
    public static final cd ve19101 = new VisualElement(19101);
    public static final cd ve27513 = new VisualElement(27513);
    /**
     * Types 35324, 35325 and 35326 are consecutive; 35602 below is not part of that run.
     */
    public static final cd ve35324 = new VisualElement(35324);
    public static final cd ve35325 = new VisualElement(35325);
    public static final cd ve35326 = new VisualElement(35326);
    public static final cd ve35602 = new VisualElement(35602);
    public static final cd ve48846 = new VisualElement(48846);
    public static final cd ve48847 = new VisualElement(48847);
    public static final cd ve48932 = new VisualElement(48932);
    /**
     * Sixteen constants cover every type from 112018 to 112033 without gaps, so adding one in that
     * range would duplicate an existing type and make the two equal.
     */
    public static final cd ve112018 = new VisualElement(112018);
    public static final cd ve112019 = new VisualElement(112019);
    public static final cd ve112020 = new VisualElement(112020);
    public static final cd ve112021 = new VisualElement(112021);
    public static final cd ve112022 = new VisualElement(112022);
    public static final cd ve112023 = new VisualElement(112023);
    public static final cd ve112024 = new VisualElement(112024);
    public static final cd ve112025 = new VisualElement(112025);
    public static final cd ve112026 = new VisualElement(112026);
    public static final cd ve112027 = new VisualElement(112027);
    public static final cd ve112028 = new VisualElement(112028);
    public static final cd ve112029 = new VisualElement(112029);
    public static final cd ve112030 = new VisualElement(112030);
    public static final cd ve112031 = new VisualElement(112031);
    public static final cd ve112032 = new VisualElement(112032);
    public static final cd ve112033 = new VisualElement(112033);
}
