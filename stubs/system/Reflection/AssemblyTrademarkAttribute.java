// Stand-in for the converter's runtime: the attribute System.Reflection.AssemblyTrademarkAttribute, which keeps its arguments.
package system.Reflection;

public class AssemblyTrademarkAttribute extends system.Object {
    public final String Trademark;

    public AssemblyTrademarkAttribute(String trademark) {
        this.Trademark = trademark;
    }
}
