// Stand-in for the converter's runtime: a constructed generic method, with its type arguments.
package system.Reflection;

import system.Type;

public class MethodInfo extends system.Object {
    private final String[] genericParameterNames;
    private final Type[] genericArguments;

    public MethodInfo(String[] genericParameterNames, Type[] genericArguments) {
        this.genericParameterNames = genericParameterNames;
        this.genericArguments = genericArguments;
    }

    public Type[] GetGenericArguments() {
        return genericArguments.clone();
    }

    // The type argument given for the generic parameter of that name, or null.
    public Type GetGenericArgument(String parameterName) {
        for (int i = 0; i < genericParameterNames.length; i++) {
            if (genericParameterNames[i].equals(parameterName)) {
                return genericArguments[i];
            }
        }
        return null;
    }
}
