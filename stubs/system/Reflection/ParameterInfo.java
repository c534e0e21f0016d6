// Stand-in for the converter's runtime: System.Reflection.ParameterInfo.
package system.Reflection;

public class ParameterInfo {
    public final String name;
    /**
     * The type is a name, unlike .NET's Type-valued ParameterType.
     */
    public final String typeName;
    public final int position;
    public final java.lang.Object defaultValue;

    public ParameterInfo(String name, String typeName, int position, java.lang.Object defaultValue) {
        this.name = name;
        this.typeName = typeName;
        this.position = position;
        this.defaultValue = defaultValue;
    }
}
