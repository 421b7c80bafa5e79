package com.lantevex.yassirfinancialservices.screen.customertopuptransactionconfirmation;

public final class R {
    private R() {
    }
}
