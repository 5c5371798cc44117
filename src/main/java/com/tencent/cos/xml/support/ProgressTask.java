package com.tencent.cos.xml.support;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Work whose progress is reported to its listeners.
 */
public class ProgressTask {
    public final List<ProgressListener> listeners = new CopyOnWriteArrayList<>();
}
