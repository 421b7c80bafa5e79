package com.melrivo.storage;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class UserProfileProto extends
        GeneratedMessageLite<UserProfileProto, UserProfileProto.Builder> implements
        UserProfileProtoOrBuilder {
    private UserProfileProto() {
        user_ = "";
        phone_ = "";
        email_ = "";
        firstname_ = "";
        gender_ = "";
        lastname_ = "";
        birthday_ = "";
        fullName_ = "";
        scopes_ = emptyProtobufList();
        phonePrefix_ = "";
        countryCode_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    public static final int PHONE_FIELD_NUMBER = 2;
    public static final int EMAIL_FIELD_NUMBER = 3;
    public static final int FIRSTNAME_FIELD_NUMBER = 4;
    public static final int GENDER_FIELD_NUMBER = 5;
    public static final int LASTNAME_FIELD_NUMBER = 6;
    public static final int BIRTHDAY_FIELD_NUMBER = 7;
    public static final int RATING_FIELD_NUMBER = 8;
    public static final int FULLNAME_FIELD_NUMBER = 9;
    public static final int SCOPES_FIELD_NUMBER = 10;
    public static final int PHONEPREFIX_FIELD_NUMBER = 11;
    public static final int COUNTRYCODE_FIELD_NUMBER = 12;

    private String user_;

    @Override
    public String getUser() {
        return user_;
    }

    @Override
    public ByteString getUserBytes() {
        return ByteString.copyFromUtf8(user_);
    }

    private void setUser(String value) {
        value.getClass();

        user_ = value;
    }

    private void clearUser() {


        user_ = getDefaultInstance().getUser();
    }

    private void setUserBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        user_ = value.toStringUtf8();
    }

    private String phone_;

    @Override
    public String getPhone() {
        return phone_;
    }

    @Override
    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(phone_);
    }

    private void setPhone(String value) {
        value.getClass();

        phone_ = value;
    }

    private void clearPhone() {


        phone_ = getDefaultInstance().getPhone();
    }

    private void setPhoneBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        phone_ = value.toStringUtf8();
    }

    private String email_;

    @Override
    public String getEmail() {
        return email_;
    }

    @Override
    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }

    private void setEmail(String value) {
        value.getClass();

        email_ = value;
    }

    private void clearEmail() {


        email_ = getDefaultInstance().getEmail();
    }

    private void setEmailBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        email_ = value.toStringUtf8();
    }

    private String firstname_;

    @Override
    public String getFirstname() {
        return firstname_;
    }

    @Override
    public ByteString getFirstnameBytes() {
        return ByteString.copyFromUtf8(firstname_);
    }

    private void setFirstname(String value) {
        value.getClass();

        firstname_ = value;
    }

    private void clearFirstname() {


        firstname_ = getDefaultInstance().getFirstname();
    }

    private void setFirstnameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        firstname_ = value.toStringUtf8();
    }

    private String gender_;

    @Override
    public String getGender() {
        return gender_;
    }

    @Override
    public ByteString getGenderBytes() {
        return ByteString.copyFromUtf8(gender_);
    }

    private void setGender(String value) {
        value.getClass();

        gender_ = value;
    }

    private void clearGender() {


        gender_ = getDefaultInstance().getGender();
    }

    private void setGenderBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        gender_ = value.toStringUtf8();
    }

    private String lastname_;

    @Override
    public String getLastname() {
        return lastname_;
    }

    @Override
    public ByteString getLastnameBytes() {
        return ByteString.copyFromUtf8(lastname_);
    }

    private void setLastname(String value) {
        value.getClass();

        lastname_ = value;
    }

    private void clearLastname() {


        lastname_ = getDefaultInstance().getLastname();
    }

    private void setLastnameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        lastname_ = value.toStringUtf8();
    }

    private String birthday_;

    @Override
    public String getBirthday() {
        return birthday_;
    }

    @Override
    public ByteString getBirthdayBytes() {
        return ByteString.copyFromUtf8(birthday_);
    }

    private void setBirthday(String value) {
        value.getClass();

        birthday_ = value;
    }

    private void clearBirthday() {


        birthday_ = getDefaultInstance().getBirthday();
    }

    private void setBirthdayBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        birthday_ = value.toStringUtf8();
    }

    private double rating_;

    @Override
    public double getRating() {
        return rating_;
    }

    private void setRating(double value) {


        rating_ = value;
    }

    private void clearRating() {


        rating_ = 0D;
    }

    private String fullName_;

    @Override
    public String getFullName() {
        return fullName_;
    }

    @Override
    public ByteString getFullNameBytes() {
        return ByteString.copyFromUtf8(fullName_);
    }

    private void setFullName(String value) {
        value.getClass();

        fullName_ = value;
    }

    private void clearFullName() {


        fullName_ = getDefaultInstance().getFullName();
    }

    private void setFullNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        fullName_ = value.toStringUtf8();
    }

    private Internal.ProtobufList<ScopeProto> scopes_;

    @Override
    public List<ScopeProto> getScopesList() {
        return scopes_;
    }

    public List<? extends ScopeProtoOrBuilder>
    getScopesOrBuilderList() {
        return scopes_;
    }

    @Override
    public int getScopesCount() {
        return scopes_.size();
    }

    @Override
    public ScopeProto getScopes(int index) {
        return scopes_.get(index);
    }

    public ScopeProtoOrBuilder getScopesOrBuilder(
            int index) {
        return scopes_.get(index);
    }

    private void ensureScopesIsMutable() {
        Internal.ProtobufList<ScopeProto> tmp = scopes_;
        if (!tmp.isModifiable()) {
            scopes_ =
                    GeneratedMessageLite.mutableCopy(tmp);

        }
    }

    private void setScopes(
            int index, ScopeProto value) {
        value.getClass();
        ensureScopesIsMutable();
        scopes_.set(index, value);
    }

    private void addScopes(ScopeProto value) {
        value.getClass();
        ensureScopesIsMutable();
        scopes_.add(value);
    }

    private void addScopes(
            int index, ScopeProto value) {
        value.getClass();
        ensureScopesIsMutable();
        scopes_.add(index, value);
    }

    private void addAllScopes(
            Iterable<? extends ScopeProto> values) {
        ensureScopesIsMutable();
        AbstractMessageLite.addAll(
                values, scopes_);
    }

    private void clearScopes() {
        scopes_ = emptyProtobufList();
    }

    private void removeScopes(int index) {
        ensureScopesIsMutable();
        scopes_.remove(index);
    }

    private String phonePrefix_;

    @Override
    public String getPhonePrefix() {
        return phonePrefix_;
    }

    @Override
    public ByteString getPhonePrefixBytes() {
        return ByteString.copyFromUtf8(phonePrefix_);
    }

    private void setPhonePrefix(String value) {
        value.getClass();

        phonePrefix_ = value;
    }

    private void clearPhonePrefix() {


        phonePrefix_ = getDefaultInstance().getPhonePrefix();
    }

    private void setPhonePrefixBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        phonePrefix_ = value.toStringUtf8();
    }

    private String countryCode_;

    @Override
    public String getCountryCode() {
        return countryCode_;
    }

    @Override
    public ByteString getCountryCodeBytes() {
        return ByteString.copyFromUtf8(countryCode_);
    }

    private void setCountryCode(String value) {
        value.getClass();

        countryCode_ = value;
    }

    private void clearCountryCode() {


        countryCode_ = getDefaultInstance().getCountryCode();
    }

    private void setCountryCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        countryCode_ = value.toStringUtf8();
    }

    public static UserProfileProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfileProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfileProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfileProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfileProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfileProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfileProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfileProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfileProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfileProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfileProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfileProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.melrivo.storage.UserProfileProto.Builder newBuilder() {
        return (com.melrivo.storage.UserProfileProto.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static com.melrivo.storage.UserProfileProto.Builder newBuilder(UserProfileProto prototype) {
        return (com.melrivo.storage.UserProfileProto.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                            UserProfileProto, com.melrivo.storage.UserProfileProto.Builder>
            implements
            UserProfileProtoOrBuilder {
        // Construct using com.melrivo.storage.UserProfileProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getUser() {
            return instance.getUser();
        }

        @Override
        public ByteString getUserBytes() {
            return instance.getUserBytes();
        }

        public com.melrivo.storage.UserProfileProto.Builder setUser(
                String value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setUserBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserBytes(value);
            return this;
        }

        @Override
        public String getPhone() {
            return instance.getPhone();
        }

        @Override
        public ByteString getPhoneBytes() {
            return instance.getPhoneBytes();
        }

        public com.melrivo.storage.UserProfileProto.Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearPhone() {
            copyOnWrite();
            instance.clearPhone();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setPhoneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneBytes(value);
            return this;
        }

        @Override
        public String getEmail() {
            return instance.getEmail();
        }

        @Override
        public ByteString getEmailBytes() {
            return instance.getEmailBytes();
        }

        public com.melrivo.storage.UserProfileProto.Builder setEmail(
                String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setEmailBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        @Override
        public String getFirstname() {
            return instance.getFirstname();
        }

        @Override
        public ByteString getFirstnameBytes() {
            return instance.getFirstnameBytes();
        }

        public com.melrivo.storage.UserProfileProto.Builder setFirstname(
                String value) {
            copyOnWrite();
            instance.setFirstname(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearFirstname() {
            copyOnWrite();
            instance.clearFirstname();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setFirstnameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFirstnameBytes(value);
            return this;
        }

        @Override
        public String getGender() {
            return instance.getGender();
        }

        @Override
        public ByteString getGenderBytes() {
            return instance.getGenderBytes();
        }

        public com.melrivo.storage.UserProfileProto.Builder setGender(
                String value) {
            copyOnWrite();
            instance.setGender(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearGender() {
            copyOnWrite();
            instance.clearGender();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setGenderBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGenderBytes(value);
            return this;
        }

        @Override
        public String getLastname() {
            return instance.getLastname();
        }

        @Override
        public ByteString getLastnameBytes() {
            return instance.getLastnameBytes();
        }

        public com.melrivo.storage.UserProfileProto.Builder setLastname(
                String value) {
            copyOnWrite();
            instance.setLastname(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearLastname() {
            copyOnWrite();
            instance.clearLastname();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setLastnameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLastnameBytes(value);
            return this;
        }

        @Override
        public String getBirthday() {
            return instance.getBirthday();
        }

        @Override
        public ByteString getBirthdayBytes() {
            return instance.getBirthdayBytes();
        }

        public com.melrivo.storage.UserProfileProto.Builder setBirthday(
                String value) {
            copyOnWrite();
            instance.setBirthday(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearBirthday() {
            copyOnWrite();
            instance.clearBirthday();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setBirthdayBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBirthdayBytes(value);
            return this;
        }

        @Override
        public double getRating() {
            return instance.getRating();
        }

        public com.melrivo.storage.UserProfileProto.Builder setRating(double value) {
            copyOnWrite();
            instance.setRating(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearRating() {
            copyOnWrite();
            instance.clearRating();
            return this;
        }

        @Override
        public String getFullName() {
            return instance.getFullName();
        }

        @Override
        public ByteString getFullNameBytes() {
            return instance.getFullNameBytes();
        }

        public com.melrivo.storage.UserProfileProto.Builder setFullName(
                String value) {
            copyOnWrite();
            instance.setFullName(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearFullName() {
            copyOnWrite();
            instance.clearFullName();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setFullNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFullNameBytes(value);
            return this;
        }

        @Override
        public List<ScopeProto> getScopesList() {
            return Collections.unmodifiableList(
                    instance.getScopesList());
        }

        @Override
        public int getScopesCount() {
            return instance.getScopesCount();
        }

        @Override
        public ScopeProto getScopes(int index) {
            return instance.getScopes(index);
        }

        public com.melrivo.storage.UserProfileProto.Builder setScopes(
                int index, ScopeProto value) {
            copyOnWrite();
            instance.setScopes(index, value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setScopes(
                int index, ScopeProto.Builder builderForValue) {
            copyOnWrite();
            instance.setScopes(index,
                    builderForValue.build());
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder addScopes(ScopeProto value) {
            copyOnWrite();
            instance.addScopes(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder addScopes(
                int index, ScopeProto value) {
            copyOnWrite();
            instance.addScopes(index, value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder addScopes(
                ScopeProto.Builder builderForValue) {
            copyOnWrite();
            instance.addScopes(builderForValue.build());
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder addScopes(
                int index, ScopeProto.Builder builderForValue) {
            copyOnWrite();
            instance.addScopes(index, builderForValue.build());
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder addAllScopes(
                Iterable<? extends ScopeProto> values) {
            copyOnWrite();
            instance.addAllScopes(values);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearScopes() {
            copyOnWrite();
            instance.clearScopes();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder removeScopes(int index) {
            copyOnWrite();
            instance.removeScopes(index);
            return this;
        }

        @Override
        public String getPhonePrefix() {
            return instance.getPhonePrefix();
        }

        @Override
        public ByteString getPhonePrefixBytes() {
            return instance.getPhonePrefixBytes();
        }

        public com.melrivo.storage.UserProfileProto.Builder setPhonePrefix(
                String value) {
            copyOnWrite();
            instance.setPhonePrefix(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearPhonePrefix() {
            copyOnWrite();
            instance.clearPhonePrefix();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setPhonePrefixBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhonePrefixBytes(value);
            return this;
        }

        @Override
        public String getCountryCode() {
            return instance.getCountryCode();
        }

        @Override
        public ByteString getCountryCodeBytes() {
            return instance.getCountryCodeBytes();
        }

        public com.melrivo.storage.UserProfileProto.Builder setCountryCode(
                String value) {
            copyOnWrite();
            instance.setCountryCode(value);
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder clearCountryCode() {
            copyOnWrite();
            instance.clearCountryCode();
            return this;
        }

        public com.melrivo.storage.UserProfileProto.Builder setCountryCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCountryCodeBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.melrivo.storage.UserProfileProto();
            }
            case NEW_BUILDER: {
                return new com.melrivo.storage.UserProfileProto.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "user_",
                        "phone_",
                        "email_",
                        "firstname_",
                        "gender_",
                        "lastname_",
                        "birthday_",
                        "rating_",
                        "fullName_",
                        "scopes_",
                        com.melrivo.storage.ScopeProto.class,
                        "phonePrefix_",
                        "countryCode_",
                };
                String info =
                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0000\t\u0208\n\u001b\u000b" +
                                "\u0208\f\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.melrivo.storage.UserProfileProto> parser = PARSER;
                if (parser == null) {
                    synchronized (com.melrivo.storage.UserProfileProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.melrivo.storage.UserProfileProto>(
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


    private static final com.melrivo.storage.UserProfileProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new com.melrivo.storage.UserProfileProto();
        GeneratedMessageLite.registerDefaultInstance(
                com.melrivo.storage.UserProfileProto.class, DEFAULT_INSTANCE);
    }

    public static com.melrivo.storage.UserProfileProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<com.melrivo.storage.UserProfileProto> PARSER;

    public static Parser<com.melrivo.storage.UserProfileProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
