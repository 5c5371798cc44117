/*
 * Maps data classes to request factories and looks up a factory for a given class. Entries stay in
 * the order they were registered. Lookup returns the first entry whose type is the class itself or
 * a supertype of it. Both methods synchronize on the registry.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class HandlerRegistry {

    public final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <Z> void register(@NonNull Class<Z> dataClass, @NonNull RequestFactory<Z> requestFactory) {
        entries.add(new Entry<>(dataClass, requestFactory));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <Z> RequestFactory<Z> find(@NonNull Class<Z> dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            Entry entry = entries.get(i);
            // Earlier, broader entries win: if Object is registered before String, then
            // find(String.class) returns the factory for Object.
            if (entry.type.isAssignableFrom(dataClass)) {
                return (RequestFactory<Z>) entry.handler;
            }
        }
        // Returns null when no registered type is assignable from the class.
        return null;
    }

    public static final class Entry<T> {
        public final Class<T> type;
        public final RequestFactory<T> handler;

        public Entry(@NonNull Class<T> type, @NonNull RequestFactory<T> handler) {
            this.type = type;
            this.handler = handler;
        }
    }
}
