package com.tencent.cos.xml.support;

/**
 * Receives reset, active-state and visible-state changes; also extends Base.
 */
public interface StateListener extends Base
{

    /**
     * Invoked when a receiver should be reset
     */
    void reset();

    /**
     * Invoked when a receiver should set its active state
     */
    void setActive(boolean active);

    /**
     * Invoked when a receiver should set its visible state
     */
    void setVisible(boolean visible);
}
