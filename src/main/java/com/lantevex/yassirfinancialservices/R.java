package com.lantevex.yassirfinancialservices;

public final class R {
    private R() {}

    public static final class color {
        public static final int black_30 = 2131099690;

        public static final int transparent = 2131100804;

        public static final int white_80 = 2131100857;

        private color() {}
    }

    public static final class style {
        public static final int Theme_Wallet2 = 2132083547;

        private style() {}
    }
}
