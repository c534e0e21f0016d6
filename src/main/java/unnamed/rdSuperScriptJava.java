/*
 * Runs a report's JavaScript with Rhino and returns its output variables as one string. exec reads
 * the code and an unsafe flag from the "arguments" object of the given scope. It evaluates the
 * code either in that scope or in a fresh scope of safe standard objects. It then scans the code
 * text for names of the form rdOutputParamNNN and reads those variables from the scope the code
 * ran in. The caller supplies the Context and the scope.
 */
package unnamed;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

// The script runner: runs a report's JavaScript with Rhino.
public class rdSuperScriptJava extends system.Object implements Cloneable, ITypeableImplementable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        return ((thisClass == null) ? (thisClass = Class.forName("unnamed.rdSuperScriptJava")) : thisClass) == getClass() ? __Attrib._INSTANCE : null;
    }

    public rdSuperScriptJava()
    {
        super();
    }

    // Runs the code of the scope's "arguments" (the code followed by the call of the subroutine, the
    // subroutine's name, the unsafe flag, Nothing) and returns the values of the output variables
    // rdOutputParam001 up to the highest one that the code names, joined by "||" (empty where unset).
    // Only an unsafe script reaches Java classes.
    public Object exec(Context cx, Scriptable scope)
    {
        // The cast expects "arguments" to be a Scriptable; element 0 is the code and element 2 is
        // the unsafe flag.
        Scriptable args = (Scriptable) ScriptableObject.getProperty(scope, "arguments");
        String sCode = Context.toString(args.get(0, args));
        // Only the string "true" selects the caller's scope; any other value runs the code in a
        // fresh scope from initSafeStandardObjects, apart from the caller's globals.
        Scriptable target = StringStaticWrapper.Equals(Context.toString(args.get(2, args)), "true") ? scope : cx.initSafeStandardObjects();
        cx.evaluateString(target, sCode, "rdSuperScriptJava.js", 1, null);
        // Ends as the highest index named in the code, not the number of distinct names.
        int iCount = 0;
        // Example: code that names rdOutputParam001 and rdOutputParam003 gives iCount 3, so the
        // result has three slots, such as "a||||c" with slot 2 empty. Only the first three digits
        // count, so "rdOutputParam0012" counts as index 1.
        for (Matcher m = Pattern.compile("rdOutputParam(\\d{3})").matcher(sCode); m.find(); )
        {
            iCount = Math.max(iCount, Integer.parseInt(m.group(1)));
        }
        String sOutputs = "";
        for (int i = 1; i <= iCount; i++)
        {
            // "%03d" rebuilds the three-digit names; they are read from target, the scope the code
            // ran in.
            Object value = ScriptableObject.getProperty(target, String.format("rdOutputParam%03d", i));
            // An undefined or missing variable gives an empty slot; any other value goes through
            // Context.toString, so null becomes "null".
            sOutputs = StringStaticWrapper.Concat(sOutputs, (i > 1) ? "||" : "", (value instanceof Undefined || value == Scriptable.NOT_FOUND) ? "" : Context.toString(value));
        }
        // Code with no output names returns "".
        return sOutputs;
    }


    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("unnamed.rdSuperScriptJava")) : thisClass);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    public rdSuperScriptJava(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // The type is registered under the bare name with namespace FenmeRo, not under the
            // Java package "unnamed".
            addTypeData("rdSuperScriptJava", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "exec" };
        }
    }
}
