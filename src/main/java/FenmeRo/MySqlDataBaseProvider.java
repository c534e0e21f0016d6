/*
 * Supplies DbProviderBase with what it needs for MySQL: the connection type, a display name,
 * backtick quoting, and a table query and a relations query, both limited to the connection's
 * current database. It also maps a column's server type name to a MySqlDbType. GetRelations_1
 * builds its query inline and hands it, with the six column aliases and a generic method built
 * once and cached, to the inherited GetRelationsFromQuery_1. GetNativeType turns the mapped type
 * into text, and __Attrib describes every member by name to the clr.compiler type system.
 */
package FenmeRo;

import LogiDataEngine.IQueryLogger;

import Microsoft.VisualBasic.CompilerServices.Conversions;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Data.DataRow;
import system.GenericParameterType;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

// The provider of MySQL and MariaDB, and of the servers that speak their protocol (1010data).
public class MySqlDataBaseProvider extends DbProviderBase implements Cloneable, ITypeableImplementable
{
    /**
     * Loaded by Class.forName on first use, then shared by _GetType and writeObject.
     */
    private static Class thisClass;

    /**
     * Gives the shared description only for this exact class; a subclass instance gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return !((thisClass == null) ? (thisClass = Class.forName("FenmeRo.MySqlDataBaseProvider")) : thisClass)
            .equals(getClass()) ? null : __Attrib._INSTANCE;
    }

    public MySqlDataBaseProvider(IQueryLogger logger)
    {
        super(logger);
    }

    public int get_ConnectionType() {
        return ConnectionType.CN_TYPE_MYSQL;
    }

    public String get_FriendlyName() {
        return "MySQL";
    }

    /**
     * Opening and closing quotes are the same backtick character, which MySQL uses around
     * identifiers.
     */
    public String get_BRCT_OPN() {
        return "`";
    }

    public String get_BRCT_CLS() {
        return "`";
    }

    protected String GetSchemaTableQuery()
    {
        // DATABASE() is the connection's current database, so only its tables and views are
        // listed, sorted by name. TABLE_TYPE is passed through as the server reports it.
        return "SELECT TABLE_SCHEMA, TABLE_NAME, TABLE_TYPE FROM information_schema.TABLES WHERE TABLE_SCHEMA = DATABASE() ORDER BY TABLE_NAME";
    }

    public List_1 GetRelations_1(String databaseName, MethodInfo methodInfo)
    {
        Type paramType = null;
        Type providerType = null;
        // On a cache miss in slot 0, GetRelationsFromQuery is closed over the caller's T and
        // stored, so the build happens once per methodInfo.
        MethodInfo readMethod = GenericHelper.GetCachedGenericMethod(methodInfo, 0);
        if (readMethod == null) {
            readMethod = GenericHelper.AddMethodToCache(methodInfo, GenericHelper.CreateGenericMethod("GetRelationsFromQuery", new String[] { "T" }, new String[] { "System.String", "System.String", "System.String", "System.String", "System.String", "System.String", "System.String" }, (providerType != null) ? providerType : (providerType = GenericHelper.GetResolvableType("FenmeRo.DbProviderBase", methodInfo, 1)), new Type[] { (paramType != null) ? paramType : (paramType = GenericHelper.GetType("T", methodInfo, 0)) }), 0);
        }
        // Only foreign key columns have a REFERENCED_TABLE_NAME. Sorting by table, constraint and
        // ORDINAL_POSITION keeps a multi-column key together and in key order. The aliases passed
        // next must match the SELECT, primary side first.
        return GetRelationsFromQuery_1("SELECT  REFERENCED_TABLE_SCHEMA AS pk_schema,  REFERENCED_TABLE_NAME AS pk_table,  REFERENCED_COLUMN_NAME AS pk_column,  TABLE_SCHEMA AS fk_schema,  TABLE_NAME AS fk_table,  COLUMN_NAME AS fk_column FROM  information_schema.KEY_COLUMN_USAGE WHERE  TABLE_SCHEMA = DATABASE()  AND REFERENCED_TABLE_NAME IS NOT NULL ORDER BY  TABLE_NAME,  CONSTRAINT_NAME,  ORDINAL_POSITION",
            "pk_schema", "pk_table", "pk_column", "fk_schema", "fk_table", "fk_column", readMethod);
    }

