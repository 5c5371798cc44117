/*
 * Holds a set of progress listeners, a map of registrations keyed by name, and an enabled flag
 * that starts false. It has no behavior of its own.
 */
package com.tencent.cos.xml.support;

import androidx.collection.ArraySet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ListenerRegistry {

    public interface ProgressListener {

        public void onProgress(float progress);
    }

    public interface Registration {
    }

    public final Set<ProgressListener> listeners = new ArraySet<>();
    public final Map<String, Registration> namedEntries = new HashMap<>();

    public boolean enabled = false;
}
