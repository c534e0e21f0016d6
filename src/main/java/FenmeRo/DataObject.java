/*
 * Turns a connection element into a JDBC connection. GetConnection(XmlElement) builds the
 * "JdbcURL=<url>;" string through GetConnectionString and passes it, with the element's ID, to the
 * three-argument GetConnection. That method cuts the URL back out of the string and wraps it in a
 * DbConnection. The nested __Attrib class describes the type, its constructor and its public
 * methods to the runtime's reflection.
 */
package FenmeRo;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Data.Common.DbConnection;
import system.Data.IDbConnection;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

// Opens the connections of the providers: a connection element's JdbcURL attribute gives the connection
// string "JdbcURL=<url>;", from which a JDBC connection is opened.
public class DataObject extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * Filled on first use by _GetType or writeObject, then reused so Class.forName is not
     * repeated.
     */
    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the shared __Attrib description only when the runtime class is exactly
        // DataObject; for an instance of a subclass the result is null.
        return !((thisClass == null) ? (thisClass = Class.forName("FenmeRo.DataObject")) : thisClass)
            .equals(getClass()) ? null : __Attrib._INSTANCE;
    }

    public DataObject()
    {
        super();
    }

    // "JdbcURL=<url>;" from the element's JdbcURL. The flags choose how the report engine shows a password
    // of its other connection kinds; a JDBC URL keeps its own.
    public String GetConnectionString(XmlElement connection, boolean includePassword, boolean maskPassword)
    {
        // For a JdbcURL attribute of "jdbc:x:y" the result is "JdbcURL=jdbc:x:y;", the form the
        // three-argument GetConnection parses.
        return StringStaticWrapper.Concat("JdbcURL=", connection.GetAttribute("JdbcURL"), ";");
    }

    public IDbConnection GetConnection(XmlElement connection)
    {
        // The element's ID is passed as providerName, and the string is built with includePassword
        // true and maskPassword false.
        return GetConnection(connection.GetAttribute("ID"), GetConnectionString(connection, true, false), null);
    }

    // A connection, not yet open, to the JdbcURL of the connection string; the JDBC drivers register themselves.
    public IDbConnection GetConnection(String providerName, String connectionString, Object driver)
    {
        // The key is searched in a lowered copy, so "jdbcurl=" in any case matches, but the cut is
        // made in the original so the URL keeps its case; e.g. "JdbcURL=jdbc:x:y;" finds index 0,
        // adds the key length 8 and keeps "jdbc:x:y;".
        String sUrl = StringStaticWrapper.Substring(connectionString, OverflowArithmetics.add(StringStaticWrapper.IndexOf(StringStaticWrapper.ToLower(connectionString), "jdbcurl="), StringStaticWrapper.get_Length("JdbcURL=")));
        // Only one trailing semicolon is stripped: "jdbc:x:y;" has length 9 and is cut to its
        // first 8 characters, "jdbc:x:y".
        if (StringStaticWrapper.EndsWith(sUrl, ";")) {
            sUrl = StringStaticWrapper.Substring(sUrl, 0, OverflowArithmetics.sub(StringStaticWrapper.get_Length(sUrl), 1));
        }
        // The connection is handed back unopened; the caller opens it and disposes of it.
        return new DbConnection(sUrl);
    }

    /**
     * Writes the default field data, then signals the end of serialization to FormatterServices; a
     * checked exception from either step leaves through rethrow as it is.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenmeRo.DataObject")) : thisClass);
        } catch (Throwable locTry) {
            throw rethrow(locTry);
        }
    }

    public DataObject(ITypeable recoverType)
    {
        // Passes recoverType straight to the base constructor.
        super(recoverType);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Reflection metadata for DataObject: createTypeData registers the name and base type,
     * createConstructorData the parameterless constructor, and createMethodData one entry per
     * public overload.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("FenmeRo.DataObject", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData() {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "GetConnectionString", "GetConnection" };
        }

        protected MethodData[] createMethodData(String methodName) {
            // Only the lowercase method name matches; any other spelling or any other method gives
            // null.
            if (methodName.equals("getconnectionstring")) {
                return new MethodData[] { CreateMethodData("GetConnectionString", "GetConnectionString", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("connection", "System.Xml.XmlElement", 1, 0, null), createParameterInfo("includePassword", "System.Boolean", 2, 0, null), createParameterInfo("maskPassword", "System.Boolean", 3, 0, null) }, null, 0, 0, 0) };
            }
            if (methodName.equals("getconnection")) {
                // One entry per GetConnection overload, each listing its return type first and
                // then its parameters in order.
                return new MethodData[] {
                    CreateMethodData("GetConnection", "GetConnection", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Data.IDbConnection", 0, 0, null), createParameterInfo("connection", "System.Xml.XmlElement", 1, 0, null) }, null, 0, 0, 1),
                    CreateMethodData("GetConnection", "GetConnection", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Data.IDbConnection", 0, 0, null), createParameterInfo("providerName", "System.String", 1, 0, null), createParameterInfo("connectionString", "System.String", 2, 0, null), createParameterInfo("driver", "System.Object", 3, 0, null) }, null, 0, 0, 2)
                };
            }
            return null;
        }
    }
}
