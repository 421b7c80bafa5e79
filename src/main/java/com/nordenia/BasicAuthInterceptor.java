/*
 * Adds a Basic Authorization header to every request. The header is built once in the constructor
 * from a user:password string.
 */
package com.nordenia;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds HTTP basic authorization built from "user:password" credentials to every request.
 */
public class BasicAuthInterceptor implements Interceptor {
    private final String credentials;

    public BasicAuthInterceptor(String credentials) {
        int separator = credentials.indexOf(':');
        // The string splits at the first colon, so "u:p:q" gives user "u" and password "p:q"; with
        // no colon, the whole string is the user and the password is empty.
        this.credentials = separator < 0
            ? okhttp3.Credentials.basic(credentials, "")
            : okhttp3.Credentials.basic(credentials.substring(0, separator), credentials.substring(separator + 1));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any Authorization header already on the request rather than adding a
        // second one.
        Request request = chain.request().newBuilder().header("Authorization", credentials).build();
        return chain.proceed(request);
    }
}
