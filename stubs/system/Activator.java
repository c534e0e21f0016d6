// Stand-in for the converter's runtime: System.Activator.CreateInstance(Of T)().
package system;

import system.Reflection.MethodInfo;

public final class Activator {
    private Activator() {
    }

    public static java.lang.Object CreateInstance_1(MethodInfo method) {
        try {
            return method.GetGenericArguments()[0].getJavaClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A type without a parameterless constructor throws a RuntimeException here, where
            // .NET throws MissingMethodException.
            throw new RuntimeException(e);
        }
    }
}
