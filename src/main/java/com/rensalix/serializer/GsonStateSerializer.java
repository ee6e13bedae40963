package com.rensalix.serializer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;

/**
 * JSON through Gson. The type token carries the state's type arguments, so fields typed by a type
 * variable are read back as their concrete classes.
 */
public final class GsonStateSerializer<T> implements StateSerializer<T> {
    private final Gson gson = new Gson();
    private final TypeToken<T> type;

    public GsonStateSerializer(TypeToken<T> type) {
        this.type = type;
    }

    @Override
    public byte[] serialize(T state) {
        return gson.toJson(state, type.getType()).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public T deserialize(byte[] data) {
        return gson.fromJson(new String(data, StandardCharsets.UTF_8), type.getType());
    }
}
