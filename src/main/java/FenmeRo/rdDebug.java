/*
 * Collects debug messages for each request. AddDebugMessage joins a title, a message and an
 * optional link into one line of text. It appends that line to a list of strings kept in the
 * current HttpContext's Items, and creates the list on the first message of a request. When no
 * request is current, nothing is stored. The nested __Attrib supplies the type description that
 * _GetType returns.
 */
package FenmeRo;

import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;

// Debug messages of the current request.
public class rdDebug extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * Filled by _GetType or writeObject on first use, so the class is looked up by name only once
     * after that.
     */
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        // The shared __Attrib description is returned only when the runtime class is exactly
        // rdDebug; a subclass instance gets null.
        return ((thisClass == null) ? (thisClass = Class.forName("FenmeRo.rdDebug")) : thisClass) == getClass() ? __Attrib._INSTANCE : null;
    }

    public rdDebug()
    {
        super();
    }

    // Keeps the message for the current request, in its Items under "rdDebugMessages", where the host reads it.
    public void AddDebugMessage(String sID, String sTitle, String sMessage, String sLink, Object oDetail, boolean bError)
    {
        // With no current request, the message is dropped instead of failing.
        HttpContext context = HttpContext.get_Current();
        if (context == null)
        {
            return;
        }
        // The cast expects the entry under this key to be a List_1; the first call in a request
        // finds null.
        List_1 messages = (List_1) context.get_Items().get_Item("rdDebugMessages");
        if (messages == null)
        {
            messages = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", __Attrib._INSTANCE, 0));
            // Storing the new list back lets later calls in the same request append to it.
            context.get_Items().set_Item("rdDebugMessages", messages);
        }
        // Example: title "SQL", message "timeout" and link "x.htm" give "SQL: timeout x.htm"; with
        // an empty link the text is "SQL: timeout". sID, oDetail and bError take no part in the
        // text.
        String sText = StringStaticWrapper.Concat(sTitle, ": ", sMessage);
        if (!StringStaticWrapper.IsNullOrEmpty(sLink))
        {
            sText = StringStaticWrapper.Concat(sText, " ", sLink);
        }
        messages.Add$V$List_1$LSystem_Object$$$T$$(sText);
    }


    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            // Any checked exception from writing the fields or from the serialization event is
            // passed on unchanged through rethrow.
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenmeRo.rdDebug")) : thisClass);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    public rdDebug(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is erased, so the original throwable propagates as it is; callers write "throw
        // rethrow(...)" so the compiler sees the method end.
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("FenmeRo.rdDebug", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // These names must match the public methods for the type description to list them.
            return new String[] { "AddDebugMessage" };
        }
    }
}
