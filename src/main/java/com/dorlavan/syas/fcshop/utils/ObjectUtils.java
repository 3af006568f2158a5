/*
 * Reports whether an object is null, or has no non-null instance field declared by its own class,
 * reading the fields by reflection.
 */
package com.dorlavan.syas.fcshop.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 对象判断工具
 */
public class ObjectUtils {

    /**
     * 对象为 null，或者它自己声明的所有实例字段都为 null 时返回 true
     */
    public static boolean allFieldIsNULL(Object o) {
        if (o == null) {
            return true;
        }
        try {
            // getDeclaredFields covers only the runtime class, not its superclasses. A primitive
            // field reads back as a boxed value, which is never null, so any object with a
            // primitive instance field returns false.
            for (Field field : o.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                if (field.get(o) != null) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            // If reading a field throws IllegalAccessException, the loop stops and the method
            // returns true.
            e.printStackTrace();
        }
        return true;
    }
}
