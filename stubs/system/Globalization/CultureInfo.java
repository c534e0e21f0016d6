// Stand-in for the converter's runtime: System.Globalization.CultureInfo, named as "en-US".
package system.Globalization;

public class CultureInfo extends system.Object {
    private final String name;

    public CultureInfo(String name) {
        this.name = name;
    }

    public String get_Name() {
        return name;
    }
}
