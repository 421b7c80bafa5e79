package com.melrivo.storage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by UserProfileProto and its Builder, so code can read either one without
 * knowing which it holds. The string getters never return null: fields start as empty strings, and
 * the setters throw NullPointerException on null. Each bytes getter re-encodes the string as UTF-8
 * on every call. rating defaults to 0. The Builder wraps getScopesList in an unmodifiable view,
 * while the message returns its own list. Field numbers 1 to 12 match the *_FIELD_NUMBER constants
 * and must stay fixed for stored data to parse.
 */
public interface UserProfileProtoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string user = 1;</code>
     * @return The user.
     */
    String getUser();
    /**
     * <code>string user = 1;</code>
     * @return The bytes for user.
     */
    ByteString
    getUserBytes();

    /**
     * <code>string phone = 2;</code>
     * @return The phone.
     */
    String getPhone();
    /**
     * <code>string phone = 2;</code>
     * @return The bytes for phone.
     */
    ByteString
    getPhoneBytes();

    /**
     * <code>string email = 3;</code>
     * @return The email.
     */
    String getEmail();
    /**
     * <code>string email = 3;</code>
     * @return The bytes for email.
     */
    ByteString
    getEmailBytes();

    /**
     * <code>string firstname = 4;</code>
     * @return The firstname.
     */
    String getFirstname();
    /**
     * <code>string firstname = 4;</code>
     * @return The bytes for firstname.
     */
    ByteString
    getFirstnameBytes();

    /**
     * <code>string gender = 5;</code>
     * @return The gender.
     */
    String getGender();
    /**
     * <code>string gender = 5;</code>
     * @return The bytes for gender.
     */
    ByteString
    getGenderBytes();

    /**
     * <code>string lastname = 6;</code>
     * @return The lastname.
     */
    String getLastname();
    /**
     * <code>string lastname = 6;</code>
     * @return The bytes for lastname.
     */
    ByteString
    getLastnameBytes();

    /**
     * <code>string birthday = 7;</code>
     * @return The birthday.
     */
    String getBirthday();
    /**
     * <code>string birthday = 7;</code>
     * @return The bytes for birthday.
     */
    ByteString
    getBirthdayBytes();

    /**
     * <code>double rating = 8;</code>
     * @return The rating.
     */
    double getRating();

    /**
     * <code>string fullName = 9;</code>
     * @return The fullName.
     */
    String getFullName();
    /**
     * <code>string fullName = 9;</code>
     * @return The bytes for fullName.
     */
    ByteString
    getFullNameBytes();

    /**
     * Repeated field scopes = 10.
     */
    List<ScopeProto>
    getScopesList();
    /**
     * Repeated field scopes = 10.
     */
    ScopeProto getScopes(int index);
    /**
     * Repeated field scopes = 10.
     */
    int getScopesCount();

    /**
     * <code>string phonePrefix = 11;</code>
     * @return The phonePrefix.
     */
    String getPhonePrefix();
    /**
     * <code>string phonePrefix = 11;</code>
     * @return The bytes for phonePrefix.
     */
    com.google.protobuf.ByteString
    getPhonePrefixBytes();

    /**
     * <code>string countryCode = 12;</code>
     * @return The countryCode.
     */
    String getCountryCode();
    /**
     * <code>string countryCode = 12;</code>
     * @return The bytes for countryCode.
     */
    com.google.protobuf.ByteString
    getCountryCodeBytes();
}
