// Stand-in for the converter's runtime: the attribute System.Reflection.AssemblyTitleAttribute, which keeps its arguments.
package system.Reflection;

public class AssemblyTitleAttribute extends system.Object {
    public final String Title;

    public AssemblyTitleAttribute(String title) {
        this.Title = title;
    }
}
