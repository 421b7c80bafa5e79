/*
 * Declares shared VisualElement constants, built without names, that match any cd reporting the
 * same type.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class ListElements {
    /**
     * ve17317 hashes to 17317 * 31 = 536827. A new VisualElement(17317, "any name") has the same
     * hash and is equal to it.
     */
    public static final cd ve17317 = new VisualElement(17317);
    public static final cd ve36877 = new VisualElement(36877);
    public static final cd ve40600 = new VisualElement(40600);
    public static final cd ve64153 = new VisualElement(64153);
    /**
     * Types 112054 to 112057 form one contiguous run, and 199508 to 199511 at the end form
     * another.
     */
    public static final cd ve112054 = new VisualElement(112054);
    public static final cd ve112055 = new VisualElement(112055);
    public static final cd ve112056 = new VisualElement(112056);
    public static final cd ve112057 = new VisualElement(112057);
    public static final cd ve121285 = new VisualElement(121285);
    public static final cd ve129305 = new VisualElement(129305);
    /**
     * Seven consecutive types, 154446 through 154452. Each is a distinct object, so test
     * membership with equals or a hash-based set, not ==.
     */
    public static final cd ve154446 = new VisualElement(154446);
    public static final cd ve154447 = new VisualElement(154447);
    public static final cd ve154448 = new VisualElement(154448);
    public static final cd ve154449 = new VisualElement(154449);
    public static final cd ve154450 = new VisualElement(154450);
    public static final cd ve154451 = new VisualElement(154451);
    public static final cd ve154452 = new VisualElement(154452);
    public static final cd ve189369 = new VisualElement(189369);
    public static final cd ve199508 = new VisualElement(199508);
    public static final cd ve199509 = new VisualElement(199509);
    public static final cd ve199510 = new VisualElement(199510);
    public static final cd ve199511 = new VisualElement(199511);
}
