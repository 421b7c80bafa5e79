/*
 * Copies JSON trees both ways between org.json objects and React Native bridge maps and arrays.
 * Each nested object or array calls the matching converter for its own level, so nesting depth is
 * limited only by the stack. Numbers do not round-trip exactly: reading JSON keeps Integer values
 * as ints and turns other numbers into doubles, while writing JSON always produces doubles.
 */
package com.lantevex.melrivo_driver.helpers;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts between org.json values and the React Native bridge's maps and arrays.
 */
public class JsonHelper {

    /**
     * Keys are visited in the iterator's order. A value that is not an object, array, boolean,
     * number or string, such as JSONObject.NULL, is stored as null.
     */
    public static WritableMap convertJsonToMap(JSONObject jsonObject) throws JSONException {
        WritableMap map = Arguments.createMap();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONObject) {
                map.putMap(key, convertJsonToMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                map.putArray(key, convertJsonToArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                map.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                // Integer is tested before Number so that small whole numbers stay ints. A Long
                // such as 3000000000 fails this test and falls through to putDouble as 3.0E9.
                map.putInt(key, (Integer) value);
            } else if (value instanceof Number) {
                map.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof String) {
                map.putString(key, (String) value);
            } else {
                map.putNull(key);
            }
        }
        return map;
    }

    /**
     * Uses the same type dispatch as convertJsonToMap, but by index. An empty JSONArray yields an
     * empty WritableArray.
     */
    public static WritableArray convertJsonToArray(JSONArray jsonArray) throws JSONException {
        WritableArray array = Arguments.createArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONObject) {
                array.pushMap(convertJsonToMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                array.pushArray(convertJsonToArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                array.pushInt((Integer) value);
            } else if (value instanceof Number) {
                array.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof String) {
                array.pushString((String) value);
            } else {
                array.pushNull();
            }
        }
        return array;
    }

    /**
     * Every bridge Number is read with getDouble, so an int 5 from JavaScript is written as 5.0.
     * org.json rejects NaN or infinite doubles with a JSONException.
     */
    public static JSONObject convertMapToJson(ReadableMap readableMap) throws JSONException {
        JSONObject object = new JSONObject();
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            switch (readableMap.getType(key)) {
                // Null entries become JSONObject.NULL, which keeps the key. Putting a plain null
                // would remove it instead.
                case Null: object.put(key, JSONObject.NULL); break;
                case Boolean: object.put(key, readableMap.getBoolean(key)); break;
                case Number: object.put(key, readableMap.getDouble(key)); break;
                case String: object.put(key, readableMap.getString(key)); break;
                case Map: object.put(key, convertMapToJson(readableMap.getMap(key))); break;
                case Array: object.put(key, convertArrayToJson(readableMap.getArray(key))); break;
            }
        }
        return object;
    }

    /**
     * Index-based counterpart of convertMapToJson, with the same Number-to-double rule. Nested
     * maps and arrays recurse.
     */
    public static JSONArray convertArrayToJson(ReadableArray readableArray) throws JSONException {
        JSONArray array = new JSONArray();
        for (int i = 0; i < readableArray.size(); i++) {
            switch (readableArray.getType(i)) {
                // JSONObject.NULL keeps the slot, so element positions match the source array.
                case Null: array.put(JSONObject.NULL); break;
                case Boolean: array.put(readableArray.getBoolean(i)); break;
                case Number: array.put(readableArray.getDouble(i)); break;
                case String: array.put(readableArray.getString(i)); break;
                case Map: array.put(convertMapToJson(readableArray.getMap(i))); break;
                case Array: array.put(convertArrayToJson(readableArray.getArray(i))); break;
            }
        }
        return array;
    }
}