    protected String GetNativeType(DataRow drCol)
    {
        // Returns the MySqlDbType number as text, not the type's name.
        return Conversions.ToString$LSystem_String$$$Conversions$I$(GetNativeProviderType(drCol));
    }

    // The MySqlDbType of a column, from the server's type name (as "INT UNSIGNED").
    protected int GetNativeProviderType(DataRow drCol)
    {
        // Upper-casing first makes 'int unsigned' and 'INT UNSIGNED' match alike.
        String sTypeName = StringStaticWrapper.ToUpper(ObjectStaticWrapper.toString(drCol.get_Item("DataTypeName")));
        // Only a trailing ' UNSIGNED' sets the flag. The suffix is then removed, so 'INT UNSIGNED'
        // switches as 'INT' and gives UInt32.
        boolean bUnsigned = StringStaticWrapper.EndsWith(sTypeName, " UNSIGNED");
        if (bUnsigned) {
            sTypeName = StringStaticWrapper.Replace(sTypeName, " UNSIGNED", "");
        }
        switch (sTypeName) {
            case "BIT": return MySqlDbType.Bit;
            // BOOLEAN falls through to TINYINT, so an unsigned BOOLEAN gives UByte.
            case "BOOLEAN":
            case "TINYINT": return bUnsigned ? MySqlDbType.UByte : MySqlDbType.Byte;
            case "SMALLINT": return bUnsigned ? MySqlDbType.UInt16 : MySqlDbType.Int16;
            case "MEDIUMINT": return bUnsigned ? MySqlDbType.UInt24 : MySqlDbType.Int24;
            case "INT":
            case "INTEGER": return bUnsigned ? MySqlDbType.UInt32 : MySqlDbType.Int32;
            case "BIGINT": return bUnsigned ? MySqlDbType.UInt64 : MySqlDbType.Int64;
            // FLOAT, DOUBLE, DECIMAL and the types below ignore the flag; for example, 'DECIMAL
            // UNSIGNED' still gives NewDecimal.
            case "FLOAT": return MySqlDbType.Float;
            case "DOUBLE": return MySqlDbType.Double;
            case "DECIMAL": return MySqlDbType.NewDecimal;
            case "DATE": return MySqlDbType.Date;
            case "TIME": return MySqlDbType.Time;
            case "DATETIME": return MySqlDbType.DateTime;
            case "TIMESTAMP": return MySqlDbType.Timestamp;
            case "YEAR": return MySqlDbType.Year;
            case "CHAR": return MySqlDbType.Char;
            case "VARCHAR": return MySqlDbType.VarChar;
            case "TINYTEXT": return MySqlDbType.TinyText;
            case "TEXT": return MySqlDbType.Text;
            case "MEDIUMTEXT": return MySqlDbType.MediumText;
            case "LONGTEXT": return MySqlDbType.LongText;
            case "BINARY": return MySqlDbType.Binary;
            case "VARBINARY": return MySqlDbType.VarBinary;
            case "TINYBLOB": return MySqlDbType.TinyBlob;
            case "BLOB": return MySqlDbType.Blob;
            case "MEDIUMBLOB": return MySqlDbType.MediumBlob;
            case "LONGBLOB": return MySqlDbType.LongBlob;
            case "ENUM": return MySqlDbType.Enum;
            case "SET": return MySqlDbType.Set;
            case "GEOMETRY": return MySqlDbType.Geometry;
        }
        // Any type name not listed above, such as JSON, falls back to VarString.
        return MySqlDbType.VarString;
    }

