/*
 * A single-method interface that returns a value on demand and serves as a lambda target.
 */
package com.rensalix.function;

@FunctionalInterface
public interface ValueSupplier<T> {

    T get();
}
