/*
 * Builder for Message05, seeded with Message05's shared default instance; Message05.a returns a
 * new one when called with mode 5.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ado.bd;
import com.google.android.libraries.navigation.internal.ado.db;

public final class Message05Builder extends bd implements db {
    public Message05Builder() {
        super(Message05.defaultInstance);
    }
}