    /**
     * Writes the default fields, then ends the serialization event; any failure passes through
     * unchecked.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenmeRo.MySqlDataBaseProvider")) : thisClass);
        } catch (Throwable locTry) {
            throw rethrow(locTry);
        }
    }

    public MySqlDataBaseProvider(ITypeable recoverType)
    {
        super(recoverType);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast throws the original throwable as it is; the method never returns.
        throw (T) thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * _INSTANCE is the one description shared by every exact MySqlDataBaseProvider.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("FenmeRo.MySqlDataBaseProvider", "FenmeRo", 1, null, null, null);
            addBaseType("FenmeRo.DbProviderBase");
        }

        public void createConstructorData() {
            // A null first slot stands for a constructor's missing return value; then comes the
            // logger.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("logger", "LogiDataEngine.IQueryLogger", 1, 0, null) }, null);
        }

        public void createPropertyData() {
            // Each property maps to its getter by name, so renaming a getter means changing its
            // string here too.
            addPropertyData("ConnectionType", "FenmeRo.ConnectionType", 0, "get_ConnectionType", null, null, null);
            addPropertyData("FriendlyName", "System.String", 0, "get_FriendlyName", null, null, null);
            addPropertyData("BRCT_OPN", "System.String", 0, "get_BRCT_OPN", null, null, null);
            addPropertyData("BRCT_CLS", "System.String", 0, "get_BRCT_CLS", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            // Each name's position here, 0 to 7, matches the last argument of its CreateMethodData
            // below.
            return new String[] { "get_ConnectionType", "get_FriendlyName", "get_BRCT_OPN", "get_BRCT_CLS", "GetSchemaTableQuery", "GetRelations", "GetNativeType", "GetNativeProviderType" };
        }

        protected MethodData[] createMethodData(String methodName) {
            // Names are tested in lower case; a name not listed gives null.
            if (methodName.equals("get_connectiontype")) {
                return new MethodData[] { CreateMethodData("get_ConnectionType", "get_ConnectionType", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "FenmeRo.ConnectionType", 0, 0, null) }, null, 0, 0, 0) };
            }
            if (methodName.equals("get_friendlyname")) {
                return new MethodData[] { CreateMethodData("get_FriendlyName", "get_FriendlyName", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 1) };
            }
            if (methodName.equals("get_brct_opn")) {
                return new MethodData[] { CreateMethodData("get_BRCT_OPN", "get_BRCT_OPN", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) };
            }
            if (methodName.equals("get_brct_cls")) {
                return new MethodData[] { CreateMethodData("get_BRCT_CLS", "get_BRCT_CLS", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 3) };
            }
            if (methodName.equals("getschematablequery")) {
                return new MethodData[] { CreateMethodData("GetSchemaTableQuery", "GetSchemaTableQuery", 580, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 4) };
            }
            if (methodName.equals("getrelations")) {
                // T is limited to DataBaseRelation. The key methodAttr_5_gp carries GetRelations'
                // index, 5, and is repeated as the method's key below.
                GenericParameterType[] types = new GenericParameterType[] { GenericHelper.CreateGenericParameter("T", 0, new String[] { "FenmeRo.DataBaseRelation" }, "methodAttr_5_gp", this) };
                // The public name GetRelations is bound to the Java method GetRelations_1, and its
                // first ParameterInfo is the List of T result.
                return new MethodData[] { CreateMethodData("GetRelations", "GetRelations_1", 582, 0, null, null, "methodAttr_5_gp", new ParameterInfo[] { createParameterInfo(null, "System.Collections.Generic.List`1[T]", 0, 0, types), createParameterInfo("databaseName", "System.String", 1, 4112, types, null) }, types, 2, 1, 5) };
            }
            if (methodName.equals("getnativetype")) {
                return new MethodData[] { CreateMethodData("GetNativeType", "GetNativeType", 580, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("drCol", "System.Data.DataRow", 1, 0, null) }, null, 0, 0, 6) };
            }
            if (methodName.equals("getnativeprovidertype")) {
                return new MethodData[] { CreateMethodData("GetNativeProviderType", "GetNativeProviderType", 836, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "FenmeRo.MySqlDbType", 0, 0, null), createParameterInfo("drCol", "System.Data.DataRow", 1, 0, null) }, null, 0, 0, 7) };
            }
            return null;
        }
    }
}
