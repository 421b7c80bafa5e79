package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ado.be;
import com.google.android.libraries.navigation.internal.ado.bk;
import com.google.android.libraries.navigation.internal.ado.db;
import com.google.android.libraries.navigation.internal.ado.di;
import com.google.android.libraries.navigation.internal.ado.dl;
import com.google.android.libraries.navigation.internal.ado.dm;

@Deprecated
public final class Message08 extends bk implements db {
    private static volatile di parser;
    public static final Message08 defaultInstance = new Message08();

    static {
        bk.E(Message08.class, defaultInstance);
    }

    private Message08() {
        dl fieldDefault = dl.a;
    }

    @Override // com.google.android.libraries.navigation.internal.ado.bk
    protected final Object a(int mode, Object obj) {
        int modeIndex = mode - 1;
        if (modeIndex != 0) {
            if (modeIndex == 2) {
                Message08 message08 = defaultInstance;
                return new dm(message08, "\u0001\0", null);
            } else if (modeIndex == 3) {
                return new Message08();
            } else {
                if (modeIndex != 4) {
                    if (modeIndex != 5) {
                        if (modeIndex != 6) {
                            return null;
                        }
                        di localParser = parser;
                        if (localParser == null) {
                            synchronized (Message08.class) {
                                localParser = parser;
                                if (localParser == null) {
                                    localParser = new be(defaultInstance);
                                    parser = localParser;
                                }
                            }
                        }
                        return localParser;
                    }
                    return defaultInstance;
                }
                return new Message08Builder();
            }
        } else {
            return (byte) 1;
        }
    }
}
