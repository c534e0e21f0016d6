// Stand-in for the converter's runtime: System.Environment (NewLine, OSVersion).
package system;

public final class Environment {
    private Environment() {
    }

    public static String get_NewLine() {
        return System.lineSeparator();
    }

    // The platform we run on: Win32NT on Windows, Unix elsewhere (as .NET reports Linux and macOS).
    public static OperatingSystem get_OSVersion() {
        return new OperatingSystem(System.getProperty("os.name").startsWith("Windows") ? 2 : 4);
    }
}
