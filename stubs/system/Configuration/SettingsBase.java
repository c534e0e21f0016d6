// Stand-in for the converter's runtime: System.Configuration.SettingsBase; Synchronized gives the
// settings object itself, whose members this stand-in keeps no state behind.
package system.Configuration;

public class SettingsBase extends system.Object {
    public SettingsBase() {
    }

    public SettingsBase(clr.compiler.ITypeable typeable) {
    }

    public static SettingsBase Synchronized(SettingsBase settings) {
        return settings;
    }
}
