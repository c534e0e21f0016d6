package FenmeRo;

import clr.System.ExceptionStaticWrapper;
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
    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException
    {
        return !((thisClass == null) ? (thisClass = Class.forName("FenmeRo.DataObject")) : thisClass)
            .equals(getClass()) ? null : __Attrib._INSTANCE;
    }

    public DataObject()
    {
        super();
    }

    // "JdbcURL=<url>;" from the element's JdbcURL; without includePassword the URL's password parameter is
    // left empty, with maskPassword it is written as asterisks.
    public String GetConnectionString(XmlElement connection, boolean includePassword, boolean maskPassword)
    {
        String sUrl = connection.GetAttribute("JdbcURL");
        if (StringStaticWrapper.IsNullOrEmpty(sUrl)) {
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("The connection {0} has no JdbcURL attribute.", connection.GetAttribute("ID"))));
        }
        if (!includePassword) {
            sUrl = sUrl.replaceAll("(?i)([?&;]password=)[^&;]*", "$1");
        } else if (maskPassword) {
            sUrl = sUrl.replaceAll("(?i)([?&;]password=)[^&;]*", "$1********");
        }
        return StringStaticWrapper.Concat("JdbcURL=", sUrl, ";");
    }

    public IDbConnection GetConnection(XmlElement connection)
    {
        return GetConnection(connection.GetAttribute("ID"), GetConnectionString(connection, true, false), connection.GetAttribute("JdbcDriver"));
    }

    // A connection, not yet open, to the JdbcURL of the connection string; jdbcDriver, when given, is the
    // class of a JDBC driver that does not register itself.
    public IDbConnection GetConnection(String providerName, String connectionString, String jdbcDriver)
    {
        try {
            int iPos = StringStaticWrapper.IndexOf(StringStaticWrapper.ToLower(connectionString), "jdbcurl=");
            if (iPos < 0) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("The {0} connection string has no JdbcURL.", providerName)));
            }
            String sUrl = StringStaticWrapper.Substring(connectionString, OverflowArithmetics.add(iPos, StringStaticWrapper.get_Length("JdbcURL=")));
            if (StringStaticWrapper.EndsWith(sUrl, ";")) {
                sUrl = StringStaticWrapper.Substring(sUrl, 0, OverflowArithmetics.sub(StringStaticWrapper.get_Length(sUrl), 1));
            }
            if (!StringStaticWrapper.IsNullOrEmpty(jdbcDriver)) {
                java.lang.Class.forName(jdbcDriver);
            }
            return new DbConnection(sUrl);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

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
            if (methodName.equals("getconnectionstring")) {
                return new MethodData[] { CreateMethodData("GetConnectionString", "GetConnectionString", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("connection", "System.Xml.XmlElement", 1, 0, null), createParameterInfo("includePassword", "System.Boolean", 2, 0, null), createParameterInfo("maskPassword", "System.Boolean", 3, 0, null) }, null, 0, 0, 0) };
            }
            if (methodName.equals("getconnection")) {
                return new MethodData[] {
                    CreateMethodData("GetConnection", "GetConnection", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Data.IDbConnection", 0, 0, null), createParameterInfo("connection", "System.Xml.XmlElement", 1, 0, null) }, null, 0, 0, 1),
                    CreateMethodData("GetConnection", "GetConnection", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Data.IDbConnection", 0, 0, null), createParameterInfo("providerName", "System.String", 1, 0, null), createParameterInfo("connectionString", "System.String", 2, 0, null), createParameterInfo("jdbcDriver", "System.String", 3, 0, null) }, null, 0, 0, 2)
                };
            }
            return null;
        }
    }
}
