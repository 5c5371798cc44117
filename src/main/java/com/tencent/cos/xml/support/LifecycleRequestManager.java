/*
 * Relays host start, stop and destroy events to every registered ImageTarget. The targets are held
 * weakly, so a target no longer referenced elsewhere drops out of the set without an explicit
 * removal.
 */
package com.tencent.cos.xml.support;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRequestManager implements LifecycleListener {

    /**
     * Backed by a WeakHashMap, this set is unsynchronized, and each callback iterates
     * CollectionUtil.snapshot of it rather than the live set.
     */
    public final Set<ImageTarget<?>> lifecycleRequests =
            Collections.newSetFromMap(new WeakHashMap<ImageTarget<?>, Boolean>());

    @Override
    public void onDestroy() {
        for (ImageTarget<?> target : CollectionUtil.snapshot(lifecycleRequests)) {
            target.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (ImageTarget<?> target : CollectionUtil.snapshot(lifecycleRequests)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (ImageTarget<?> target : CollectionUtil.snapshot(lifecycleRequests)) {
            target.onStop();
        }
    }

}
