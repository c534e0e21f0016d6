/*
 * Holds a user's rights and denied-access address as a session object, and checks the current
 * request's user against a list of rights. UserHasRight is static: it finds the object under the
 * session key "rdSecurity" and compares comma-separated IDs. __Attrib describes the type and its
 * one public method to the clr.compiler type system.
 */
package FenmeRo;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;

// The security of a session's user, kept in the session under "rdSecurity".
public class rdSecurity extends system.Object implements Cloneable, ITypeableImplementable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Gives the shared description only for this exact class.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return ((thisClass == null) ? (thisClass = Class.forName("FenmeRo.rdSecurity")) : thisClass) == getClass() ? __Attrib._INSTANCE : null;
    }

    // Where the user is sent when a report's right is missing; empty gives an error instead.
    public String AccessDeniedUrl = "";
    // The user's rights, their IDs separated by commas.
    public String UserRights = "";

    public rdSecurity()
    {
        super();
    }

    // Whether the current session's user has the right, or one of the rights that sRightID lists
    // separated by commas.
    public static boolean UserHasRight(String sRightID)
    {
        // The cast throws ClassCastException if the key holds another type; a missing object means
        // no rights at all.
        rdSecurity security = (rdSecurity) HttpContext.get_Current().get_Session().get_Item("rdSecurity");
        if (security == null)
        {
            return false;
        }
        // For example, UserRights "Admin, Sales" and sRightID "Finance,Sales" match on Sales after
        // trimming, so the method returns true. A blank requested ID never matches, and the
        // comparison is case-sensitive, so "sales" would not match.
        String[] sUserRights = StringStaticWrapper.Split(security.UserRights, new char[] { ',' });
        for (String sID : StringStaticWrapper.Split(sRightID, new char[] { ',' }))
        {
            for (String sRight : sUserRights)
            {
                if (StringStaticWrapper.get_Length(StringStaticWrapper.Trim(sID)) > 0 && Operators.CompareString(StringStaticWrapper.Trim(sRight), StringStaticWrapper.Trim(sID), false) == 0)
                {
                    return true;
                }
            }
        }
        return false;
    }


    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            // Writes the default fields, then ends the serialization event; failures pass through
            // unchecked.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenmeRo.rdSecurity")) : thisClass);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    public rdSecurity(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast throws the original throwable; the method never returns.
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("FenmeRo.rdSecurity", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "UserHasRight" };
        }
    }
}
