/*
 * Collects error messages grouped by a string key, so that each key maps to a list of strings and
 * messages are kept in the order they were added. addErrorMessage creates the list the first time
 * a key is seen and appends to it after that. getErrorMessage returns that list, or null for a key
 * that was never added. The nested __Attrib singleton holds the type, constructor, field and
 * method metadata that _GetType hands out. Serialization writes the default fields and then
 * signals FormatterServices, and checked failures are rethrown unchecked.
 */
package FenmeRo;

import clr.System.Collections.Generic.ICollection_1StaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdErrorMessage extends system.Object implements Cloneable, ITypeableImplementable
{
    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the metadata singleton only when the runtime class is exactly rdErrorMessage, so
        // a subclass instance gets null; thisClass is looked up once and cached.
        return ((thisClass == null?(thisClass = Class.forName("FenmeRo.rdErrorMessage")):thisClass) != getClass()?false:true)?__Attrib._INSTANCE:null;
    }
    private Dictionary_2 errors = null;
    static private Class thisClass;
    public rdErrorMessage()
    {
        super();
        errors = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Collections.Generic.IList`1[System.String]]", __Attrib._INSTANCE, 0));// Dictionary(Of String, IList(Of String))()
    }

    public final void addErrorMessage(String msgVar, String msg)
    {
        Object list = null;

        // Duplicate messages are kept: adding "a" then "b" under "name" reuses the first list and
        // leaves ["a","b"].
        if (errors.ContainsKey((msgVar)))
        {
            list = errors.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(msgVar);
        }
        else
        {
            list = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 1));// List(Of String)()
            errors.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(msgVar, list);
        }

        ICollection_1StaticWrapper.Add$V$ICollection_1$LSystem_Object$$$T$$(list, msg);
    }

    public final Object getErrorMessage(String msgVar)
    {
        Object getErrorMessage = null;
        // The key is checked first because indexing a .NET Dictionary with a missing key throws
        // rather than returning null.
        if (errors.ContainsKey((msgVar)))
        {
            return errors.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(msgVar);
        }
        else
        {
            return null;
        }
    }

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            // defaultWriteObject must run before anything else is written to the stream, as Java
            // serialization requires.
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, thisClass == null?(thisClass = Class.forName("FenmeRo.rdErrorMessage")):thisClass);
        }
        catch (Throwable exception)
        {
            // rethrow's unchecked cast lets a checked exception leave a method that declares none;
            // the throw keyword only satisfies the compiler, because rethrow never returns.
            throw rethrow(exception);
        }
    }

    public static final long versionSignature = 1355918497;
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        @Override
        public void createTypeData()
        {
            addTypeData("FenmeRo.rdErrorMessage", "FenmeRo", 0x1, null, null, null);
            addBaseType("System.Object");
        }

        @Override
        public void createConstructorData()
        {
            Type type = null;
            addConstructorData(".ctor", 0x1806, 0x0, null, null, new ParameterInfo[] { (ParameterInfo)null }, null);
        }

        @Override
        public void createFieldData()
        {
            addFieldData("errors", "errors", "System.Collections.Generic.Dictionary`2[System.String,System.Collections.Generic.IList`1[System.String]]", 0x1, null);
        }
        public static final long versionSignature = 1355918497;

        @Override
        public void createReflectionCache()
        {
            InitReflectionCache(2, 0);
        }

        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            // These two names match the two branches of createMethodData below.
            return new String[] { "addErrorMessage", "getErrorMessage" };
        }

        @Override
        protected MethodData[] createMethodData(String name)
        {
            // Names are compared in lower case, so callers must pass the lowercased name; any
            // other name yields null.
            if (name.equals("adderrormessage"))
            {
                return new MethodData[] { CreateMethodData("addErrorMessage", "addErrorMessage", 6, 0x0, null, null, "", new ParameterInfo[] { (ParameterInfo)null, createParameterInfo("msgVar", "System.String", 1, 0x0, (GenericParameterType[])null), createParameterInfo("msg", "System.String", 2, 0x0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 0) };
            }
            else if (name.equals("geterrormessage"))
            {
                // The first ParameterInfo has no name and describes the return type, IList of
                // String; for addErrorMessage that slot is null.
                return new MethodData[] { CreateMethodData("getErrorMessage", "getErrorMessage", 6, 0x0, null, null, "", new ParameterInfo[] { createParameterInfo((String)null, "System.Collections.Generic.IList`1[System.String]", 0, 0x0, (GenericParameterType[])null), createParameterInfo("msgVar", "System.String", 1, 0x0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 1) };
            }
            else
            {
                return null;
            }
        }
    }
    public static final long serialVersionUID = 13303790;
    // Constructors
    public rdErrorMessage(ITypeable typeHack)
    {
        super(typeHack);
    }

    // Helper Functions
    private static <T extends Throwable>RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
