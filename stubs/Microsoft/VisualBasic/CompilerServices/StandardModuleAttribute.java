// Stand-in for the converter's runtime: the attribute Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute, which keeps its arguments.
package Microsoft.VisualBasic.CompilerServices;

public class StandardModuleAttribute extends system.Object {
    public StandardModuleAttribute() {
    }
}
