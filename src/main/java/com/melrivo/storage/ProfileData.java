/*
 * Extension registration hook that adds nothing to the registry it is given.
 */
package com.melrivo.storage;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProfileData {
    private ProfileData() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
