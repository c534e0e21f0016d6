// Stand-in for the converter's runtime: ends the Java serialization of a converted object. .NET then
// runs the class's OnSerialized callbacks; no class here declares one, so there is nothing to run.
package system.Runtime.Serialization;

import java.io.ObjectOutputStream;

public final class FormatterServices {
    private FormatterServices() {
    }

    public static void EndSerializationEvent(Object serialized, ObjectOutputStream stream, Class<?> declaringClass) {
    }
}
