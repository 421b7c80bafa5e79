/*
 * Read access to the user string, shared by the message and its builder.
 */
package com.melrivo.storage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProtoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.melrivo.storage.DataProto)
        MessageLiteOrBuilder {

    /**
     * <code>string user = 1;</code>
     * @return The user.
     */
    String getUser();
    /**
     * The same string encoded as UTF-8 bytes.
     */
    ByteString getUserBytes();
}
