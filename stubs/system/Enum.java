// Stand-in for the converter's runtime: System.Enum. A converted enum keeps its value in value__,
// its members as public static final fields of that type, and boxes a value with its static Box.
package system;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class Enum extends ValueType {
    public Enum() {
    }

    public Enum(clr.compiler.ITypeable typeable) {
    }

    // The enum's values, boxed, in ascending order.
    public static java.lang.Object[] GetValues(Type enumType) {
        Class<?> cls = enumType.getJavaClass();
        List<Field> fields = members(cls);
        java.lang.Object[] values = new java.lang.Object[fields.size()];
        try {
            Class<?> valueClass = cls.getField("value__").getType();
            for (int i = 0; i < values.length; i++) {
                values[i] = cls.getMethod("Box", valueClass).invoke(null, fields.get(i).get(null));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    // The name of the member with that value, or null.
    public static String GetName(Type enumType, java.lang.Object value) {
        long wanted = value instanceof IClrInt ? ((IClrInt) value).getValue()
                : value instanceof IClrShort ? ((IClrShort) value).getValue() : ((Number) value).longValue();
        for (Field field : members(enumType.getJavaClass())) {
            if (longValue(field) == wanted) {
                return field.getName();
            }
        }
        return null;
    }

    private static List<Field> members(Class<?> cls) {
        List<Field> members = new ArrayList<>();
        try {
            Class<?> valueClass = cls.getField("value__").getType();
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (field.getType() == valueClass && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
                        && Modifier.isPublic(modifiers)) {
                    members.add(field);
                }
            }
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Type provided must be an Enum.", e);
        }
        members.sort(Comparator.comparingLong(Enum::longValue));
        return members;
    }

    private static long longValue(Field field) {
        try {
            return ((Number) field.get(null)).longValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
