// Stand-in for the converter's runtime: the attribute System.Reflection.AssemblyCopyrightAttribute, which keeps its arguments.
package system.Reflection;

public class AssemblyCopyrightAttribute extends system.Object {
    public final String Copyright;

    public AssemblyCopyrightAttribute(String copyright) {
        this.Copyright = copyright;
    }
}
