// Stand-in for the converter's runtime: System.Reflection.Assembly over a converted assembly's data.
package system.Reflection;

import clr.compiler.ConvertedAssembly;

public class Assembly extends system.Object {
    private final ConvertedAssembly data;

    public Assembly(ConvertedAssembly data) {
        this.data = data;
    }

    public String GetName() {
        return data.GetSimpleName();
    }

    // The assembly of that simple name, whose data the converter keeps in unnamed.<Name>Attrib.
    public static Assembly Load(String simpleName) {
        try {
            return (Assembly) Class.forName("unnamed." + simpleName + "Attrib").getField("_INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not load assembly '" + simpleName + "'.", e);
        }
    }
}
