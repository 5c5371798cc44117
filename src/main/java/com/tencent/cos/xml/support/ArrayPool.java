package com.tencent.cos.xml.support;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps arrays handed back and gives out one of the asked class that is at least as long as
 * asked; otherwise a new array is made.
 */
public class ArrayPool {
    public final List<Object> arrays = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        for (int i = 0; i < arrays.size(); i++) {
            Object array = arrays.get(i);
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                arrays.remove(i);
                return (T) array;
            }
        }
        return (T) Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        arrays.add(array);
    }
}
