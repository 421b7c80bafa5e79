package com.lantevex.melrivo_driver.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Sends JSON requests to the URLs handed over from JavaScript, authorized with the driver's token.
 */
public class Network {
    private String token;

    public Network(String token) {
        this.token = token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** Sends the request and returns the HTTP status code as text ("401" when the token is refused), or null when it could not be sent. */
    public String send(String method, String url, JSONObject json) {
        try {
            HttpURLConnection connection = open(method, url, json);
            try {
                return String.valueOf(connection.getResponseCode());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Sends the request and returns the response body (the error body for a failed status), or null when it could not be sent. */
    public String getResponse(String method, String url, JSONObject json) {
        try {
            HttpURLConnection connection = open(method, url, json);
            try {
                InputStream stream = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                return stream == null ? "" : read(stream);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private HttpURLConnection open(String method, String url, JSONObject json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        if (token != null && !token.isEmpty()) {
            connection.setRequestProperty("Authorization", token);
        }
        if (json != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }

    private static String read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        }
    }
}
