package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ado.be;
import com.google.android.libraries.navigation.internal.ado.bk;
import com.google.android.libraries.navigation.internal.ado.db;
import com.google.android.libraries.navigation.internal.ado.di;
import com.google.android.libraries.navigation.internal.ado.dl;
import com.google.android.libraries.navigation.internal.ado.dm;

@Deprecated
public final class Message09 extends bk implements db {
    private static volatile di parser;
    public static final Message09 defaultInstance = new Message09();

    static {
        bk.E(Message09.class, defaultInstance);
    }

    private Message09() {
        dl fieldDefault = dl.a;
    }

    @Override // com.google.android.libraries.navigation.internal.ado.bk
    protected final Object a(int mode, Object obj) {
        int modeIndex = mode - 1;
        if (modeIndex != 0) {
            if (modeIndex == 2) {
                Message09 message09 = defaultInstance;
                return new dm(message09, "\u0001\0", null);
            } else if (modeIndex == 3) {
                return new Message09();
            } else {
                if (modeIndex != 4) {
                    if (modeIndex != 5) {
                        if (modeIndex != 6) {
                            return null;
                        }
                        di localParser = parser;
                        if (localParser == null) {
                            synchronized (Message09.class) {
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
                return new Message09Builder();
            }
        } else {
            return (byte) 1;
        }
    }
}
