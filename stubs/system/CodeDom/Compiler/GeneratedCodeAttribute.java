// Stand-in for the converter's runtime: the attribute System.CodeDom.Compiler.GeneratedCodeAttribute, which keeps its arguments.
package system.CodeDom.Compiler;

public class GeneratedCodeAttribute extends system.Object {
    public final String Tool;
    public final String Version;

    public GeneratedCodeAttribute(String tool, String version) {
        this.Tool = tool;
        this.Version = version;
    }
}
