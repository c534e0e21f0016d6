// Stand-in for the converter's runtime: the attribute System.Runtime.CompilerServices.CompilationRelaxationsAttribute, which keeps its arguments.
package system.Runtime.CompilerServices;

public class CompilationRelaxationsAttribute extends system.Object {
    public final int CompilationRelaxations;

    public CompilationRelaxationsAttribute(int compilationRelaxations, java.lang.Object unused) {
        this.CompilationRelaxations = compilationRelaxations;
    }
}
