// Stand-in for the converter's runtime: the attribute System.Runtime.InteropServices.GuidAttribute, which keeps its arguments.
package system.Runtime.InteropServices;

public class GuidAttribute extends system.Object {
    public final String Value;

    public GuidAttribute(String value) {
        this.Value = value;
    }
}
