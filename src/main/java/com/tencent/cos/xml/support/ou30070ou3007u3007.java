package com.tencent.cos.xml.support;

/**
 * Presenter of the feedback screen.
 */
public class ou30070ou3007u3007 extends ou3007808O8u3007o<OoOOO8O8O> {
    public ou30070ou3007u3007(OoOOO8O8O view) {
        super(view);
    }
}
