package com.tencent.cos.xml.support;

/**
 * u3007ou3007o under another obfuscated name.
 */
public class oooOO0OOo extends u3007ou3007o {
}
