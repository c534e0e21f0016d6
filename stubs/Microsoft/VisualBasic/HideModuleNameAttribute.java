// Stand-in for the converter's runtime: the attribute Microsoft.VisualBasic.HideModuleNameAttribute, which keeps its arguments.
package Microsoft.VisualBasic;

public class HideModuleNameAttribute extends system.Object {
    public HideModuleNameAttribute() {
    }
}
