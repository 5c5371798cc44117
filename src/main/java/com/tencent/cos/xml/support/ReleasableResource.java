package com.tencent.cos.xml.support;

/**
 * A resource that can be released once, to enforce that it's not reused.
 */
public abstract class ReleasableResource {
  /**
   * A private constructor means only classes nested in this file can extend it.
   */
  private ReleasableResource() {}

  public abstract void release();

  public static class SingleReleaseGuard extends ReleasableResource {
    public volatile boolean released;

    @Override
    public void release() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
      released = true;
    }
  }
}
