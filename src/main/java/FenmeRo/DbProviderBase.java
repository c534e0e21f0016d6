/*
 * Base class for the database providers, which holds a connection element or connection string and
 * reads a database's metadata through JDBC. GetConnection goes through a lazily created
 * DataObject, preferring the element to the string. GetSchemaTable, GetTableColumnList and
 * GetRelationsFromQuery_1 follow one pattern: open the connection, set the command timeout, log
 * the SQL through the logger, read the results, then dispose the reader, command and connection in
 * reverse order. Any failure in that pattern is replaced by an exception whose message names the
 * provider's FriendlyName and the original message. Subclasses supply the connection type,
 * friendly name and relations, and may override the quote characters, schema query, native type
 * and data types.
 */
package FenmeRo;

import LogiDataEngine.IQueryLogger;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.sql.Types;

import system.ClrInt32;
import system.Collections.Generic.List_1;
import system.Convert;
import system.Data.DataRow;
import system.Data.DataTable;
import system.Data.IDataReader;
import system.Data.IDataRecord;
import system.Data.IDbCommand;
import system.Data.IDbConnection;
import system.GenericParameterType;
import system.IDisposable;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

// The base of the database providers: the connection (an XmlElement handed in by the caller, or a connection
// string), the list of tables, the columns of a table or of a custom SQL, the relations and the data types.
public abstract class DbProviderBase extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * Filled on first use by _GetType or writeObject, then reused.
     */
    private static Class thisClass;
    /**
     * Set only by the logger constructor; each query method calls LogQuery on it, so it must not
     * be null by the time one of them runs.
     */
    private IQueryLogger _logger;
    /**
     * When set, GetConnection uses it instead of the connection string, and GetCommandTimeout
     * reads its CommandTimeout attribute.
     */
    private XmlElement _connectionElement;
    /**
     * Read by get_ConnectionString, which treats null and empty alike and then falls back to the
     * element.
     */
    private String _connectionString;
    /**
     * Created by get_DataObject on first use and kept for the provider's lifetime.
     */
    private DataObject _dataObject;
    /**
     * Null until get_DataTypes first runs; protected so a subclass's AddProviderDataTypes can add
     * to it.
     */
    protected List_1 _dataTypes;

    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the shared __Attrib description only when the runtime class is exactly
        // DbProviderBase; for any subclass instance the result is null.
        return !((thisClass == null) ? (thisClass = Class.forName("FenmeRo.DbProviderBase")) : thisClass)
            .equals(getClass()) ? null : __Attrib._INSTANCE;
    }

    /**
     * Only the logger is set here; the connection element or string must be set through their
     * setters before a query method runs.
     */
    public DbProviderBase(IQueryLogger logger)
    {
        super();
        _logger = logger;
    }

    public IQueryLogger get_Logger()
    {
        return _logger;
    }

    public XmlElement get_ConnectionElement()
    {
        return _connectionElement;
    }

    public void set_ConnectionElement(XmlElement value)
    {
        _connectionElement = value;
    }

    // The connection string given, else the one of the connection element.
    public String get_ConnectionString()
    {
        // With neither a string nor an element set, the stored null or empty value is returned as
        // it is.
        if (StringStaticWrapper.IsNullOrEmpty(_connectionString) && !Information.IsNothing(_connectionElement)) {
            return get_DataObject().GetConnectionString(_connectionElement, true, false);
        }
        return _connectionString;
    }

    public void set_ConnectionString(String value)
    {
        _connectionString = value;
    }

    protected DataObject get_DataObject()
    {
        // Created once on first call; later calls return the same instance.
        if (Information.IsNothing(_dataObject)) {
            _dataObject = new DataObject();
        }
        return _dataObject;
    }

    public abstract int get_ConnectionType();

    public abstract String get_FriendlyName();

    public String get_BRCT_OPN()
    {
        // Opening quote placed before schema, table and alias names in GetTableColumnListQuery; a
        // provider with other quoting overrides both this and get_BRCT_CLS.
        return "\"";
    }

    public String get_BRCT_CLS()
    {
        return "\"";
    }

    // CommandBehavior.SchemaOnly: the columns of a query are read without its rows.
    protected int get_SchemaCommandBehavior()
    {
        return 2;
    }

    // The provider's data types, which AddProviderDataTypes fills on first use.
    public List_1 get_DataTypes()
    {
        // The list is assigned before AddProviderDataTypes runs, so the override can add into
        // _dataTypes; while it stays non-null the fill is not repeated.
        if (Information.IsNothing(_dataTypes)) {
            _dataTypes = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[LogiDataEngine.ProviderDataType]", __Attrib._INSTANCE, 0));
            AddProviderDataTypes();
        }
        return _dataTypes;
    }

    // A provider that knows its data types adds them to _dataTypes.
    protected void AddProviderDataTypes()
    {
    }

    protected IDbConnection GetConnection()
    {
        // The element path builds the string from its JdbcURL attribute; the other path passes the
        // friendly name and get_ConnectionString, which, with no element set, is just the stored
        // string.
        if (!Information.IsNothing(get_ConnectionElement())) {
            return get_DataObject().GetConnection(get_ConnectionElement());
        }
        return get_DataObject().GetConnection(get_FriendlyName(), get_ConnectionString(), null);
    }

    // The connection element's CommandTimeout in seconds, else 30.
    protected int GetCommandTimeout()
    {
        // Without an element the timeout text is empty, which leads to the 30-second default; e.g.
        // CommandTimeout="120" gives 120, and a non-numeric value makes the conversion fail.
        String sTimeout = Information.IsNothing(get_ConnectionElement()) ? StringStaticWrapper.Empty : get_ConnectionElement().GetAttribute("CommandTimeout");
        if (StringStaticWrapper.IsNullOrEmpty(sTimeout)) {
            return 30;
        }
        return Conversions.ToInteger(sTimeout);
    }

    public String GetDefaultSchema()
    {
        // Empty by default; providers with a default schema override it.
        return StringStaticWrapper.Empty;
    }

    protected static DataTable CreateEmptySchemaTable()
    {
        // The three columns GetSchemaTable fills; each row holds text values.
        DataTable dtSchema = new DataTable();
        dtSchema.get_Columns().Add("TABLE_SCHEMA");
        dtSchema.get_Columns().Add("TABLE_NAME");
        dtSchema.get_Columns().Add("TABLE_TYPE");
        return dtSchema;
    }

    // Tables and views of a server with an INFORMATION_SCHEMA; the providers give their own.
    protected String GetSchemaTableQuery()
    {
        // Lists base tables and views only, sorted by schema then name; its three-column result
        // takes the with-schema path of GetSchemaTable.
        return "SELECT TABLE_SCHEMA, TABLE_NAME, TABLE_TYPE FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE IN ('BASE TABLE','VIEW') ORDER BY TABLE_SCHEMA, TABLE_NAME";
    }

    // The tables and views of GetSchemaTableQuery, whose rows are (name, type) or (schema, name, type, ...),
    // the type a table type or an is_view flag.
    public DataTable GetSchemaTable()
    {
        try {
            IDbConnection conn = null;
            IDbCommand cmd = null;
            IDataReader reader = null;
            Throwable exception = null;
            // Built before connecting, so the caller gets a table with these columns even when the
            // query returns no rows.
            DataTable dtSchema = CreateEmptySchemaTable();
            try {
                // Each resource gets its own try/finally, so the reader, command and connection
                // are disposed in reverse order of creation even when a later step throws.
                conn = GetConnection();
                try {
                    conn.Open();
                    cmd = conn.CreateCommand();
                    try {
                        // The timeout comes from GetCommandTimeout, 30 seconds unless the element
                        // sets CommandTimeout.
                        cmd.set_CommandTimeout(GetCommandTimeout());
                        cmd.set_CommandText(GetSchemaTableQuery());
                        // Logged before it runs, so a query that then fails is still logged.
                        get_Logger().LogQuery(cmd.get_CommandText(), "Get Schema");
                        reader = cmd.ExecuteReader();
                        try {
                            // More than two columns means the first is the schema: with two
                            // columns, (name, type), the name is at 0 and the type at 1; with
                            // three or more, schema 0, name 1, type 2, and any further columns are
                            // ignored.
                            boolean hasSchema = ((IDataRecord) reader).get_FieldCount() > 2;
                            int nameIndex = hasSchema ? 1 : 0;
                            while (reader.Read()) {
                                DataRow nRow = dtSchema.NewRow();
                                // A two-column result gives every row an empty schema.
                                nRow.set_Item("TABLE_SCHEMA", hasSchema ? ObjectStaticWrapper.toString(((IDataRecord) reader).GetValue(0)) : StringStaticWrapper.Empty);
                                nRow.set_Item("TABLE_NAME", ObjectStaticWrapper.toString(((IDataRecord) reader).GetValue(nameIndex)));
                                // The value after the name, either a type text or an is_view
                                // number, is normalised by GetTableType.
                                nRow.set_Item("TABLE_TYPE", GetTableType(((IDataRecord) reader).GetValue(OverflowArithmetics.add(nameIndex, 1))));
                                dtSchema.get_Rows().Add(nRow);
                            }
                        } finally {
                            if (reader != null) ((IDisposable) reader).Dispose();
                        }
                    } finally {
                        if (cmd != null) ((IDisposable) cmd).Dispose();
                    }
                } finally {
                    if (conn != null) ((IDisposable) conn).Dispose();
                }
            } catch (Throwable ex) {
                // Any failure, from opening the connection to disposing it, ends here and is
                // recorded with ProjectData before the new exception replaces it.
                ProjectData.SetProjectError(ex);
                exception = ex;
                // e.g. FriendlyName "X" and a message "timeout" give "Getting list of X Tables
                // failed - timeout".
                throw (Throwable) ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("Getting list of {0} Tables failed - {1}", get_FriendlyName(), ExceptionStaticWrapper.getMessage(exception))));
            }
            return dtSchema;
        } catch (Throwable undeclared) {
            // Rethrows the replacement exception unchanged, so the method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // TABLE or VIEW from an is_view flag; a table type as it is, BASE TABLE as TABLE.
    private static String GetTableType(Object tableType)
    {
        if (tableType instanceof String) {
            // The third argument false selects a binary comparison, so only the exact text "BASE
            // TABLE" is renamed; "VIEW" or any other text passes through unchanged.
            if (Operators.CompareString((String) tableType, "BASE TABLE", false) == 0) {
                return "TABLE";
            }
            return (String) tableType;
        }
        // Any non-string value is read as an integer flag: 1 gives VIEW and 0 gives TABLE.
        return Conversions.ToInteger(tableType) != 0 ? "VIEW" : "TABLE";
    }

    // A query whose result has the columns of the table, or of the custom SQL, and no rows.
    protected String GetTableColumnListQuery(String schemaName, String tableName, String customSql)
    {
        // A custom SQL takes priority over the schema and table names.
        if (!StringStaticWrapper.IsNullOrEmpty(customSql)) {
            // The SQL becomes a derived table with the quoted alias T1 and a false WHERE; e.g.
            // with the default quotes, "SELECT a FROM t" gives SELECT * FROM (SELECT a FROM t)
            // "T1" WHERE 1=0.
            return StringStaticWrapper.Format("SELECT * FROM ({2}) {0}T1{1} WHERE 1=0", get_BRCT_OPN(), get_BRCT_CLS(), customSql);
        }
        if (StringStaticWrapper.IsNullOrEmpty(schemaName)) {
            // Without a schema only the table is quoted: "orders" gives SELECT * FROM "orders"
            // WHERE 1=0.
            return StringStaticWrapper.Format("SELECT * FROM {0}{2}{1} WHERE 1=0", get_BRCT_OPN(), get_BRCT_CLS(), tableName);
        }
        // With a schema both parts are quoted separately: SELECT * FROM "sales"."orders" WHERE
        // 1=0.
        return StringStaticWrapper.Format("SELECT * FROM {0}{2}{1}.{0}{3}{1} WHERE 1=0", new Object[] { get_BRCT_OPN(), get_BRCT_CLS(), schemaName, tableName });
    }

    // The columns of a table, or of a custom SQL, from the schema table of GetTableColumnListQuery's result.
    public List_1 GetTableColumnList(String schemaName, String tableName, String sqlSource)
    {
        try {
            IDbConnection conn = null;
            IDbCommand cmd = null;
            IDataReader reader = null;
            Throwable exception = null;
            // Filled with one DataBaseColumn per row of the reader's schema table, in that table's
            // order.
            List_1 columns = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[FenmeRo.DataBaseColumn]", __Attrib._INSTANCE, 1));
            try {
                conn = GetConnection();
                try {
                    conn.Open();
                    cmd = conn.CreateCommand();
                    try {
                        cmd.set_CommandTimeout(GetCommandTimeout());
                        cmd.set_CommandText(GetTableColumnListQuery(schemaName, tableName, sqlSource));
                        get_Logger().LogQuery(cmd.get_CommandText(), "Get Table Column List");
                        // Runs with get_SchemaCommandBehavior, so only the result's column layout
                        // is fetched.
                        reader = cmd.ExecuteReader(get_SchemaCommandBehavior());
                        try {
                            // Each row of this table describes one column of the query result; its
                            // fields are read below by name.
                            DataTable schemaTable = reader.GetSchemaTable();
                            for (int i = 0; i < schemaTable.get_Rows().get_Count(); i = OverflowArithmetics.add(i, 1)) {
                                DataRow drCol = schemaTable.get_Rows().get_Item(i);
                                DataBaseColumn column = new DataBaseColumn(this);
                                column.name = Conversions.ToString(drCol.get_Item("ColumnName"));
                                column.ordinalPosition = Conversions.ToInteger(drCol.get_Item("ColumnOrdinal"));
                                // The provider type number is mapped through GetOleDbType, while
                                // GetNativeType keeps the original number as text, so a subclass
                                // can change the native type without changing the mapped one.
                                column.dataType = GetOleDbType(Conversions.ToInteger(drCol.get_Item("ProviderType")));
                                column.nativeType = GetNativeType(drCol);
                                column.comment = StringStaticWrapper.Empty;
                                int iSize = Conversions.ToInteger(drCol.get_Item("ColumnSize"));
                                // A zero or negative size, such as -1, becomes 0; 255 stays 255.
                                column.characterMaxLength = (iSize > 0) ? Convert.ToUInt64$UJ$Convert$I$(iSize) : 0L;
                                column.numericPrecision = Conversions.ToInteger(drCol.get_Item("NumericPrecision"));
                                column.numbericScale = Conversions.ToInteger(drCol.get_Item("NumericScale"));
                                // When the schema table has no base schema for a column, the
                                // schemaName argument is used instead; for a custom SQL that
                                // argument may be empty.
                                column.schema = ObjectStaticWrapper.toString(drCol.get_Item("BaseSchemaName"));
                                if (StringStaticWrapper.IsNullOrEmpty(column.schema)) {
                                    column.schema = schemaName;
                                }
                                // The same fallback for the table, with the tableName argument
                                // used when no base table is reported.
                                column.table = ObjectStaticWrapper.toString(drCol.get_Item("BaseTableName"));
                                if (StringStaticWrapper.IsNullOrEmpty(column.table)) {
                                    column.table = tableName;
                                }
                                columns.Add$V$List_1$LSystem_Object$$$T$$(column);
                            }
                        } finally {
                            if (reader != null) ((IDisposable) reader).Dispose();
                        }
                    } finally {
                        if (cmd != null) ((IDisposable) cmd).Dispose();
                    }
                } finally {
                    if (conn != null) ((IDisposable) conn).Dispose();
                }
            } catch (Throwable ex) {
                ProjectData.SetProjectError(ex);
                exception = ex;
                // e.g. FriendlyName "X" gives "Getting list of X Columns failed - " followed by
                // the original message.
                throw (Throwable) ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(GetTableColumnListErrorMessage(get_FriendlyName(), exception)));
            }
            return columns;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // The column's native type: its provider type number.
    protected String GetNativeType(DataRow drCol)
    {
        // Subclasses override this to give a type name in place of the number.
        return Conversions.ToString(drCol.get_Item("ProviderType"));
    }

    // The OleDbType of a provider (java.sql.Types) type; 0 (Empty) for one without.
    private static int GetOleDbType(int providerType)
    {
        // Each listed JDBC type code maps to one OleDbType value, and some pairs share one (BIT
        // and BOOLEAN, FLOAT and DOUBLE, the two timestamps, the long and LOB kinds); any other
        // code, such as OTHER or ARRAY, falls through to 0.
        switch (providerType) {
            case Types.BIT:
            case Types.BOOLEAN:
                return 11;
            case Types.TINYINT:
                return 16;
            case Types.SMALLINT:
                return 2;
            case Types.INTEGER:
                return 3;
            case Types.BIGINT:
                return 20;
            case Types.REAL:
                return 4;
            case Types.FLOAT:
            case Types.DOUBLE:
                return 5;
            case Types.DECIMAL:
                return 14;
            case Types.NUMERIC:
                return 131;
            case Types.CHAR:
                return 129;
            case Types.NCHAR:
                return 130;
            case Types.VARCHAR:
                return 200;
            case Types.NVARCHAR:
                return 202;
            case Types.LONGVARCHAR:
            case Types.CLOB:
                return 201;
            case Types.LONGNVARCHAR:
            case Types.NCLOB:
                return 203;
            case Types.DATE:
                return 133;
            case Types.TIME:
                return 134;
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                return 135;
            case Types.BINARY:
                return 128;
            case Types.VARBINARY:
                return 204;
            case Types.LONGVARBINARY:
            case Types.BLOB:
                return 205;
        }
        return 0;
    }

    /**
     * Returns the database's relations as a list of the generic T described by methodInfo;
     * implementations can build it with GetRelationsFromQuery_1.
     */
    public abstract List_1 GetRelations_1(String databaseName, MethodInfo methodInfo);

    // The relations of a query with one row per key column, read from the columns named; each row makes a relation.
    protected List_1 GetRelationsFromQuery_1(String commandText, String pkSchemaColumn, String pkTableColumn, String pkColumnColumn, String fkSchemaColumn, String fkTableColumn, String fkColumnColumn, MethodInfo methodInfo)
    {
        try {
            // Resolved from methodInfo on first need and kept in these locals for the rest of the
            // call.
            Type paramType = null;
            Type relationType = null;
            IDbConnection conn = null;
            IDbCommand cmd = null;
            IDataReader reader = null;
            int relationCounter = 0;
            Throwable exception = null;
            // Starts as the default of T and is replaced by the relation returned for each row.
            DataBaseRelation relation = (DataBaseRelation) GenericHelper.GetDefault((paramType != null) ? paramType : (paramType = GenericHelper.GetType("T", methodInfo, 0)));
            // The list is typed through methodInfo, so its element type is the caller's T.
            List_1 lstRelations = new List_1(GenericHelper.GetType("System.Collections.Generic.List`1[T]", methodInfo, 1));
            try {
                conn = GetConnection();
                try {
                    conn.Open();
                    cmd = conn.CreateCommand();
                    try {
                        cmd.set_CommandTimeout(GetCommandTimeout());
                        cmd.set_CommandText(commandText);
                        get_Logger().LogQuery(cmd.get_CommandText(), "Get Relations");
                        reader = cmd.ExecuteReader();
                        try {
                            // Each column-name argument names a field of the query's result; every
                            // row carries one primary-key and one foreign-key column.
                            while (reader.Read()) {
                                // The generic GetOrCreate method for this methodInfo is looked up
                                // on every row; on the first miss it is built with T's type and
                                // added to the cache, and later lookups find it.
                                MethodInfo getOrCreateMethod = GenericHelper.GetCachedGenericMethod(methodInfo, 0);
                                if (getOrCreateMethod == null) {
                                    getOrCreateMethod = GenericHelper.AddMethodToCache(methodInfo, GenericHelper.CreateGenericMethod("GetOrCreate", new String[] { "T" }, new String[] { "System.Collections.Generic.List`1[T]", "System.String", "System.String", "System.String", "System.String", "System.String", "System.String", "System.String" }, (relationType != null) ? relationType : (relationType = GenericHelper.GetResolvableType("FenmeRo.DataBaseRelation", methodInfo, 2)), new Type[] { (paramType != null) ? paramType : (paramType = GenericHelper.GetType("T", methodInfo, 0)) }), 0);
                                }
                                // The row counter, as "0", "1" and so on, is passed as the first
                                // key, followed by the primary schema, an empty string and the
                                // primary table, then the same three for the foreign side;
                                // GetOrCreate_1 decides whether the row joins a relation already
                                // in lstRelations.
                                relation = DataBaseRelation.GetOrCreate_1(lstRelations, ClrInt32.Static$$$toString(relationCounter),
                                    Conversions.ToString(((IDataRecord) reader).get_Item(pkSchemaColumn)), "", Conversions.ToString(((IDataRecord) reader).get_Item(pkTableColumn)),
                                    Conversions.ToString(((IDataRecord) reader).get_Item(fkSchemaColumn)), "", Conversions.ToString(((IDataRecord) reader).get_Item(fkTableColumn)), getOrCreateMethod);
                                // Each row adds exactly one key-column pair to the relation
                                // returned for it.
                                DataBaseRelationKeyColumns keyColumn = new DataBaseRelationKeyColumns();
                                keyColumn.pkColumn = Conversions.ToString(((IDataRecord) reader).get_Item(pkColumnColumn));
                                keyColumn.fkColumn = Conversions.ToString(((IDataRecord) reader).get_Item(fkColumnColumn));
                                relation.keyColumns.Add$V$List_1$LSystem_Object$$$T$$(keyColumn);
                                // The counter rises only after a row is fully read, so the value
                                // passed for a row equals the number of rows read before it.
                                relationCounter = OverflowArithmetics.add(relationCounter, 1);
                            }
                        } finally {
                            if (reader != null) ((IDisposable) reader).Dispose();
                        }
                    } finally {
                        if (cmd != null) ((IDisposable) cmd).Dispose();
                    }
                } finally {
                    if (conn != null) ((IDisposable) conn).Dispose();
                }
            } catch (Throwable ex) {
                ProjectData.SetProjectError(ex);
                exception = ex;
                // e.g. FriendlyName "X" gives "Getting list of X Relations failed - " followed by
                // the original message.
                throw (Throwable) ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(GetRelationsErrorMessage(get_FriendlyName(), exception)));
            }
            return lstRelations;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    protected static String GetRelationsErrorMessage(String friendlyName, Throwable ex)
    {
        // Also reachable from subclasses, so their own relation code can report failures in the
        // same form.
        return StringStaticWrapper.Format("Getting list of {0} Relations failed - {1}", friendlyName, ExceptionStaticWrapper.getMessage(ex));
    }

    protected static String GetTableColumnListErrorMessage(String friendlyName, Throwable ex)
    {
        // Shared by GetTableColumnList and by subclasses for the same "Columns failed" message.
        return StringStaticWrapper.Format("Getting list of {0} Columns failed - {1}", friendlyName, ExceptionStaticWrapper.getMessage(ex));
    }

    /**
     * Writes the default field data, then signals the end of serialization to FormatterServices; a
     * checked exception from either step leaves through rethrow as it is.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenmeRo.DbProviderBase")) : thisClass);
        } catch (Throwable locTry) {
            throw rethrow(locTry);
        }
    }

    public DbProviderBase(ITypeable recoverType)
    {
        // Only passes recoverType to the base constructor; _logger stays null here.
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
     * Reflection metadata for DbProviderBase: type and base type, the logger constructor, the five
     * fields, the ten properties, the method names by visibility and, through createMethodData,
     * one entry per named method.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("FenmeRo.DbProviderBase", "FenmeRo", 129, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData() {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("logger", "LogiDataEngine.IQueryLogger", 1, 0, null) }, null);
        }

        public void createFieldData() {
            addFieldData("_logger", "_logger", "LogiDataEngine.IQueryLogger", 1, null);
            addFieldData("_connectionElement", "_connectionElement", "System.Xml.XmlElement", 1, null);
            addFieldData("_connectionString", "_connectionString", "System.String", 1, null);
            addFieldData("_dataObject", "_dataObject", "FenmeRo.DataObject", 1, null);
            addFieldData("_dataTypes", "_dataTypes", "System.Collections.Generic.List`1[LogiDataEngine.ProviderDataType]", 4, null);
        }

        public void createPropertyData() {
            addPropertyData("Logger", "LogiDataEngine.IQueryLogger", 0, "get_Logger", null, null, null);
            addPropertyData("ConnectionElement", "System.Xml.XmlElement", 0, "get_ConnectionElement", "set_ConnectionElement", null, null);
            addPropertyData("ConnectionString", "System.String", 0, "get_ConnectionString", "set_ConnectionString", null, null);
            addPropertyData("DataObject", "FenmeRo.DataObject", 0, "get_DataObject", null, null, null);
            addPropertyData("ConnectionType", "FenmeRo.ConnectionType", 0, "get_ConnectionType", null, null, null);
            addPropertyData("FriendlyName", "System.String", 0, "get_FriendlyName", null, null, null);
            addPropertyData("BRCT_OPN", "System.String", 0, "get_BRCT_OPN", null, null, null);
            addPropertyData("BRCT_CLS", "System.String", 0, "get_BRCT_CLS", null, null, null);
            addPropertyData("SchemaCommandBehavior", "System.Data.CommandBehavior", 0, "get_SchemaCommandBehavior", null, null, null);
            addPropertyData("DataTypes", "System.Collections.Generic.List`1[LogiDataEngine.ProviderDataType]", 0, "get_DataTypes", null, null, null);
        }

        protected String[] GetPrivateMethodsNames() {
            return new String[] { "GetTableType", "GetOleDbType" };
        }

        protected String[] GetNonPrivateMethodsNames() {
            // GetRelations and GetRelationsFromQuery are listed under their short names;
            // createMethodData maps them to the Java methods GetRelations_1 and
            // GetRelationsFromQuery_1.
            return new String[] { "get_Logger", "get_ConnectionElement", "set_ConnectionElement", "get_ConnectionString", "set_ConnectionString", "get_DataObject", "get_ConnectionType", "get_FriendlyName", "get_BRCT_OPN", "get_BRCT_CLS", "get_SchemaCommandBehavior", "get_DataTypes", "AddProviderDataTypes", "GetConnection", "GetCommandTimeout", "GetDefaultSchema", "CreateEmptySchemaTable", "GetSchemaTableQuery", "GetSchemaTable", "GetTableColumnListQuery", "GetTableColumnList", "GetNativeType", "GetRelations", "GetRelationsFromQuery", "GetRelationsErrorMessage", "GetTableColumnListErrorMessage" };
        }

        /**
         * Only lowercase method names match; any other name returns null.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("get_logger")) {
                return new MethodData[] { CreateMethodData("get_Logger", "get_Logger", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "LogiDataEngine.IQueryLogger", 0, 0, null) }, null, 0, 0, 0) };
            }
            if (methodName.equals("get_connectionelement")) {
                return new MethodData[] { CreateMethodData("get_ConnectionElement", "get_ConnectionElement", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Xml.XmlElement", 0, 0, null) }, null, 0, 0, 1) };
            }
            if (methodName.equals("set_connectionelement")) {
                return new MethodData[] { CreateMethodData("set_ConnectionElement", "set_ConnectionElement", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.Xml.XmlElement", 1, 0, null) }, null, 0, 0, 2) };
            }
            if (methodName.equals("get_connectionstring")) {
                return new MethodData[] { CreateMethodData("get_ConnectionString", "get_ConnectionString", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 3) };
            }
            if (methodName.equals("set_connectionstring")) {
                return new MethodData[] { CreateMethodData("set_ConnectionString", "set_ConnectionString", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 4) };
            }
            if (methodName.equals("get_dataobject")) {
                return new MethodData[] { CreateMethodData("get_DataObject", "get_DataObject", 2052, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "FenmeRo.DataObject", 0, 0, null) }, null, 0, 0, 5) };
            }
            if (methodName.equals("get_connectiontype")) {
                return new MethodData[] { CreateMethodData("get_ConnectionType", "get_ConnectionType", 3910, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "FenmeRo.ConnectionType", 0, 0, null) }, null, 0, 0, 6) };
            }
            if (methodName.equals("get_friendlyname")) {
                return new MethodData[] { CreateMethodData("get_FriendlyName", "get_FriendlyName", 3910, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 7) };
            }
            if (methodName.equals("get_brct_opn")) {
                return new MethodData[] { CreateMethodData("get_BRCT_OPN", "get_BRCT_OPN", 2886, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 8) };
            }
            if (methodName.equals("get_brct_cls")) {
                return new MethodData[] { CreateMethodData("get_BRCT_CLS", "get_BRCT_CLS", 2886, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 9) };
            }
            if (methodName.equals("get_schemacommandbehavior")) {
                return new MethodData[] { CreateMethodData("get_SchemaCommandBehavior", "get_SchemaCommandBehavior", 2884, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Data.CommandBehavior", 0, 0, null) }, null, 0, 0, 10) };
            }
            if (methodName.equals("get_datatypes")) {
                return new MethodData[] { CreateMethodData("get_DataTypes", "get_DataTypes", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Collections.Generic.List`1[LogiDataEngine.ProviderDataType]", 0, 0, null) }, null, 0, 0, 11) };
            }
            if (methodName.equals("addproviderdatatypes")) {
                return new MethodData[] { CreateMethodData("AddProviderDataTypes", "AddProviderDataTypes", 836, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 12) };
            }
            if (methodName.equals("getconnection")) {
                return new MethodData[] { CreateMethodData("GetConnection", "GetConnection", 836, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Data.IDbConnection", 0, 0, null) }, null, 0, 0, 13) };
            }
            if (methodName.equals("getcommandtimeout")) {
                return new MethodData[] { CreateMethodData("GetCommandTimeout", "GetCommandTimeout", 4, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, null) }, null, 0, 0, 14) };
            }
            if (methodName.equals("getdefaultschema")) {
                return new MethodData[] { CreateMethodData("GetDefaultSchema", "GetDefaultSchema", 838, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 15) };
            }
            if (methodName.equals("createemptyschematable")) {
                return new MethodData[] { CreateMethodData("CreateEmptySchemaTable", "CreateEmptySchemaTable", 20, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Data.DataTable", 0, 0, null) }, null, 0, 0, 16) };
            }
            if (methodName.equals("getschematablequery")) {
                return new MethodData[] { CreateMethodData("GetSchemaTableQuery", "GetSchemaTableQuery", 836, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 17) };
            }
            if (methodName.equals("getschematable")) {
                return new MethodData[] { CreateMethodData("GetSchemaTable", "GetSchemaTable", 838, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Data.DataTable", 0, 0, null) }, null, 0, 0, 18) };
            }
            if (methodName.equals("gettabletype")) {
                return new MethodData[] { CreateMethodData("GetTableType", "GetTableType", 17, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("tableType", "System.Object", 1, 0, null) }, null, 0, 0, 19) };
            }
            if (methodName.equals("gettablecolumnlistquery")) {
                return new MethodData[] { CreateMethodData("GetTableColumnListQuery", "GetTableColumnListQuery", 836, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("schemaName", "System.String", 1, 0, null), createParameterInfo("tableName", "System.String", 2, 0, null), createParameterInfo("customSql", "System.String", 3, 0, null) }, null, 0, 0, 20) };
            }
            if (methodName.equals("gettablecolumnlist")) {
                return new MethodData[] { CreateMethodData("GetTableColumnList", "GetTableColumnList", 838, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Collections.Generic.List`1[FenmeRo.DataBaseColumn]", 0, 0, null), createParameterInfo("schemaName", "System.String", 1, 0, null), createParameterInfo("tableName", "System.String", 2, 0, null), createParameterInfo("sqlSource", "System.String", 3, 0, null) }, null, 0, 0, 21) };
            }
            if (methodName.equals("getnativetype")) {
                return new MethodData[] { CreateMethodData("GetNativeType", "GetNativeType", 836, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("drCol", "System.Data.DataRow", 1, 0, null) }, null, 0, 0, 22) };
            }
            if (methodName.equals("getoledbtype")) {
                return new MethodData[] { CreateMethodData("GetOleDbType", "GetOleDbType", 17, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Data.OleDb.OleDbType", 0, 0, null), createParameterInfo("providerType", "System.Int32", 1, 0, null) }, null, 0, 0, 23) };
            }
            if (methodName.equals("getrelations")) {
                // T is constrained to DataBaseRelation and shared by the return type List`1[T] and
                // the parameters through the same types array.
                GenericParameterType[] types = new GenericParameterType[] { GenericHelper.CreateGenericParameter("T", 0, new String[] { "FenmeRo.DataBaseRelation" }, "methodAttr_24_gp", this) };
                return new MethodData[] { CreateMethodData("GetRelations", "GetRelations_1", 1862, 0, null, null, "methodAttr_24_gp", new ParameterInfo[] { createParameterInfo(null, "System.Collections.Generic.List`1[T]", 0, 0, types), createParameterInfo("databaseName", "System.String", 1, 4112, types, null) }, types, 1, 1, 24) };
            }
            if (methodName.equals("getrelationsfromquery")) {
                // The same constraint on T for GetRelationsFromQuery, whose seven string
                // parameters follow the returned List`1[T].
                GenericParameterType[] types = new GenericParameterType[] { GenericHelper.CreateGenericParameter("T", 0, new String[] { "FenmeRo.DataBaseRelation" }, "methodAttr_25_gp", this) };
                return new MethodData[] { CreateMethodData("GetRelationsFromQuery", "GetRelationsFromQuery_1", 4, 0, null, null, "methodAttr_25_gp", new ParameterInfo[] { createParameterInfo(null, "System.Collections.Generic.List`1[T]", 0, 0, types), createParameterInfo("commandText", "System.String", 1, 0, types), createParameterInfo("pkSchemaColumn", "System.String", 2, 0, types), createParameterInfo("pkTableColumn", "System.String", 3, 0, types), createParameterInfo("pkColumnColumn", "System.String", 4, 0, types), createParameterInfo("fkSchemaColumn", "System.String", 5, 0, types), createParameterInfo("fkTableColumn", "System.String", 6, 0, types), createParameterInfo("fkColumnColumn", "System.String", 7, 0, types) }, types, 3, 1, 25) };
            }
            if (methodName.equals("getrelationserrormessage")) {
                return new MethodData[] { CreateMethodData("GetRelationsErrorMessage", "GetRelationsErrorMessage", 20, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("friendlyName", "System.String", 1, 0, null), createParameterInfo("ex", "System.Exception", 2, 0, null) }, null, 0, 0, 26) };
            }
            if (methodName.equals("gettablecolumnlisterrormessage")) {
                return new MethodData[] { CreateMethodData("GetTableColumnListErrorMessage", "GetTableColumnListErrorMessage", 20, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("friendlyName", "System.String", 1, 0, null), createParameterInfo("ex", "System.Exception", 2, 0, null) }, null, 0, 0, 27) };
            }
            return null;
        }
    }
}
