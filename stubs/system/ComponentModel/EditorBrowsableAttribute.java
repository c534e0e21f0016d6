// Stand-in for the converter's runtime: the attribute System.ComponentModel.EditorBrowsableAttribute, which keeps its arguments.
package system.ComponentModel;

public class EditorBrowsableAttribute extends system.Object {
    public final int State;

    public EditorBrowsableAttribute(int state) {
        this.State = state;
    }
}
