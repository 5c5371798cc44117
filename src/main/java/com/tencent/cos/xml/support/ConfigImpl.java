/*
 * Empty implementation of ConfigContract that adds no members of its own.
 */
package com.tencent.cos.xml.support;

public class ConfigImpl implements ConfigContract {
}
