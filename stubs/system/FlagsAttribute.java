// Stand-in for the converter's runtime: the attribute System.FlagsAttribute, which keeps its arguments.
package system;

public class FlagsAttribute extends system.Object {
    public FlagsAttribute() {
    }
}
