/*
 * A database provider for a PostgreSQL-based data hub that adjusts a few pieces of its base
 * provider's behaviour. It reports its own connection type, display name and a schema command
 * behaviour of 0, builds a zero-row query used to read a table's columns, and supplies a query
 * that lists views. GetRelations_1 returns an empty list whose element type comes from the generic
 * argument carried by a MethodInfo. The nested __Attrib singleton describes the constructor, three
 * read-only properties and six public methods so the runtime can find them by name.
 */
package FenmeRo;

import LogiDataEngine.IQueryLogger;

import clr.System.StringStaticWrapper;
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

public class DataHubDataBaseProvider extends PostgreSqlDataBaseProvider implements Cloneable, ITypeableImplementable
{
    /**
     * Lazily filled by _GetType and writeObject and shared between them.
     */
    private static Class cachedClass;

    // class version number
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        if (cachedClass == null)
        {
            cachedClass = Class.forName("FenmeRo.DataHubDataBaseProvider");
        }

        // only the exact class gets this type info, subclasses get null
        if (cachedClass != this.getClass())
            return null;
        else
            return DataHubDataBaseProvider.__Attrib._INSTANCE;
    }

    /**
     * Hands the logger to the PostgreSQL base provider; this class keeps no state of its own.
     */
    public DataHubDataBaseProvider(IQueryLogger logger) {
        super(logger);
    }

    /**
     * Identifies this provider as the data hub kind among the ConnectionType constants.
     */
    public int get_ConnectionType() {
        return ConnectionType.CN_TYPE_DATAHUB;
    }

    public String get_FriendlyName() {
        return "Logi DataHub";
    }

    /**
     * Registered below as a System.Data.CommandBehavior property; the getter always yields 0.
     */
    protected int get_SchemaCommandBehavior() {
        return 0;
    }

    /**
     * Builds a query that matches no rows (WHERE 1=0), so running it returns column metadata only;
     * customSql takes precedence, then an empty schemaName selects the unqualified form.
     */
    protected String GetTableColumnListQuery(String schemaName, String tableName, String customSql) {
        String sql = null;

        // With opening bracket O and closing bracket C from the getters, customSql "SELECT a FROM
        // t" gives "SELECT * FROM (SELECT a FROM t) OT1C WHERE 1=0 LIMIT 1", the derived table
        // named T1.
        if (!StringStaticWrapper.IsNullOrEmpty(customSql)) {
            sql = StringStaticWrapper.Format("SELECT * FROM ({2}) {0}T1{1} WHERE 1=0 LIMIT 1", get_BRCT_OPN(), get_BRCT_CLS(), customSql);
        } else if (StringStaticWrapper.IsNullOrEmpty(schemaName)) {
            // Placeholder {2} is tableName, so tableName "orders" gives "SELECT * FROM OordersC
            // WHERE 1=0 LIMIT 1".
            sql = StringStaticWrapper.Format("SELECT * FROM {0}{2}{1} WHERE 1=0 LIMIT 1", get_BRCT_OPN(), get_BRCT_CLS(), tableName);
        } else {
            // Both names are bracketed separately and joined with a dot, so schema "s" and table
            // "t" give "SELECT * FROM OsC.OtC WHERE 1=0 LIMIT 1".
            sql = StringStaticWrapper.Format("SELECT * FROM {0}{2}{1}.{0}{3}{1} WHERE 1=0 LIMIT 1", new Object[] { get_BRCT_OPN(), get_BRCT_CLS(), schemaName, tableName });
        }
        return sql;
    }

    public String GetSchemaTableQuery() {
        // Reads only information_schema.views, so base tables never appear; system schemas are
        // excluded, ilike drops names starting with lgv_v in any letter case, and every row
        // carries is_view = 1.
        return "SELECT DISTINCT  table_schema,  table_name,  1 as is_view FROM  information_schema.views WHERE  table_schema NOT IN ('pg_catalog','information_schema')  AND table_name not ilike 'lgv_v%' ORDER BY  table_schema,  table_name";
    }

    /**
     * databaseName is not used; the result is always a new empty list, and methodInfo only
     * supplies what T resolves to.
     */
    public List_1 GetRelations_1(String databaseName, MethodInfo methodInfo) {
        // Resolves List`1[T] against methodInfo's generic argument at position 0, then creates the
        // list with capacity 0.
        return access$000(0, GenericHelper.GetType("System.Collections.Generic.List`1[T]", methodInfo, 0));
    }

    /**
     * Creates a list of the given element type; capacity 0 is only a starting size.
     */
    public static List_1 access$000(int capacity, Type type) {
        return new List_1(capacity, type);
    }

    /**
     * Only the base class's serializable fields are written, since this class adds none, before
     * the end-of-serialization call.
     */
    private void writeObject(ObjectOutputStream oos) {
        try {
            oos.defaultWriteObject();

            // signal completion of custom serialization for this event
            FormatterServices.EndSerializationEvent(this, oos, cachedClass == null ? (cachedClass = Class.forName("FenmeRo.DataHubDataBaseProvider")) : cachedClass);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    
    /**
     * Passes the ITypeable straight to the base constructor.
     */
    public DataHubDataBaseProvider(ITypeable typeable) {
        super(typeable);
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runtime description of DataHubDataBaseProvider, naming PostgreSqlDataBaseProvider as its
     * base type.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {

        public static final DataHubDataBaseProvider.__Attrib _INSTANCE = new DataHubDataBaseProvider.__Attrib(); // singleton
        
        // class version number
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("FenmeRo.DataHubDataBaseProvider",
                        "FenmeRo",
                        1,
                        null,
                        null,
                        null);

            addBaseType("FenmeRo.PostgreSqlDataBaseProvider");
        }

        public void createConstructorData()
        {
            // Slot 0 of the parameter array is the result (null for a constructor), and the logger
            // follows at position 1.
            addConstructorData(".ctor",
                               6150,
                               0,
                               null,
                               null,
                               new ParameterInfo[] 
                               {null, 
                                this.createParameterInfo("logger", 
                                                         "LogiDataEngine.IQueryLogger",
                                                         1,
                                                         0,
                                                         null)},
                               null);
        }

        /**
         * Each property names only a getter, such as get_FriendlyName for FriendlyName, and passes
         * null where a setter would go, so all three are read-only.
         */
        public void createPropertyData()
        {
            addPropertyData("ConnectionType",
                            "FenmeRo.ConnectionType",
                            0,
                            "get_ConnectionType",
                            null,
                            null,
                            null);

            addPropertyData("FriendlyName",
                            "System.String",
                            0,
                            "get_FriendlyName",
                            null,
                            null,
                            null);

            addPropertyData("SchemaCommandBehavior",
                            "System.Data.CommandBehavior",
                            0,
                            "get_SchemaCommandBehavior",
                            null,
                            null,
                            null);

        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // Each name's position here, 0 to 5, equals the last argument given to
            // CreateMethodData for that method below, so additions must keep the two in step.
            String[] cache = new String[] { "get_ConnectionType", "get_FriendlyName", "get_SchemaCommandBehavior", "GetTableColumnListQuery", "GetSchemaTableQuery", "GetRelations" };
            return cache;
        }

        protected MethodData[] createMethodData(String methodName)
        {
            // Lookups compare against lower-case names, so callers must lower-case the requested
            // name first.
            if (methodName.equals("get_connectiontype"))
            {
                MethodData[] methodDataCacheArray = new MethodData[] 
                { 
                    TypeInfo.CreateMethodData("get_ConnectionType", 
                                              "get_ConnectionType",
                                              2630,
                                              0,
                                              null,
                                              null,
                                              "",
                                              new ParameterInfo[]
                                              {
                                                  this.createParameterInfo(null, "FenmeRo.ConnectionType", 0, 0, null),
                                              },
                                              null,
                                              0,
                                              0,
                                              0)
                    ,
                }; return methodDataCacheArray;
            }
            
            if (methodName.equals("get_friendlyname"))
            {
                MethodData[] methodDataCacheArray = new MethodData[] 
                { 
                    TypeInfo.CreateMethodData("get_FriendlyName", 
                                              "get_FriendlyName",
                                              2630,
                                              0,
                                              null,
                                              null,
                                              "",
                                              new ParameterInfo[]
                                              {
                                                  this.createParameterInfo(null, "System.String", 0, 0, null),
                                              },
                                              null,
                                              0,
                                              0,
                                              1)
                    ,
                }; return methodDataCacheArray;
            }
            
            if (methodName.equals("get_schemacommandbehavior"))
            {
                MethodData[] methodDataCacheArray = new MethodData[] 
                { 
                    TypeInfo.CreateMethodData("get_SchemaCommandBehavior", 
                                              "get_SchemaCommandBehavior",
                                              2628,
                                              0,
                                              null,
                                              null,
                                              "",
                                              new ParameterInfo[]
                                              {
                                                  this.createParameterInfo(null, "System.Data.CommandBehavior", 0, 0, null),
                                              },
                                              null,
                                              0,
                                              0,
                                              2)
                    ,
                }; return methodDataCacheArray;
            }
            
            // Registers the runtime name GetRelations against the Java method GetRelations_1; T is
            // constrained to FenmeRo.DataBaseRelation, and only databaseName is listed as a
            // parameter while the MethodInfo argument stays off the list.
            if (methodName.equals("getrelations"))
            {
                // generic parameter T of GetRelations, shared by its parameters and method data
                GenericParameterType[] genericTypes = new GenericParameterType[] 
                {
                    GenericHelper.CreateGenericParameter("T", 
                                                         0,
                                                         new String[] { "FenmeRo.DataBaseRelation" },
                                                         "methodAttr_13_gp",
                                                         this),
                };
                // genericTypes is passed both to the parameter descriptors and to the method
                // itself, so the List`1[T] result and the method share the same T.
                MethodData[] methodDataCacheArray = new MethodData[] 
                { 
                    TypeInfo.CreateMethodData("GetRelations", 
                                              "GetRelations_1",
                                              582,
                                              0,
                                              null,
                                              null,
                                              "methodAttr_13_gp",
                                              new ParameterInfo[]
                                              {
                                                  this.createParameterInfo(null, "System.Collections.Generic.List`1[T]", 0, 0, genericTypes),
                                                  this.createParameterInfo("databaseName", "System.String", 1, 4112, genericTypes, null),
                                              },
                                              genericTypes,
                                              1,
                                              0,
                                              5)
                    ,
                }; return methodDataCacheArray;
            }
            
            // Slot 0 gives the String result; the method takes no arguments.
            if (methodName.equals("getschematablequery"))
            {
                MethodData[] methodDataCacheArray = new MethodData[] 
                { 
                    TypeInfo.CreateMethodData("GetSchemaTableQuery", 
                                              "GetSchemaTableQuery",
                                              582,
                                              0,
                                              null,
                                              null,
                                              "",
                                              new ParameterInfo[]
                                              {
                                                  this.createParameterInfo(null, "System.String", 0, 0, null),
                                              },
                                              null,
                                              0,
                                              0,
                                              4)
                    ,
                }; return methodDataCacheArray;
            }
            
            // The result comes first, then the three arguments at positions 1 to 3 in the same
            // order as the Java signature.
            if (methodName.equals("gettablecolumnlistquery"))
            {
                MethodData[] methodDataCacheArray = new MethodData[] 
                { 
                    TypeInfo.CreateMethodData("GetTableColumnListQuery", 
                                              "GetTableColumnListQuery",
                                              580,
                                              0,
                                              null,
                                              null,
                                              "",
                                              new ParameterInfo[]
                                              {
                                                  this.createParameterInfo(null, "System.String", 0, 0, null),
                                                  this.createParameterInfo("schemaName", "System.String", 1, 0, null),
                                                  this.createParameterInfo("tableName", "System.String", 2, 0, null),
                                                  this.createParameterInfo("customSql", "System.String", 3, 0, null),
                                              },
                                              null,
                                              0,
                                              0,
                                              3)
                    ,
                }; return methodDataCacheArray;
            }
            
            // Names not matched above, including property names such as friendlyname, return null.
            return null;
        }
    }
}
