package com.tencent.cos.xml.support;

public class MergePathsModel {
    public enum Mode {
        Simultaneously,
        Individually
    }
}
