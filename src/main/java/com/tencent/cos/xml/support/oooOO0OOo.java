package com.tencent.cos.xml.support;

/**
 * SharedLoadingDialog under another obfuscated name.
 */
public class oooOO0OOo extends SharedLoadingDialog {
}
