// Stand-in for the converter's runtime: System.Text.StringBuilder (constructor, AppendFormat, Length, ToString).
package system.Text;

import clr.System.StringStaticWrapper;

public class StringBuilder extends system.Object {
    private final java.lang.StringBuilder text;

    public StringBuilder(String value) {
        text = new java.lang.StringBuilder(value);
    }

    // AppendFormat(format, args): appends String.Format(format, args).
    public StringBuilder AppendFormat(String format, java.lang.Object... args) {
        text.append(StringStaticWrapper.Format(format, args));
        return this;
    }

    public int get_Length() {
        return text.length();
    }

    // Shortening cuts the text.
    public void set_Length(int value) {
        text.setLength(value);
    }

    public String toString() {
        return text.toString();
    }
}
