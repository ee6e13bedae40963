/*
 * A single-method callback that receives one value and serves as a lambda target.
 */
package com.rensalix.function;

@FunctionalInterface
public interface ValueCallback<T> {

    void accept(T value);
}
