/*
 * Supplies DbProviderBase with what it needs for PostgreSQL: the connection type, a display name,
 * an information_schema query for user tables and views, and a pg_catalog query for foreign key
 * columns. GetRelations_1 passes that query, its six column aliases and a generic method to the
 * inherited GetRelationsFromQuery_1. The generic method is built once and cached in methodInfo.
 * __Attrib describes the members by name to the clr.compiler type system.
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

// The provider of PostgreSQL and of the servers that speak its protocol (DataHub, Redshift, Vertica).
public class PostgreSqlDataBaseProvider extends DbProviderBase implements Cloneable, ITypeableImplementable
{
    /**
     * Loaded by Class.forName on first use, then reused by _GetType and writeObject.
     */
    private static Class thisClass;

    /**
     * Gives the shared description only for this exact class; a subclass instance gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return !((thisClass == null) ? (thisClass = Class.forName("FenmeRo.PostgreSqlDataBaseProvider")) : thisClass)
            .equals(getClass()) ? null : __Attrib._INSTANCE;
    }

    public PostgreSqlDataBaseProvider(IQueryLogger logger)
    {
        super(logger);
    }

    public int get_ConnectionType() {
        return ConnectionType.CN_TYPE_POSTGRESQL;
    }

    public String get_FriendlyName() {
        return "PostgreSQL";
    }

    protected String GetSchemaTableQuery()
    {
        // Leaves out the two system schemas and any table type other than 'BASE TABLE' and 'VIEW';
        // rows are sorted by schema, then name.
        return "SELECT table_schema, table_name, table_type FROM information_schema.tables WHERE table_schema NOT IN ('pg_catalog','information_schema') AND table_type IN ('BASE TABLE','VIEW') ORDER BY table_schema, table_name";
    }

    // One row per foreign key column: reference_* the table holding the key, pk_* the table it references.
    protected String GetRelationQuery()
    {
        // unnest over two arrays pairs conkey and confkey element by element. So a foreign key on
        // (a, b) that references (x, y) gives one row for a with x and one for b with y. contype
        // 'f' keeps only foreign keys, and no schema is excluded here.
        return "SELECT  fn.nspname AS reference_table_schema,  fc.relname AS reference_table_name,  fa.attname AS reference_column_name,  pn.nspname AS pk_table_schema,  pc.relname AS pk_table_name,  pa.attname AS pk_column_name FROM  pg_constraint co  CROSS JOIN LATERAL unnest(co.conkey, co.confkey) AS k(fk_attnum, pk_attnum)  JOIN pg_class fc ON fc.oid = co.conrelid  JOIN pg_namespace fn ON fn.oid = fc.relnamespace  JOIN pg_attribute fa ON fa.attrelid = co.conrelid AND fa.attnum = k.fk_attnum  JOIN pg_class pc ON pc.oid = co.confrelid  JOIN pg_namespace pn ON pn.oid = pc.relnamespace  JOIN pg_attribute pa ON pa.attrelid = co.confrelid AND pa.attnum = k.pk_attnum WHERE  co.contype = 'f' ORDER BY  fn.nspname,  fc.relname,  co.conname";
    }

    public List_1 GetRelations_1(String databaseName, MethodInfo methodInfo)
    {
        Type paramType = null;
        Type providerType = null;
        // On a miss in cache slot 0, GetRelationsFromQuery is closed over the caller's T on
        // DbProviderBase and stored, so later calls reuse it.
        MethodInfo readMethod = GenericHelper.GetCachedGenericMethod(methodInfo, 0);
        if (readMethod == null) {
            readMethod = GenericHelper.AddMethodToCache(methodInfo, GenericHelper.CreateGenericMethod("GetRelationsFromQuery", new String[] { "T" }, new String[] { "System.String", "System.String", "System.String", "System.String", "System.String", "System.String", "System.String" }, (providerType != null) ? providerType : (providerType = GenericHelper.GetResolvableType("FenmeRo.DbProviderBase", methodInfo, 1)), new Type[] { (paramType != null) ? paramType : (paramType = GenericHelper.GetType("T", methodInfo, 0)) }), 0);
        }
        // The pk_* aliases are passed first and the reference_* ones take the foreign side's
        // place. The order of the arguments, not the order of the SELECT columns, decides which
        // side is which.
        return GetRelationsFromQuery_1(GetRelationQuery(), "pk_table_schema", "pk_table_name", "pk_column_name", "reference_table_schema", "reference_table_name", "reference_column_name", readMethod);
    }

    /**
     * Writes the default fields, then ends the serialization event for this class; failures pass
     * through unchecked.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenmeRo.PostgreSqlDataBaseProvider")) : thisClass);
        } catch (Throwable locTry) {
            throw rethrow(locTry);
        }
    }

    public PostgreSqlDataBaseProvider(ITypeable recoverType)
    {
        super(recoverType);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is erased, so the original throwable leaves unchanged, and the method never
        // returns.
        throw (T) thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * _INSTANCE is the single description that _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("FenmeRo.PostgreSqlDataBaseProvider", "FenmeRo", 1, null, null, null);
            addBaseType("FenmeRo.DbProviderBase");
        }

        public void createConstructorData() {
            // The null first slot stands for the constructor's missing return value; the logger
            // follows.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("logger", "LogiDataEngine.IQueryLogger", 1, 0, null) }, null);
        }

        public void createPropertyData() {
            // Each property maps to its getter by name.
            addPropertyData("ConnectionType", "FenmeRo.ConnectionType", 0, "get_ConnectionType", null, null, null);
            addPropertyData("FriendlyName", "System.String", 0, "get_FriendlyName", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            // Here the query method is spelled GetRelationQuery, singular. This list and the
            // lower-case test below must keep the Java method's spelling, and each name's position
            // (0 to 4) must equal its last CreateMethodData argument.
            return new String[] { "get_ConnectionType", "get_FriendlyName", "GetSchemaTableQuery", "GetRelationQuery", "GetRelations" };
        }

        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("get_connectiontype")) {
                return new MethodData[] { CreateMethodData("get_ConnectionType", "get_ConnectionType", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "FenmeRo.ConnectionType", 0, 0, null) }, null, 0, 0, 0) };
            }
            if (methodName.equals("get_friendlyname")) {
                return new MethodData[] { CreateMethodData("get_FriendlyName", "get_FriendlyName", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 1) };
            }
            if (methodName.equals("getschematablequery")) {
                return new MethodData[] { CreateMethodData("GetSchemaTableQuery", "GetSchemaTableQuery", 580, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) };
            }
            if (methodName.equals("getrelationquery")) {
                return new MethodData[] { CreateMethodData("GetRelationQuery", "GetRelationQuery", 836, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 3) };
            }
            if (methodName.equals("getrelations")) {
                // T is limited to DataBaseRelation. The key methodAttr_4_gp carries the method's
                // index, 4, and is repeated as the method's key below.
                GenericParameterType[] types = new GenericParameterType[] { GenericHelper.CreateGenericParameter("T", 0, new String[] { "FenmeRo.DataBaseRelation" }, "methodAttr_4_gp", this) };
                return new MethodData[] { CreateMethodData("GetRelations", "GetRelations_1", 582, 0, null, null, "methodAttr_4_gp", new ParameterInfo[] { createParameterInfo(null, "System.Collections.Generic.List`1[T]", 0, 0, types), createParameterInfo("databaseName", "System.String", 1, 4112, types, null) }, types, 2, 1, 4) };
            }
            // A name not matched above gives null.
            return null;
        }
    }
}
