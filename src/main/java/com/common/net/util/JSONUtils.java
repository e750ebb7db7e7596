package com.common.net.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JSONUtils {
    /** The answer's data as a JsonObject, whether it came as a JsonElement or as JSON text. */
    public static JsonObject getAsJsonObject(Object data) {
        if (data instanceof JsonElement) {
            return ((JsonElement) data).getAsJsonObject();
        }
        return JsonParser.parseString(String.valueOf(data)).getAsJsonObject();
    }
}
