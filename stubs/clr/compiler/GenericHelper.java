// Stand-in for the converter's runtime: resolves the type names of generic code against the type
// arguments in scope (a generic method's MethodInfo, or a generic class's instance type), and keeps
// the generic methods that converted code builds once and caches.
package clr.compiler;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Nullable_1;
import system.Reflection.MethodInfo;
import system.Type;
import system.ValueType;

public final class GenericHelper {
    private static final Map<Object, Map<Integer, MethodInfo>> methodCache = new WeakHashMap<>();

    private GenericHelper() {
    }

    public static Type GetResolvableType(String typeName, TypeInfo owner, int index) {
        return Type.Resolve(typeName, null);
    }

    public static Type GetResolvableType(String typeName, MethodInfo method, int index) {
        return GetType(typeName, method, index);
    }

    public static Type GetType(String typeName, MethodInfo method, int index) {
        return Type.Resolve(typeName, method::GetGenericArgument);
    }

    public static Type GetType(String typeName, TypeInfo definition, Type instance, int index) {
        return Type.Resolve(typeName, name -> ((GenericTypeDefinition) definition).GetGenericArgument(name, instance));
    }

    public static Type GetRealType(TypeInfo definition, Type instance) {
        return instance;
    }

    public static GenericParameterType CreateGenericParameter(String name, int position, String[] constraints,
            String attributes, TypeInfo owner) {
        return new GenericParameterType(name);
    }

    public static MethodInfo CreateGenericMethod(String name, String[] genericParameterNames, String[] parameterTypeNames,
            Type declaringType, Type[] genericArguments) {
        return new MethodInfo(genericParameterNames, genericArguments);
    }

    public static MethodInfo GetCachedGenericMethod(Object owner, int index) {
        synchronized (methodCache) {
            Map<Integer, MethodInfo> methods = methodCache.get(owner);
            return methods == null ? null : methods.get(index);
        }
    }

    public static MethodInfo AddMethodToCache(Object owner, MethodInfo method, int index) {
        synchronized (methodCache) {
            methodCache.computeIfAbsent(owner, key -> new HashMap<>()).put(index, method);
        }
        return method;
    }

    // default(T): a zeroed struct for a value type, null for a reference type.
    public static Object GetDefault(Type type) {
        Class<?> cls = type.getJavaClass();
        if (!ValueType.class.isAssignableFrom(cls)) {
            return null;
        }
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean IsNullable(Type type) {
        return type.getJavaClass() == Nullable_1.class;
    }

    // CType(value, T): the value itself when it is of that type, else an InvalidCastException.
    public static Object CastClass(Object value, Type type) {
        if (value != null && !type.getJavaClass().isInstance(value)) {
            throw new ClassCastException("Unable to cast object of type '" + value.getClass().getName()
                    + "' to type '" + type + "'.");
        }
        return value;
    }
}
