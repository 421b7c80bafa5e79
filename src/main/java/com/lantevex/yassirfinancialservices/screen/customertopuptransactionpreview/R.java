package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview;

public final class R {
    private R() {
    }
}
