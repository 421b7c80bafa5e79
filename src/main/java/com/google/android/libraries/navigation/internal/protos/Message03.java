package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ado.be;
import com.google.android.libraries.navigation.internal.ado.bk;
import com.google.android.libraries.navigation.internal.ado.db;
import com.google.android.libraries.navigation.internal.ado.di;
import com.google.android.libraries.navigation.internal.ado.dm;

public final class Message03 extends bk implements db {
    private static volatile di parser;
    public static final Message03 defaultInstance = new Message03();

    static {
        bk.E(Message03.class, defaultInstance);
    }

    private Message03() {
    }

    @Override // com.google.android.libraries.navigation.internal.ado.bk
    protected final Object a(int mode, Object obj) {
        int modeIndex = mode - 1;
        if (modeIndex != 0) {
            if (modeIndex == 2) {
                Message03 message03 = defaultInstance;
                return new dm(message03, "\u0001\0", null);
            } else if (modeIndex == 3) {
                return new Message03();
            } else {
                if (modeIndex != 4) {
                    if (modeIndex != 5) {
                        if (modeIndex != 6) {
                            return null;
                        }
                        di localParser = parser;
                        if (localParser == null) {
                            synchronized (Message03.class) {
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
                return new Message03Builder();
            }
        } else {
            return (byte) 1;
        }
    }
}
