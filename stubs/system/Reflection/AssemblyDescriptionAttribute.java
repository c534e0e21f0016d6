// Stand-in for the converter's runtime: the attribute System.Reflection.AssemblyDescriptionAttribute, which keeps its arguments.
package system.Reflection;

public class AssemblyDescriptionAttribute extends system.Object {
    public final String Description;

    public AssemblyDescriptionAttribute(String description) {
        this.Description = description;
    }
}
