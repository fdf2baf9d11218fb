// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here
// serves.  Written from the project's callers: only the members they use.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The value at a location at one moment: null, a Boolean, Long, Double, String, or a Map of children. */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    public boolean hasChildren() {
        return value instanceof Map;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** The snapshot of the child at the relative path (an empty one when there is none). */
    public DataSnapshot child(String path) {
        Object node = value;
        String key = null;
        for (String segment : FirebaseDatabase.normalize(path).split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
            key = segment;
        }
        return new DataSnapshot(key, node);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    /** The children, in the order of the query that read them. */
    public Iterable<DataSnapshot> getChildren() {
        // Children come out in the stored map's order, as this stub does not sort them; the real
        // client orders them by the query, or by priority then key when there is none.
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    /**
     * The value as the given type: numbers convert between Long, Integer, Double and Float, names to enums, and a
     * map of children to an object of a class with a no-argument constructor, whose properties are set by name
     * (through a setter, else the field of that name).
     */
    public <T> T getValue(Class<T> valueType) {
        return convert(value, valueType);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T convert(Object value, Class<T> valueType) {
        if (value == null) {
            return null;
        }
        Class<?> type = box(valueType);
        if (value instanceof Number && Number.class.isAssignableFrom(type)) {
            Number number = (Number) value;
            if (type == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (type == Integer.class) {
                // A value outside the int range wraps here through intValue(), where the real
                // client's mapper throws a DatabaseException instead.
                return (T) Integer.valueOf(number.intValue());
            }
            if (type == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
            if (type == Float.class) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        if (type.isInstance(value)) {
            return (T) value;
        }
        if (value instanceof String && type.isEnum()) {
            // An unknown name throws IllegalArgumentException here, where the real client throws a
            // DatabaseException.
            return (T) Enum.valueOf((Class) type, (String) value);
        }
        if (value instanceof Map && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object bean = constructor.newInstance();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    setProperty(bean, String.valueOf(entry.getKey()), entry.getValue());
                }
                return (T) bean;
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
            }
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to "
                + valueType.getName());
    }

    private static void setProperty(Object bean, String name, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                method.invoke(bean, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
        // A name with neither a setter nor a field is skipped silently, where the real client's
        // mapper logs a warning for it.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (Modifier.isStatic(field.getModifiers())) {
                    return;
                }
                field.setAccessible(true);
                field.set(bean, convert(value, field.getType()));
                return;
            } catch (NoSuchFieldException e) {
                // not declared at this level: look in the superclass
            }
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        return type;
    }

    /** An object's properties as the real client writes them: public getters (getX/isX) and public fields. */
    static Map<String, Object> beanProperties(Object bean) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Method method : bean.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterTypes().length != 0 || Modifier.isStatic(method.getModifiers())
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                property = name.substring(2);
            } else {
                continue;
            }
            try {
                out.put(Character.toLowerCase(property.charAt(0)) + property.substring(1), method.invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Failed to read property " + property + " of " + bean.getClass().getName());
            }
        }
        for (Field field : bean.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !out.containsKey(field.getName())) {
                try {
                    out.put(field.getName(), field.get(bean));
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Failed to read field " + field.getName());
                }
            }
        }
        return out;
    }
}
