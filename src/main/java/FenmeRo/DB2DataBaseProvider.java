/*
 * Supplies DbProviderBase with what it needs for DB2: the connection type, a display name, and two
 * catalog queries over SYSCAT. One query lists user tables and views, and the other lists foreign
 * key column pairs. GetRelations_1 passes the relations query and its six column aliases to the
 * inherited GetRelationsFromQuery_1, together with a generic method that it builds once and
 * caches. The nested __Attrib describes the constructor, properties and methods by name to the
 * clr.compiler type system.
 */
package FenmeRo;

import LogiDataEngine.IQueryLogger;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.GenericParameterType;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

// The provider of DB2 (its catalog SYSCAT), and the base of DB2 for i (iSeries).
public class DB2DataBaseProvider extends DbProviderBase implements Cloneable, ITypeableImplementable
{
    /**
     * Loaded by Class.forName on first use, then reused by _GetType and writeObject.
     */
    private static Class thisClass;

    /**
     * Returns the shared __Attrib description only when the object's class is exactly this one; an
     * instance of any subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return !((thisClass == null) ? (thisClass = Class.forName("FenmeRo.DB2DataBaseProvider")) : thisClass)
            .equals(getClass()) ? null : __Attrib._INSTANCE;
    }

    public DB2DataBaseProvider(IQueryLogger logger)
    {
        super(logger);
    }

    public int get_ConnectionType() {
        return ConnectionType.CN_TYPE_DB2;
    }

    public String get_FriendlyName() {
        return "DB2";
    }

    protected String GetSchemaTableQuery()
    {
        // Only types T and V pass the filter, so the CASE maps V to 'VIEW' and T to 'TABLE';
        // schemas whose names start with SYS are left out, and rows are sorted by schema, then
        // table name.
        return "SELECT TABSCHEMA AS TABLE_SCHEMA, TABNAME AS TABLE_NAME, CASE TYPE WHEN 'V' THEN 'VIEW' ELSE 'TABLE' END AS TABLE_TYPE FROM SYSCAT.TABLES WHERE TYPE IN ('T','V') AND TABSCHEMA NOT LIKE 'SYS%' ORDER BY TABSCHEMA, TABNAME";
    }

    // One row per foreign key column: pk_* the referenced table, fk_* the table holding the key.
    protected String GetRelationsQuery()
    {
        // FK holds the columns of the foreign key and PK those of the key it refers to
        // (REFKEYNAME). Equal COLSEQ pairs them by position, so a two-column key gives two rows,
        // first with first and second with second. Both db columns are always empty strings.
        return "SELECT  '' AS pk_db,  R.REFTABSCHEMA AS pk_schema,  R.REFTABNAME AS pk_table,  PK.COLNAME AS pk_column,  '' AS fk_db,  R.TABSCHEMA AS fk_schema,  R.TABNAME AS fk_table,  FK.COLNAME AS fk_column FROM  SYSCAT.REFERENCES R  JOIN SYSCAT.KEYCOLUSE FK ON FK.CONSTNAME = R.CONSTNAME AND FK.TABSCHEMA = R.TABSCHEMA AND FK.TABNAME = R.TABNAME  JOIN SYSCAT.KEYCOLUSE PK ON PK.CONSTNAME = R.REFKEYNAME AND PK.TABSCHEMA = R.REFTABSCHEMA AND PK.TABNAME = R.REFTABNAME AND PK.COLSEQ = FK.COLSEQ WHERE  R.TABSCHEMA NOT LIKE 'SYS%'";
    }

    public List_1 GetRelations_1(String databaseName, MethodInfo methodInfo)
    {
        Type paramType = null;
        Type providerType = null;
        // Slot 0 of methodInfo's cache holds GetRelationsFromQuery closed over the caller's T. On
        // a miss it is built on DbProviderBase with seven string parameters and stored, so later
        // calls skip the build.
        MethodInfo readMethod = GenericHelper.GetCachedGenericMethod(methodInfo, 0);
        if (readMethod == null) {
            readMethod = GenericHelper.AddMethodToCache(methodInfo, GenericHelper.CreateGenericMethod("GetRelationsFromQuery", new String[] { "T" }, new String[] { "System.String", "System.String", "System.String", "System.String", "System.String", "System.String", "System.String" }, (providerType != null) ? providerType : (providerType = GenericHelper.GetResolvableType("FenmeRo.DbProviderBase", methodInfo, 1)), new Type[] { (paramType != null) ? paramType : (paramType = GenericHelper.GetType("T", methodInfo, 0)) }), 0);
        }
        // The six names must match the query's aliases, primary side first, then foreign side;
        // pk_db and fk_db are not passed.
        return GetRelationsFromQuery_1(GetRelationsQuery(), "pk_schema", "pk_table", "pk_column", "fk_schema", "fk_table", "fk_column", readMethod);
    }

    /**
     * Writes the default fields, then ends the serialization event for this class. A failure
     * leaves unchecked, because the method declares no exceptions.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenmeRo.DB2DataBaseProvider")) : thisClass);
        } catch (Throwable locTry) {
            throw rethrow(locTry);
        }
    }

    public DB2DataBaseProvider(ITypeable recoverType)
    {
        super(recoverType);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...); nothing is ever
        // returned.
        throw (T) thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * _INSTANCE is the single shared description that _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("FenmeRo.DB2DataBaseProvider", "FenmeRo", 1, null, null, null);
            addBaseType("FenmeRo.DbProviderBase");
        }

        public void createConstructorData() {
            // The first ParameterInfo slot stands for the return value and is null for a
            // constructor; the second describes the logger.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("logger", "LogiDataEngine.IQueryLogger", 1, 0, null) }, null);
        }

        public void createPropertyData() {
            addPropertyData("ConnectionType", "FenmeRo.ConnectionType", 0, "get_ConnectionType", null, null, null);
            addPropertyData("FriendlyName", "System.String", 0, "get_FriendlyName", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            // Each name's position here matches the last argument of its CreateMethodData below (0
            // to 4), so the two must be kept in step.
            return new String[] { "get_ConnectionType", "get_FriendlyName", "GetSchemaTableQuery", "GetRelationsQuery", "GetRelations" };
        }

        protected MethodData[] createMethodData(String methodName) {
            // Names are tested in lower case, and an unknown name gives null.
            if (methodName.equals("get_connectiontype")) {
                return new MethodData[] { CreateMethodData("get_ConnectionType", "get_ConnectionType", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "FenmeRo.ConnectionType", 0, 0, null) }, null, 0, 0, 0) };
            }
            if (methodName.equals("get_friendlyname")) {
                return new MethodData[] { CreateMethodData("get_FriendlyName", "get_FriendlyName", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 1) };
            }
            if (methodName.equals("getschematablequery")) {
                return new MethodData[] { CreateMethodData("GetSchemaTableQuery", "GetSchemaTableQuery", 580, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) };
            }
            if (methodName.equals("getrelationsquery")) {
                return new MethodData[] { CreateMethodData("GetRelationsQuery", "GetRelationsQuery", 836, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 3) };
            }
            if (methodName.equals("getrelations")) {
                // T is limited to DataBaseRelation. The key methodAttr_4_gp is repeated as the
                // method's own key just below and carries the method's index, 4.
                GenericParameterType[] types = new GenericParameterType[] { GenericHelper.CreateGenericParameter("T", 0, new String[] { "FenmeRo.DataBaseRelation" }, "methodAttr_4_gp", this) };
                // The public name GetRelations is bound to the Java method GetRelations_1, which
                // also takes a MethodInfo. The first ParameterInfo is the List of T result.
                return new MethodData[] { CreateMethodData("GetRelations", "GetRelations_1", 582, 0, null, null, "methodAttr_4_gp", new ParameterInfo[] { createParameterInfo(null, "System.Collections.Generic.List`1[T]", 0, 0, types), createParameterInfo("databaseName", "System.String", 1, 4112, types, null) }, types, 2, 1, 4) };
            }
            return null;
        }
    }
}
