package com.melrivo.storage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by ScopeProto and its Builder. getData() never returns null; when unset it gives
 * DataProto's default instance, so test hasData() first.
 */
public interface ScopeProtoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.melrivo.storage.ScopeProto)
        MessageLiteOrBuilder {

    /**
     * <code>string type = 1;</code>
     * @return The type.
     */
    String getType();
    /**
     * <code>string type = 1;</code>
     * @return The bytes for type.
     */
    ByteString
    getTypeBytes();

    /**
     * <code>.com.melrivo.storage.DataProto data = 2;</code>
     * @return Whether the data field is set.
     */
    boolean hasData();
    /**
     * <code>.com.melrivo.storage.DataProto data = 2;</code>
     * @return The data.
     */
    com.melrivo.storage.DataProto getData();
}
