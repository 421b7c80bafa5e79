/*
 * Wraps an integer type and an optional name in an immutable, serializable value whose identity is
 * the type alone; the name only shapes getName and toString.
 */
package com.google.android.libraries.navigation.internal.visualelement;

import com.google.android.libraries.navigation.internal.yy.cd;

import java.io.Serializable;

public final class VisualElement implements Serializable, cd {
    private final String name;
    public final int type;

    public VisualElement(int i) {
        this(i, null);
    }

    @Override // com.google.android.libraries.navigation.internal.yy.cd
    public final int a() {
        return this.type;
    }

    public final String getName() {
        String str = this.name;
        // A null name falls back to the type, e.g. "veName not set. veType: 7".
        return str == null ? "veName not set. veType: ".concat(String.valueOf(this.type)) : str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any cd whose a() matches type, so VisualElement(7, "x") equals VisualElement(7);
        // names are ignored.
        return (obj instanceof cd) && this.type == ((cd) obj).a();
    }

    @Override
    public final int hashCode() {
        return this.type * 31;
    }

    @Override
    public final String toString() {
        return getName();
    }

    public VisualElement(int i, String str) {
        this.type = i;
        this.name = str;
    }
}
