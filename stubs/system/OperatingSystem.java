// Stand-in for the converter's runtime: System.OperatingSystem's Platform (a PlatformID value: 2 Win32NT, 4 Unix).
package system;

public final class OperatingSystem extends system.Object {
    private final int platform;

    public OperatingSystem(int platform) {
        this.platform = platform;
    }

    public int get_Platform() {
        return platform;
    }
}
