// Stand-in for the converter's runtime: the attribute System.Reflection.AssemblyProductAttribute, which keeps its arguments.
package system.Reflection;

public class AssemblyProductAttribute extends system.Object {
    public final String Product;

    public AssemblyProductAttribute(String product) {
        this.Product = product;
    }
}
