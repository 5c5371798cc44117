package com.tencent.cos.xml.support;

/**
 * Handed to factories when they build their model loaders.
 */
public class LoaderContext {
}
