package com.tencent.cos.xml.support;

import android.graphics.Path;

/**
 * A Renderable that exposes its shape as a Path.
 */
public interface PathProvider extends Renderable {

  Path getPath();
}
