// Stand-in for the converter's runtime: the attribute System.Runtime.CompilerServices.CompilerGeneratedAttribute, which keeps its arguments.
package system.Runtime.CompilerServices;

public class CompilerGeneratedAttribute extends system.Object {
    public CompilerGeneratedAttribute() {
    }
}
