/*
 * Declares unnamed VisualElement constants as cd values whose equality rests on the type only.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class LayerElements {
    /**
     * The sixteen constants cover every type from 112098 to 112113 with no gaps, with ve112098 and
     * ve112099 declared last.
     */
    public static final cd ve112100 = new VisualElement(112100);
    public static final cd ve112101 = new VisualElement(112101);
    public static final cd ve112102 = new VisualElement(112102);
    public static final cd ve112103 = new VisualElement(112103);
    public static final cd ve112104 = new VisualElement(112104);
    public static final cd ve112105 = new VisualElement(112105);
    public static final cd ve112106 = new VisualElement(112106);
    public static final cd ve112107 = new VisualElement(112107);
    public static final cd ve112108 = new VisualElement(112108);
    public static final cd ve112109 = new VisualElement(112109);
    public static final cd ve112110 = new VisualElement(112110);
    public static final cd ve112111 = new VisualElement(112111);
    public static final cd ve112112 = new VisualElement(112112);
    public static final cd ve112113 = new VisualElement(112113);
    /**
     * Calling toString on this constant yields "veName not set. veType: 112098", since no name was
     * passed.
     */
    public static final cd ve112098 = new VisualElement(112098);
    public static final cd ve112099 = new VisualElement(112099);
}
