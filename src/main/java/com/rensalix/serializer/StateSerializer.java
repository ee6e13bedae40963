package com.rensalix.serializer;

/**
 * Turns a state into bytes and back.
 */
public interface StateSerializer<T> {
    byte[] serialize(T state);

    T deserialize(byte[] data);
}
