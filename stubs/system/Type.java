// Stand-in for the converter's runtime: System.Type over a Java class. A converted class's type is
// its __Attrib; a .NET type name maps to the Java class of that name (System. to system., A+B to
// A$B, A`2[X,Y] to A_2 with the type arguments X and Y).
package system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public class Type extends system.Object {
    protected String name;
    protected Type[] genericArguments;
    protected Class<?> javaClass;

    public Type() {
    }

    protected Type(String name, Class<?> javaClass) {
        this.name = name;
        this.javaClass = javaClass;
    }

    /**
     * When throwOnError is false and no class loads, this returns a Type that throws
     * TypeLoadException on use, where .NET returns null.
     */
    public static Type GetType(String typeName, boolean throwOnError) {
        Type type = Resolve(typeName, null);
        if (throwOnError) {
            type.getJavaClass();
        }
        return type;
    }

    /**
     * Generic arguments are ignored here, so any two constructions of one generic type count as
     * assignable, unlike .NET.
     */
    public boolean IsAssignableFrom(Type other) {
        return other != null && getJavaClass().isAssignableFrom(other.getJavaClass());
    }

    public Type[] GetGenericArguments() {
        return genericArguments == null ? new Type[0] : genericArguments.clone();
    }

    /**
     * This is always null, where .NET gives the assembly that defines the type.
     */
    public system.Reflection.Assembly get_Assembly() {
        return null;
    }

    public Class<?> getJavaClass() {
        if (javaClass == null) {
            javaClass = load(name);
            if (javaClass == null) {
                throw new TypeLoadException("Could not load type '" + name + "'.");
            }
        }
        return javaClass;
    }

    public boolean equals(java.lang.Object other) {
        return other instanceof Type && getJavaClass() == ((Type) other).getJavaClass()
                && Arrays.equals(genericArguments, ((Type) other).genericArguments);
    }

    public int hashCode() {
        return getJavaClass().hashCode() * 31 + Arrays.hashCode(genericArguments);
    }

    public String toString() {
        return name != null ? name : getJavaClass().getName();
    }

    // Resolves a .NET type name; parameters answers the names of generic parameters in scope.
    public static Type Resolve(String typeName, Function<String, Type> parameters) {
        String name = typeName.trim();
        Type parameter = parameters == null ? null : parameters.apply(name);
        if (parameter != null) {
            return parameter;
        }
        int open = name.indexOf('[');
        if (open < 0 || name.endsWith("[]")) {
            Class<?> cls = load(name);
            Type converted = cls == null ? null : typeInfoOf(cls);
            return converted != null ? converted : new Type(name, cls);
        }
        List<Type> arguments = new ArrayList<>();
        int depth = 0;
        int start = open + 1;
        for (int i = start; i < name.length() - 1; i++) {
            char c = name.charAt(i);
            if (c == '[') {
                depth++;
            } else if (c == ']') {
                depth--;
            } else if (c == ',' && depth == 0) {
                arguments.add(Resolve(name.substring(start, i), parameters));
                start = i + 1;
            }
        }
        arguments.add(Resolve(name.substring(start, name.length() - 1), parameters));
        String definitionName = name.substring(0, open);
        Class<?> cls = load(definitionName);
        Type definition = cls == null ? null : typeInfoOf(cls);
        GenericInstanceType constructed = definition instanceof GenericTypeDefinition
                ? ((GenericTypeDefinition) definition).GenerateNewInstanceType() : new GenericInstanceType();
        constructed.name = definitionName;
        constructed.javaClass = cls;
        constructed.genericArguments = arguments.toArray(new Type[0]);
        return constructed;
    }

    private static Class<?> load(String name) {
        String javaName = name.equals("System.String") ? "java.lang.String"
                : (name.startsWith("System.") ? "system." + name.substring(7) : name)
                        .replaceAll("`(\\d+)", "_$1").replace('+', '$');
        try {
            return Class.forName(javaName);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    // The __Attrib instance of a converted class, or null for any other class.
    private static Type typeInfoOf(Class<?> cls) {
        for (Class<?> nested : cls.getDeclaredClasses()) {
            if (nested.getSimpleName().equals("__Attrib")) {
                try {
                    return (Type) nested.getField("_INSTANCE").get(null);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public static class TypeLoadException extends RuntimeException {
        public TypeLoadException(String message) {
            super(message);
        }
    }
}
