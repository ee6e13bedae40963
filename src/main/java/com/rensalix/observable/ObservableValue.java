/*
 * Holds a value that is set once, later on. Subscribers that arrive before setValue are queued and
 * called when it runs; later subscribers are called at once with the stored value.
 */
package com.rensalix.observable;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.rensalix.function.ValueCallback;

import java.util.List;

public final class ObservableValue<T> {

    interface ValueListener<T> {
        void onChanged(T newValue);
    }

    private List<ValueListener<T>> listeners = Lists.newArrayList();

    private T value = null;

    // The value may be set only once and must not be null.
    public final void setValue(T value) {
        Preconditions.checkArgument(value != null && this.value == null);
        this.value = value;
        for (ValueListener<T> listener : listeners) {
            listener.onChanged(this.value);
        }
    }

    public final T getValue() {
        // Reading before setValue throws NullPointerException.
        Preconditions.checkNotNull(value);
        return value;
    }

    public final void subscribe(ValueCallback<T> callback) {
        if (value != null) {
            callback.accept(getValue());
        } else {
            // Queued listeners remain in the list after they fire, but setValue cannot succeed
            // twice, so each one runs once.
            ValueListener<T> listener = newValue -> callback.accept(newValue);
            listeners.add(listener);
        }
    }
}
