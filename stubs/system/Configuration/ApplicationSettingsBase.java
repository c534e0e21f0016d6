// Stand-in for the converter's runtime: System.Configuration.ApplicationSettingsBase, the base of My.Settings.
package system.Configuration;

public class ApplicationSettingsBase extends SettingsBase {
    public ApplicationSettingsBase() {
    }

    public ApplicationSettingsBase(clr.compiler.ITypeable typeable) {
    }
}
