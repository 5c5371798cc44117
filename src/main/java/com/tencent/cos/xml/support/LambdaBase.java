/*
 * Serializable base for function objects that records their arity and renders them as the generic
 * type of their first implemented interface. toString requires LambdaReflection.factory to be set
 * and strips the Kotlin function package prefix.
 */
package com.tencent.cos.xml.support;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class LambdaBase implements Serializable {
    public final int arity;

    public LambdaBase(int i) {
        this.arity = i;
    }

    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        if (LambdaReflection.factory == null) {
            throw new NullPointerException();
        }
        // Throws ArrayIndexOutOfBoundsException if the subclass implements no interface.
        String genericString = getClass().getGenericInterfaces()[0].toString();
        // Drop the "kotlin.jvm.functions." package prefix
        if (genericString.startsWith("kotlin.jvm.functions.")) {
            // 21 is the prefix length, so "kotlin.jvm.functions.Function1<...>" becomes
            // "Function1<...>".
            genericString = genericString.substring(21);
        }
        return genericString;
    }
}
