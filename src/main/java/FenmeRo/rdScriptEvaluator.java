/*
 * Supports error reports of script runs. ExtractJavaDebugLine follows an exception's cause chain
 * to the first RhinoException. When that exception names a line inside the script, it appends the
 * line's trimmed source to the message held in a reference wrapper, which the caller reads back.
 * WriteToTextFile saves script text to a fresh temporary file and returns the file's path. Both
 * methods are static and keep no state between calls.
 */
package FenmeRo;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.File;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.mozilla.javascript.RhinoException;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

// Helpers of the script runner: the line of a script error, the script's text for the debugger.
public class rdScriptEvaluator extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * Filled on first use by _GetType or writeObject, so the class name is resolved only once
     * after that.
     */
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        return ((thisClass == null) ? (thisClass = Class.forName("FenmeRo.rdScriptEvaluator")) : thisClass) == getClass() ? __Attrib._INSTANCE : null;
    }

    public rdScriptEvaluator()
    {
        super();
    }

    // Adds to the message the script line at which Rhino reports the error; a message of an error
    // that names no line stays as it is.
    public static void ExtractJavaDebugLine(ObjectRefWrapper strCode, ObjectRefWrapper sMessage, Throwable ex)
    {
        // The loop stops at the first RhinoException in the cause chain; if the chain has none, ex
        // ends as null and the method returns.
        while (ex != null && !(ex instanceof RhinoException))
        {
            ex = ex.getCause();
        }
        // A line number of zero or less means Rhino reported no line, so the message is left
        // unchanged.
        if (ex == null || ((RhinoException) ex).lineNumber() <= 0)
        {
            return;
        }
        int nLine = ((RhinoException) ex).lineNumber();
        // Splitting at both "\n" and "\r\n" with limit -1 keeps trailing empty lines, so element
        // nLine - 1 is the script's line nLine.
        String[] aLines = ((String) strCode.getValue()).split("\r?\n", -1);
        // A line past the end of the code leaves the message unchanged instead of indexing out of
        // range.
        if (nLine <= aLines.length)
        {
            sMessage.setValue(StringStaticWrapper.Concat(new String[] { (String) sMessage.getValue(), " Line ", String.valueOf(nLine), ": ", StringStaticWrapper.Trim(aLines[nLine - 1]) }));
        }
    }

    // Writes the code to a new text file and returns its path.
    public static String WriteToTextFile(String strCode)
    {
        try
        {
            // createTempFile picks a unique name with prefix "rdScript" and suffix ".txt" in the
            // default temporary folder; this method does not delete the file.
            File file = File.createTempFile("rdScript", ".txt");
            // The text is written as UTF-8; an I/O failure is passed on unchecked through rethrow.
            Files.writeString(file.toPath(), strCode, StandardCharsets.UTF_8);
            return file.getAbsolutePath();
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }


    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            // After the default field data is written, the serialization framework is told that
            // this object is done.
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenmeRo.rdScriptEvaluator")) : thisClass);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    public rdScriptEvaluator(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is erased, so the original throwable propagates unchanged without a throws clause.
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("FenmeRo.rdScriptEvaluator", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // These names must match the public static methods for the type description to list
            // them.
            return new String[] { "ExtractJavaDebugLine", "WriteToTextFile" };
        }
    }
}
