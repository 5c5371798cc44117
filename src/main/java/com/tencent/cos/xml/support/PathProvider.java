package com.tencent.cos.xml.support;

import android.graphics.Path;

/**
 * A Content that exposes its shape as a Path.
 */
public interface PathProvider extends Content {

  Path getPath();
}
