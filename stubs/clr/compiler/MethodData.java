// Stand-in for the converter's runtime: a method's reflection data, its .NET and Java names and its parameters.
package clr.compiler;

import system.Reflection.ParameterInfo;

public class MethodData {
    public final String name;
    public final String javaName;
    public final ParameterInfo[] parameters;

    public MethodData(String name, String javaName, ParameterInfo[] parameters) {
        this.name = name;
        this.javaName = javaName;
        this.parameters = parameters;
    }
}
