package com.melrivo.storage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ScopeProto extends GeneratedMessageLite<ScopeProto, ScopeProto.Builder>
        implements ScopeProtoOrBuilder{

    public static final int TYPE_FIELD_NUMBER = 1;

    private static final ScopeProto DEFAULT_INSTANCE;

    private static volatile Parser<ScopeProto> PARSER;
    private String type_ = "";

    private ScopeProto() {}

    public String getType() {
        return type_;
    }
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }
    private void setType(
            String value) {
        value.getClass();

        type_ = value;
    }
    private void clearType() {

        type_ = getDefaultInstance().getType();
    }
    private void setTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private DataProto data_;
    /**
     * <code>.com.melrivo.storage.DataProto data = 2;</code>
     * @return Whether the data field is set.
     */
    @Override
    public boolean hasData() {
        return data_ != null;
    }
    /**
     * <code>.com.melrivo.storage.DataProto data = 2;</code>
     * @return The data.
     */
    @Override
    public DataProto getData() {
        return data_ == null ? DataProto.getDefaultInstance() : data_;
    }
    /**
     * <code>.com.melrivo.storage.DataProto data = 2;</code>
     */
    private void setData(DataProto value) {
        value.getClass();
        data_ = value;

    }
    /**
     * <code>.com.melrivo.storage.DataProto data = 2;</code>
     */
    private void mergeData(DataProto value) {
        value.getClass();
        if (data_ != null &&
                data_ != DataProto.getDefaultInstance()) {
            data_ =
                    DataProto.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }

    }
    /**
     * <code>.com.melrivo.storage.DataProto data = 2;</code>
     */
    private void clearData() {  data_ = null;

    }

    public static ScopeProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ScopeProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ScopeProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ScopeProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ScopeProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ScopeProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ScopeProto parseFrom(InputStream input)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ScopeProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ScopeProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ScopeProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ScopeProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ScopeProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScopeProto.Builder newBuilder() {
        return (ScopeProto.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ScopeProto.Builder newBuilder(com.melrivo.storage.ScopeProto prototype) {
        return (ScopeProto.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.melrivo.storage.ScopeProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ScopeProto, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.melrivo.storage.ScopeProto)
            ScopeProtoOrBuilder {
        // Construct using com.melrivo.storage.ScopeProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string type = 1;</code>
         * @return The type.
         */
        @Override
        public String getType() {
            return instance.getType();
        }
        /**
         * <code>string type = 1;</code>
         * @return The bytes for type.
         */
        @Override
        public ByteString
        getTypeBytes() {
            return instance.getTypeBytes();
        }
        /**
         * <code>string type = 1;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(
                String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>string type = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }
        /**
         * <code>string type = 1;</code>
         * @param value The bytes for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTypeBytes(value);
            return this;
        }

        /**
         * <code>.com.melrivo.storage.DataProto data = 2;</code>
         * @return Whether the data field is set.
         */
        @Override
        public boolean hasData() {
            return instance.hasData();
        }
        /**
         * <code>.com.melrivo.storage.DataProto data = 2;</code>
         * @return The data.
         */
        @Override
        public DataProto getData() {
            return instance.getData();
        }
        /**
         * <code>.com.melrivo.storage.DataProto data = 2;</code>
         */
        public Builder setData(DataProto value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }
        /**
         * <code>.com.melrivo.storage.DataProto data = 2;</code>
         */
        public Builder setData(
                DataProto.Builder builderForValue) {
            copyOnWrite();
            instance.setData(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.melrivo.storage.DataProto data = 2;</code>
         */
        public Builder mergeData(DataProto value) {
            copyOnWrite();
            instance.mergeData(value);
            return this;
        }
        /**
         * <code>.com.melrivo.storage.DataProto data = 2;</code>
         */
        public Builder clearData() {  copyOnWrite();
            instance.clearData();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.melrivo.storage.ScopeProto)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ScopeProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "type_",
                        "data_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ScopeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ScopeProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ScopeProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.melrivo.storage.ScopeProto)
    static {
        DEFAULT_INSTANCE = new ScopeProto();
    }
    static {
        GeneratedMessageLite.registerDefaultInstance(
                ScopeProto.class, DEFAULT_INSTANCE);
    }
    public static ScopeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ScopeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
