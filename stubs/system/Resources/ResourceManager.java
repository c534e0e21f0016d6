// Stand-in for the converter's runtime: System.Resources.ResourceManager for a base name in an assembly.
package system.Resources;

import system.Reflection.Assembly;

public class ResourceManager extends system.Object {
    private final String baseName;
    private final Assembly assembly;

    public ResourceManager(String baseName, Assembly assembly) {
        this.baseName = baseName;
        this.assembly = assembly;
    }

    public String get_BaseName() {
        return baseName;
    }
}
