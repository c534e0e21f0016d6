// Stand-in for the converter's runtime: the attribute Microsoft.VisualBasic.MyGroupCollectionAttribute, which keeps its arguments.
package Microsoft.VisualBasic;

public class MyGroupCollectionAttribute extends system.Object {
    public final String MyGroupName;
    public final String CreateMethod;
    public final String DisposeMethod;
    public final String DefaultInstanceAlias;

    public MyGroupCollectionAttribute(String myGroupName, String createMethod, String disposeMethod, String defaultInstanceAlias) {
        this.MyGroupName = myGroupName;
        this.CreateMethod = createMethod;
        this.DisposeMethod = disposeMethod;
        this.DefaultInstanceAlias = defaultInstanceAlias;
    }
}
