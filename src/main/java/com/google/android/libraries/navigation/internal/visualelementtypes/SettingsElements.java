/*
 * Declares two unnamed VisualElement constants, types 13505 and 24288, which compare with other cd
 * values by type alone.
 */
package com.google.android.libraries.navigation.internal.visualelementtypes;

import com.google.android.libraries.navigation.internal.visualelement.VisualElement;
import com.google.android.libraries.navigation.internal.yy.cd;

public final class SettingsElements {
    public static final cd ve13505 = new VisualElement(13505);
    public static final cd ve24288 = new VisualElement(24288);
}
