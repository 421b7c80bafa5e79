package com.melrivo.storage;

public final class R {
    private R() {}
}
