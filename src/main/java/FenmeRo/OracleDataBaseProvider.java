/*
 * Reads metadata from an Oracle database for the shared provider base: it lists tables and views,
 * foreign-key relations and table columns, and finds the default schema. Table lists and relations
 * run through the base class's connection and command interfaces, with reader, command and
 * connection each disposed in nested finally blocks. Column lists instead open a plain JDBC
 * connection, using the string from GetConnectionString after token replacement through _State.
 * GetDefaultSchema caches its answer in _defaultSchema, which GetTableColumnList uses when no
 * schema is given. The nested __Attrib class describes the type, constructor, properties, fields
 * and methods to the runtime's reflection layer, and each public failure is wrapped in a new
 * exception that names the provider.
 */
package FenmeRo;

import LogiDataEngine.IQueryLogger;
import LogiDataEngine.SqlColumnInfo;
import LogiDataEngine.Utilities.SafeSql;

import Microsoft.VisualBasic.CompilerServices.Conversions;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Types;

import system.ClrInt32;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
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
import system.Xml.XmlAttribute;

/**
 * Works through the base class's connection, logger and command timeout, and adds the Oracle
 * catalog queries and identifier quoting.
 */
public class OracleDataBaseProvider extends DbProviderBase implements Cloneable, ITypeableImplementable
{
	/**
	 * Holds this class's Class object, loaded by name on first use by either _GetType or
	 * writeObject and then reused.
	 */
	private static Class oracleProviderClass;
	/**
	 * Token-replacement state used by GetConnectionString. Only the logger constructor assigns it,
	 * so an instance built through the ITypeable constructor needs it set before any call that
	 * builds a connection string.
	 */
	private rdState _State = null;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the shared __Attrib descriptor only when the runtime class is exactly
		// OracleDataBaseProvider; for an instance of a subclass it returns null.
		return ((oracleProviderClass == null ? oracleProviderClass = Class.forName("FenmeRo.OracleDataBaseProvider") : oracleProviderClass) != (Object)this.getClass() ? false : true) ? OracleDataBaseProvider.__Attrib._INSTANCE : null;
	}
	
	/**
	 * Turns a java.sql.Types code from column metadata into the OleDbType number stored in
	 * DataBaseColumn.dataType. Several JDBC types share one target: ARRAY, STRUCT, REF, ROWID,
	 * SQLXML and NVARCHAR all become VarChar (200). FLOAT and REAL become Numeric (131) rather
	 * than Double. For example, Types.NUMERIC (2) gives 131. Any code not listed, such as a
	 * vendor-specific one, falls through to 0, the same value Types.NULL gets.
	 */
	private final int ConvertJavaSQLTypeToOleDBType(int iSQLType)
	{
		int dt = 0;
		dt = iSQLType;
		
		if(dt == Types.ARRAY){ // Types.ARRAY = 2003
			return 200; // System.Data.OleDb.OleDbType.VarChar;
		} else if(dt == Types.BIGINT){ // Types.BIGINT = -5
			return 20; // System.Data.OleDb.OleDbType.BigInt;
		} else if(dt == Types.BINARY){ // Types.BINARY = -2
			return 128; // System.Data.OleDb.OleDbType.Binary;
		} else if(dt == Types.BIT){ // Types.BIT = -7
			return 11; // System.Data.OleDb.OleDbType.Boolean;
		} else if(dt == Types.BLOB){ // Types.BLOB = 2004
			return 205; // System.Data.OleDb.OleDbType.LongVarBinary;
		} else if(dt == Types.BOOLEAN){ // Types.BOOLEAN = 16
			return 11; // System.Data.OleDb.OleDbType.Boolean;
		} else if(dt == Types.CHAR){ // Types.CHAR = 1
			return 129; // System.Data.OleDb.OleDbType.Char;
		} else if(dt == Types.CLOB){ // Types.CLOB = 2005
			return 201; // System.Data.OleDb.OleDbType.LongVarChar;
		} else if(dt == Types.DATALINK){ // Types.DATALINK = 70
			return 200; // System.Data.OleDb.OleDbType.VarChar;
		} else if(dt == Types.DATE){ // Types.DATE = 91
			return 7; // System.Data.OleDb.OleDbType.Date;
		} else if(dt == Types.DECIMAL){ // Types.DECIMAL = 3
			return 14; // System.Data.OleDb.OleDbType.Decimal;
		} else if(dt == Types.DISTINCT){ // Types.DISTINCT = 2001
			return 200; // System.Data.OleDb.OleDbType.VarChar;
		} else if(dt == Types.DOUBLE){ // Types.DOUBLE = 8
			return 5; // System.Data.OleDb.OleDbType.Double;
		} else if(dt == Types.FLOAT){ // Types.FLOAT = 6
			return 131; // System.Data.OleDb.OleDbType.Numeric;
		} else if(dt == Types.INTEGER){ // Types.INTEGER = 4
			return 3; // System.Data.OleDb.OleDbType.Integer;
		} else if(dt == Types.JAVA_OBJECT){ // Types.JAVA_OBJECT = 2000
			return 200; // System.Data.OleDb.OleDbType.VarChar;
		} else if(dt == Types.LONGNVARCHAR){ // -16
			return 201; // System.Data.OleDb.OleDbType.LongVarChar;
		} else if(dt == Types.LONGVARBINARY){ // -4
			return 205; // System.Data.OleDb.OleDbType.LongVarBinary;
		} else if(dt == Types.LONGVARCHAR){ // -1
			return 201; // System.Data.OleDb.OleDbType.LongVarChar;
		} else if(dt == Types.NCLOB){ // 2011
			return 201; // System.Data.OleDb.OleDbType.LongVarChar;
		} else if(dt == Types.NULL){ // 0
			return 0; // System.Data.OleDb.OleDbType.Empty;
		} else if(dt == Types.NUMERIC){ // 2
			return 131; // System.Data.OleDb.OleDbType.Numeric;
		} else if(dt == Types.NVARCHAR){ // Types.NVARCHAR = -9
			return 200; // System.Data.OleDb.OleDbType.VarChar;
		} else if(dt == Types.OTHER){ // Types.OTHER = 1111
			return 205; // System.Data.OleDb.OleDbType.LongVarBinary;
		} else if(dt == Types.REAL){ // Types.REAL = 7
			return 131; // System.Data.OleDb.OleDbType.Numeric;
		} else if(dt == Types.REF){ // Types.REF = 2006
			return 200; // System.Data.OleDb.OleDbType.VarChar;
		} else if(dt == Types.ROWID){ // Types.ROWID = -8
			return 200; // System.Data.OleDb.OleDbType.VarChar;
		} else if(dt == Types.SMALLINT){ // Types.SMALLINT = 5
			return 2; // System.Data.OleDb.OleDbType.SmallInt;
		} else if(dt == Types.SQLXML){ // Types.SQLXML = 2009
			return 200; // System.Data.OleDb.OleDbType.VarChar;
		} else if(dt == Types.STRUCT){ // Types.STRUCT = 2002
			return 200; // System.Data.OleDb.OleDbType.VarChar;
		} else if(dt == Types.TIME){ // Types.TIME = 92
			return 134; // System.Data.OleDb.OleDbType.DBTime;
		} else if(dt == Types.TIMESTAMP){ // Types.TIMESTAMP = 93
			return 135; // System.Data.OleDb.OleDbType.DBTimeStamp;
		} else if(dt == Types.TINYINT){ // Types.TINYINT = -6
			return 16; // System.Data.OleDb.OleDbType.TinyInt;
		} else if(dt == Types.VARBINARY){ // Types.VARBINARY = -3
			return 204; // System.Data.OleDb.OleDbType.VarBinary;
		} else if(dt == Types.VARCHAR){ // Types.VARCHAR = 12
			return 200;	// System.Data.OleDb.OleDbType.VarChar;
		} else {
			return 0; // System.Data.OleDb.OleDbType.Empty;
		}
	}
	
	// Replaces tokens in the connection element's attributes before building the connection string
	protected final String GetConnectionString()
	{
		// Held outside the try so the finally block can dispose it even when enumeration fails
		// partway.
		IEnumerator XEnum = null;
		try
		{
			XEnum = get_ConnectionElement().get_Attributes().GetEnumerator();
			while(XEnum.MoveNext())
			{
				XmlAttribute xA = (XmlAttribute)XEnum.get_Current();
				// Writes the token-expanded value back into the attribute itself, so the
				// connection element keeps the expanded values after this call returns.
				xA.set_Value(_State.sReplaceTokens(xA.get_Value(),false,null,"",false,null,false,false,null));
			}
		}
		finally
		{
			// Acts like an "as" cast: disposal happens only when the enumerator also implements
			// IDisposable, and a null or non-disposable enumerator is skipped.
			if((!(XEnum instanceof IDisposable) ? null : (IDisposable)XEnum) != null)
			{
				(!(XEnum instanceof IDisposable) ? null : (IDisposable)XEnum).Dispose();
			}
		}
		// Reads the attributes rewritten above, so the tokens are expanded before the string is
		// built.
		return get_DataObject().GetConnectionString(get_ConnectionElement(),true,false);
	}
	
	public String get_BRCT_CLS()
	{
		String BRCT_CLS = null;
		// Oracle quotes identifiers with a double quote on both sides, so the opening and closing
		// brackets are the same character; a name like MY_TABLE is written as "MY_TABLE".
		return "\"";
	}
	
	public String get_BRCT_OPN()
	{
		String BRCT_OPN = null;
		return "\"";
	}
	
	public int get_ConnectionType()
	{
		int ConnectionType = 0;
		// Lets shared code choose Oracle-specific behaviour by type code and not by class.
		return FenmeRo.ConnectionType.CN_TYPE_ORACLE;
	}
	
	public String get_FriendlyName()
	{
		String FriendlyName = null;
		// Goes into the error messages of GetRelations_1, GetTableColumnList and GetSchemaTable.
		return "Oracle";
	}
	
	/**
	 * Runs a single foreign-key query over every owner not in sBadOwners and returns one
	 * DataBaseRelation of type T for each result row. The methodInfo argument carries the generic
	 * context: slot 0 resolves T, slot 1 the List<T> type and slot 2 the DataBaseRelation type,
	 * and the GetOrCreate generic method is cached against it.
	 */
	public List_1 GetRelations_1(String databaseName, MethodInfo methodInfo)
	{
		try
		{
			Type dataBaseRelationType = null;
			Type genericTypeParam = null;
			Object cnn = null;
			Object cmd = null;
			int ci = 0;
			Object rd = null;
			// Starts as the default value of T and is replaced by the relation for each row in
			// turn.
			Object rel = (DataBaseRelation) GenericHelper.GetDefault(genericTypeParam != null ? genericTypeParam : (genericTypeParam = GenericHelper.GetType("T", methodInfo, 0)));
			Throwable exception = null;
			// Table b holds the referencing column, a the referential ('R') constraint and c the
			// referenced key column. Matching c.position to b.position pairs the columns of a
			// composite key one by one, and the owner joins keep constraints of different owners
			// apart.
			String commandText = "select b.owner as reference_table_schema, b.table_name as reference_table_name, b.column_name as reference_column_name, c.owner as pk_table_schema, c.table_name as pk_table_name, c.column_name as pk_column_name, a.constraint_name as constraint_name from all_cons_columns b, all_constraints a, all_cons_columns c where b.owner not in (" + sBadOwners + ") and a.constraint_type = 'R' and a.constraint_name = b.constraint_name and a.owner = b.owner and c.position = b.position and c.constraint_name = a.r_constraint_name and c.owner = a.r_owner";
			List_1 lstRelations = new List_1(GenericHelper.GetType("System.Collections.Generic.List`1[T]", methodInfo, 1));
			
			try
			{
				cnn = GetConnection();
				try
				{
					((IDbConnection)cnn).Open();
					cmd = ((IDbConnection)cnn).CreateCommand();
					try
					{
						((IDbCommand)cmd).set_CommandTimeout(GetCommandTimeout());
						((IDbCommand)cmd).set_CommandText(commandText);
						// The query is logged before it runs, so it shows up in the log even when
						// execution fails.
						get_Logger().LogQuery(((IDbCommand)cmd).get_CommandText(), "Get Relations");
						rd = ((IDbCommand)cmd).ExecuteReader();
						try
						{
							while(((IDataReader)rd).Read())
							{
								// The relation name is the row counter as text: the first row gets
								// "0", the second "1", and so on.
								String relName = ClrInt32.Static$$$toString(ci);
								String fkTableSchemaStr = Conversions.ToString(((IDataRecord)rd).get_Item("reference_table_schema"));
								String fkTableNameStr = Conversions.ToString(((IDataRecord)rd).get_Item("reference_table_name"));
								String pkTableSchemaStr = Conversions.ToString(((IDataRecord)rd).get_Item("pk_table_schema"));
								String pkTableNameStr = Conversions.ToString(((IDataRecord)rd).get_Item("pk_table_name"));
								String fkColumnNameStr = Conversions.ToString(((IDataRecord)rd).get_Item("reference_column_name"));
								String pkColumnNameStr = Conversions.ToString(((IDataRecord)rd).get_Item("pk_column_name"));
								
								// Build and cache the generic DataBaseRelation<T>.GetOrCreate method on first use
								MethodInfo getOrCreateMethod = GenericHelper.GetCachedGenericMethod(methodInfo, 0);
								// The closed generic method is built only on the first row and
								// then reused from the cache for later rows and later calls with
								// the same methodInfo.
								if(getOrCreateMethod == null)
								{
									MethodInfo gmi = GenericHelper.CreateGenericMethod("GetOrCreate", new String[]{"T"}, new String[] {
											"System.Collections.Generic.List`1[T]",
											"System.String",
											"System.String",
											"System.String",
											"System.String",
											"System.String",
											"System.String",
											"System.String"
									}, dataBaseRelationType != null ? dataBaseRelationType : (dataBaseRelationType=GenericHelper.GetResolvableType("FenmeRo.DataBaseRelation", methodInfo, 2)), new Type[] { genericTypeParam != null ? genericTypeParam : (genericTypeParam = GenericHelper.GetType("T", methodInfo, 0)) });
									getOrCreateMethod = GenericHelper.AddMethodToCache(methodInfo,gmi, 0);
								}
								// Empty strings go in between each schema and table name. The
								// returned relation then receives one key-column pair built from
								// the same row.
								rel = DataBaseRelation.GetOrCreate_1(lstRelations, relName, pkTableSchemaStr, "", pkTableNameStr, fkTableSchemaStr, "", fkTableNameStr, getOrCreateMethod);
								DataBaseRelationKeyColumns dc = new DataBaseRelationKeyColumns();
								dc.pkColumn = pkColumnNameStr;
								dc.fkColumn = fkColumnNameStr;
								((DataBaseRelation) rel).keyColumns.Add$V$List_1$LSystem_Object$$$T$$(dc);
								// The counter moves forward after every row, so no two rows share
								// a relation name.
								ci = OverflowArithmetics.add(ci,1);
							}
						}
						finally
						{
							// Resources are released from the inside out: reader, then command,
							// then connection.
							if(rd != null) ((IDisposable)rd).Dispose();
						}
					}
					finally
					{
						if(cmd != null) ((IDisposable)cmd).Dispose();
					}
				}
				finally
				{
					if(cnn != null) ((IDisposable)cnn).Dispose();
				}
			}
			catch(Throwable ex)
			{
				// Any failure, including one raised during disposal, is recorded and replaced by a
				// new exception whose message comes from GetRelationsErrorMessage with the
				// friendly name.
				ProjectData.SetProjectError(ex);
				exception = ex;
				throw (Throwable)ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(GetRelationsErrorMessage(this.get_FriendlyName(),exception)));
			}
			
			return lstRelations;
		}
		catch(Throwable undeclared)
		{
			// Lets checked throwables leave this method, which has no throws clause, without
			// wrapping them again.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * When sqlSource has text, the base class does the work. Otherwise columns come from JDBC
	 * DatabaseMetaData and not from the provider's own connection, so a "JdbcURL=" entry must be
	 * present in the connection string.
	 */
	public List_1 GetTableColumnList(String schemaName, String tableName, String sqlSource)
	{
		try
		{
			Object cnn = null;
			Object cmd = null;
			Object cmdS = null;
			Object dr = null;
			Object drNew = null;
			int i = 0;
			int j = 0;
			Object dtUserIDs = null;
			Object schemaTable = null;
			Object schemaColumn = null;
			Throwable exception = null;
			
			if(!StringStaticWrapper.IsNullOrEmpty(sqlSource))
			{
				return super.GetTableColumnList(schemaName,tableName,sqlSource);
			}
			
			if(StringStaticWrapper.StartsWith(tableName, StringStaticWrapper.Concat(schemaName, ".")))
			{
				// Takes the schema qualifier off the table name. With schema "HR" and table
				// "HR.EMPLOYEES", the lookup then uses "EMPLOYEES".
				tableName = StringStaticWrapper.Replace(tableName, StringStaticWrapper.Concat(schemaName, "."), "");
			}
			// The list type is resolved through the shared __Attrib descriptor, not through a
			// method's generic context.
			List_1 columns = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[FenmeRo.DataBaseColumn]", OracleDataBaseProvider.__Attrib._INSTANCE, 0));
			
			if(StringStaticWrapper.IsNullOrEmpty(schemaName))
			{
				// GetDefaultSchema may query the server on first use, opening a connection before
				// the JDBC one below.
				schemaName = GetDefaultSchema();
			}
			StringStaticWrapper.Format("SELECT * FROM ALL_TAB_COLUMNS WHERE TABLE_NAME = {0} AND OWNER = {1} AND DATA_TYPE NOT LIKE \'INTERVAL%\' AND DATA_TYPE NOT IN ({2})", SafeSql.Create(tableName), SafeSql.Create(schemaName), sBadTypes);
			try
			{
				// This runs token replacement on the connection element again before the URL is
				// pulled out.
				String connStr = GetConnectionString();
				StringStaticWrapper.IndexOf(StringStaticWrapper.ToLower(connStr), "jdbcurl=jdbc:");
				// Loads the JDBC driver class so DriverManager can find a driver for the URL.
				java.lang.Class.forName("oracle.jdbc.driver.OracleDriver");
				// Strip the JdbcURL= prefix and a trailing ';' to get a plain JDBC URL
				int iPos = StringStaticWrapper.IndexOf(connStr, "JdbcURL=");
				if(iPos > -1)
				{
					// The search is case-sensitive. Everything before "JdbcURL=" is dropped, and
					// everything after it is kept.
					connStr = StringStaticWrapper.Substring(connStr, OverflowArithmetics.add(iPos,"JdbcURL=".length()));
				}
				if(StringStaticWrapper.EndsWith(connStr, ";")){
					// Only a single trailing semicolon is removed. For example,
					// "Provider=x;JdbcURL=jdbc:abc;" becomes "jdbc:abc".
					connStr = StringStaticWrapper.Substring(connStr, 0, OverflowArithmetics.sub(StringStaticWrapper.get_Length(connStr),1));
				}
				Connection jCon =  java.sql.DriverManager.getConnection(connStr);
				
				java.sql.DatabaseMetaData dmd = jCon.getMetaData();
				
				ResultSet rsCols;
				// "_" is a wildcard in the patterns of getColumns: escaped, it matches only itself
				String sEscape = dmd.getSearchStringEscape();
				// The catalog is null and the column pattern is null, so every column of the
				// matched table is returned. With a backslash escape, "MY_TAB" becomes the pattern
				// "MY\_TAB".
				rsCols = dmd.getColumns(null, StringStaticWrapper.Replace(schemaName, "_", sEscape + "_"), StringStaticWrapper.Replace(tableName, "_", sEscape + "_"), null);
				DataBaseColumn column;
				SqlColumnInfo colInfo = null;
				
				while (rsCols.next()) {
					column = new DataBaseColumn(this);
					
					// Schema and table are copied from the arguments as normalized above, not read
					// from the result set.
					column.schema =schemaName;
					column.comment = StringStaticWrapper.Empty;
					column.table = tableName;
					
					column.name = rsCols.getString("COLUMN_NAME");
					
					colInfo = null;
					// Holds the numeric JDBC type code as text, for example "12" for VARCHAR, not
					// the database's own type name.
					column.nativeType = Conversions.ToString$LSystem_String$$$Conversions$I$(rsCols.getInt("DATA_TYPE"));
					column.dataType = ConvertJavaSQLTypeToOleDBType(rsCols.getInt("DATA_TYPE"));
					
					// COLUMN_SIZE fills both the character length and the numeric precision; which
					// one matters depends on the column's type.
					column.characterMaxLength = Convert.ToUInt64$UJ$Convert$I$(rsCols.getInt("COLUMN_SIZE"));
					
					column.ordinalPosition = rsCols.getInt("ORDINAL_POSITION");
					column.numericPrecision = rsCols.getInt("COLUMN_SIZE");
					// getInt returns 0 when DECIMAL_DIGITS is SQL NULL, so the scale of
					// non-numeric columns comes out as 0.
					column.numbericScale = rsCols.getInt("DECIMAL_DIGITS");

					columns.Add$V$List_1$LSystem_Object$$$T$$(column);
				}					
				
				// The JDBC connection is closed once all column rows have been read.
				jCon.close();
				
				return columns;
			}
			catch(Throwable ex2)
			{
				// Errors are rethrown with a message from GetTableColumnListErrorMessage that
				// names the provider.
				ProjectData.SetProjectError(ex2);
				exception = ex2;
				throw (Throwable)ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(GetTableColumnListErrorMessage(this.get_FriendlyName(),exception)));
			}
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Returns one row per table or view, giving schema, name and type. On one open connection it
	 * first counts whether ALL_USERS has an ORACLE_MAINTAINED column, then picks one of two
	 * queries based on the result.
	 */
	public DataTable GetSchemaTable()
	{
		try
		{
			Object cnn = null;
			Object cmd = null;
			Object rd = null;
			Object rdUsers = null;
			Object dr = null;
			Object whereClause = null;
			Throwable exception = null;
			// The base class supplies the TABLE_SCHEMA, TABLE_NAME and TABLE_TYPE columns that the
			// loop fills in.
			DataTable dtSchema = DbProviderBase.CreateEmptySchemaTable();
			// Legacy query: it keeps a table or view only if it has at least one column whose type
			// is not INTERVAL and not in sBadTypes. A table made only of BLOB columns is therefore
			// left out, and the owners in sBadOwners are skipped.
			String commandText = "SELECT B.OWNER AS TABLE_SCHEMA, B.TABLE_NAME, B.TABLE_TYPE FROM (" + "SELECT DISTINCT OWNER, TABLE_NAME " + "FROM ALL_TAB_COLUMNS " + "WHERE OWNER NOT IN (" + sBadOwners + ") " + "AND DATA_TYPE NOT LIKE 'INTERVAL%' " + "AND DATA_TYPE NOT IN (" + sBadTypes + ")" + ") A, " + "ALL_CATALOG B " + "WHERE B.OWNER = A.OWNER " + "AND B.TABLE_NAME = A.TABLE_NAME " + "AND B.TABLE_TYPE IN ('TABLE','VIEW') " + "ORDER BY B.OWNER, B.TABLE_NAME";
			// Picks owners by the server's ORACLE_MAINTAINED flag instead of the fixed owner list,
			// and filters no column types, so tables made only of BLOB columns are listed here.
			String commandText12c = "SELECT OWNER, TABLE_NAME, TABLE_TYPE FROM ALL_CATALOG WHERE OWNER IN (SELECT USERNAME FROM ALL_USERS WHERE ORACLE_MAINTAINED = 'N') AND TABLE_TYPE IN ('TABLE','VIEW') ORDER BY OWNER, TABLE_NAME";
			String commandText12cCheck = "SELECT COUNT(*) AS ORACLE_MAINTAINED FROM ALL_TAB_COLUMNS WHERE OWNER = 'SYS' AND TABLE_NAME = 'ALL_USERS' AND COLUMN_NAME = 'ORACLE_MAINTAINED'";
			
			try
			{
				cnn = GetConnection();
				try
				{
					((IDbConnection)cnn).Open();
					cmd = ((IDbConnection)cnn).CreateCommand();
					try
					{
						// First see if we have a 12c server by seeing if ALL_USERS has a new column from 12c
						((IDbCommand)cmd).set_CommandTimeout(GetCommandTimeout());
						((IDbCommand)cmd).set_CommandText(commandText12cCheck);
						get_Logger().LogQuery(((IDbCommand)cmd).get_CommandText(), "Get Schema");
						Object checkValue = ((IDbCommand)cmd).ExecuteScalar();
						// A null, DBNull or zero count means the column is missing, so the legacy
						// query is used; any positive count selects the flag-based query.
						if(checkValue == null || Information.IsDBNull(checkValue) || Conversions.ToInteger(checkValue) <= 0)
						{
							// See if there is a 12c specific column. If not, then use the legacy query.
							((IDbCommand)cmd).set_CommandText(commandText);
						}
						else
						{
							((IDbCommand)cmd).set_CommandText(commandText12c);
						}
						
						get_Logger().LogQuery(((IDbCommand)cmd).get_CommandText(), "Get Schema");
						rd = ((IDbCommand)cmd).ExecuteReader();
						try
						{
							while(((IDataReader)rd).Read())
							{
								// Values are read by position, which works because both queries
								// return owner, table name and table type in that order.
								Object nRow = dtSchema.NewRow();
								((DataRow)nRow).set_Item("TABLE_SCHEMA",ObjectStaticWrapper.toString(((IDataRecord)rd).GetValue(0)));
								((DataRow)nRow).set_Item("TABLE_NAME",ObjectStaticWrapper.toString(((IDataRecord)rd).GetValue(1)));
								((DataRow)nRow).set_Item("TABLE_TYPE",ObjectStaticWrapper.toString(((IDataRecord)rd).GetValue(2)));
								((dtSchema).get_Rows()).Add((DataRow)nRow);
							}
						}
						finally
						{
							if(rd != null) ((IDisposable)rd).Dispose();
						}
					}
					finally
					{
						if(cmd != null) ((IDisposable)cmd).Dispose();
					}
				}
				finally
				{
					if(cnn != null) ((IDisposable)cnn).Dispose();
				}
			}
			catch(Throwable ex)
			{
				ProjectData.SetProjectError(ex);
				exception = ex;
				// The message has the form "Getting list of Oracle Tables failed - " followed by
				// the cause's message.
				throw (Throwable)ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("Getting list of {0} Tables failed - {1}", get_FriendlyName(), ExceptionStaticWrapper.getMessage(exception))));
			}
			return dtSchema;
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Looks in three places in order: the cached value, then the connection element's OracleUser
	 * attribute, then the session's current schema from the server. A non-empty result is cached
	 * and never looked up again. An empty one is looked up again on the next call.
	 */
	public String GetDefaultSchema()
	{
		IDbCommand cmd = null;
		if(StringStaticWrapper.IsNullOrEmpty(_defaultSchema))
		{
			_defaultSchema = get_ConnectionElement().GetAttribute("OracleUser");
			if(StringStaticWrapper.IsNullOrEmpty(_defaultSchema))
			{
				IDbConnection conn = GetConnection();
				try
				{
					conn.Open();
					cmd = conn.CreateCommand();
					try
					{
						cmd.set_CommandTimeout(GetCommandTimeout());
						cmd.set_CommandText("select sys_context('USERENV', 'CURRENT_SCHEMA') from dual");
						get_Logger().LogQuery(cmd.get_CommandText(), "Get Default Schema");
						// The scalar is turned into text directly, so whatever the server reports
						// becomes the cached default.
						_defaultSchema = ObjectStaticWrapper.toString(cmd.ExecuteScalar());
					}
					
					finally
					{
						if(cmd != null) ((IDisposable)cmd).Dispose();
					}
				}
				finally
				{
					// The connection opened just for this lookup is disposed whether or not the
					// query succeeds.
					if(conn != null) ((IDisposable)conn).Dispose();
				}
			}
		}
		return _defaultSchema;
	}
	
	/**
	 * Uses default Java serialization, then reports the end of serialization to FormatterServices
	 * with this class, loading the cached Class if needed.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,stream,oracleProviderClass == null ? oracleProviderClass = Class.forName("FenmeRo.OracleDataBaseProvider") : oracleProviderClass);
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as an unchecked type at each call site, so checked exceptions pass through
		// undeclared. The method never returns, and writing "throw rethrow(x)" lets a branch end
		// without a return value.
		throw (T) thrown;
	}
	
/**
 * Reflection descriptor for the provider. It records the base type, the single logger constructor,
 * four read-only properties backed by their getters, four fields, and the method data built on
 * request.
 */
public static class __Attrib extends TypeInfo implements Cloneable
	{
		public void createTypeData()
		{
			this.addTypeData("FenmeRo.OracleDataBaseProvider","FenmeRo",1,null,null,null);
			this.addBaseType("FenmeRo.DbProviderBase");
		}
		
		public void createConstructorData()
		{
			TypeInfo templ = this;
			GenericParameterType[] genericArguments = null;
			// Slot 0 of the parameter array is left null and the logger parameter sits at position
			// 1, matching the layout used for method data below.
			this.addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[] {null,templ.createParameterInfo("logger","LogiDataEngine.IQueryLogger", 1, 0, genericArguments)},null);
		}
		
		public void createPropertyData()
		{
			this.addPropertyData("BRCT_CLS","System.String", 0, "get_BRCT_CLS", null,null,null);
			this.addPropertyData("BRCT_OPN","System.String", 0, "get_BRCT_OPN", null,null,null);
			this.addPropertyData("ConnectionType","FenmeRo.ConnectionType", 0, "get_ConnectionType", null,null,null);
			this.addPropertyData("FriendlyName","System.String", 0, "get_FriendlyName", null,null,null);
		}
		
		public void createFieldData()
		{
			this.addFieldData("_State","_State","FenmeRo.rdState", 1,null);
			this.addFieldData("sBadOwners","sBadOwners","System.String", 32849,null);
			this.addFieldData("sBadTypes","sBadTypes","System.String", 32849,null);
            this.addFieldData("_defaultSchema", "_defaultSchema", "System.String", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			// The public name "GetRelations" is backed by the Java method GetRelations_1, and the
			// mapping is set in createMethodData.
			return new String[]{"get_BRCT_CLS", "get_BRCT_OPN", "get_ConnectionType", "get_FriendlyName", "GetRelations", "GetTableColumnList", "GetSchemaTable", "GetConnectionString", "GetDefaultSchema"};
		}
		
		protected String[] GetPrivateMethodsNames()
		{
			return new String[]{"ConvertJavaSQLTypeToOleDBType"};
		}
		/**
		 * Matches lowercase method names only and returns null for any other name. In each
		 * descriptor the first ParameterInfo, with a null name at position 0, describes the return
		 * type, and the real parameters follow from position 1.
		 */
		protected MethodData[] createMethodData(String name)
		{
			TypeInfo templ = this;
            String assemblyName = null;
			MethodData[] methodData = null;
            if (name.equals("convertjavasqltypetooledbtype")) {
                methodData = new MethodData[1];
                templ = (TypeInfo) this;
                GenericParameterType[] g_s_s = null;
                int methodNbr = 0;
                methodData[0] = TypeInfo.CreateMethodData("ConvertJavaSQLTypeToOleDBType", "ConvertJavaSQLTypeToOleDBType", 1, methodNbr, assemblyName, null, "", new ParameterInfo[] {
                    templ.createParameterInfo(null, "System.Data.OleDb.OleDbType", 0, methodNbr, g_s_s),
                    templ.createParameterInfo("iSQLType", "System.Int32", 1, methodNbr, g_s_s),
                }, g_s_s,0,0,7);
                return methodData;

            }
            if (name.equals("get_brct_cls")) {
                methodData = new MethodData[1];
                templ = (TypeInfo) this;
                GenericParameterType[] g_s_s = null;
                int methodNbr = 0;
                methodData[0] = TypeInfo.CreateMethodData("get_BRCT_CLS", "get_BRCT_CLS", 2630, methodNbr, assemblyName, null, "", new ParameterInfo[] {
                    templ.createParameterInfo(null, "System.String", 0, methodNbr, g_s_s),
                }, g_s_s,0,0,0);
                return methodData;

            }
            if (name.equals("get_brct_opn")) {
                methodData = new MethodData[1];
                templ = (TypeInfo) this;
                GenericParameterType[] g_s_s = null;
                int methodNbr = 0;
                methodData[0] = TypeInfo.CreateMethodData("get_BRCT_OPN", "get_BRCT_OPN", 2630, methodNbr, assemblyName, null, "", new ParameterInfo[] {
                    templ.createParameterInfo(null, "System.String", 0, methodNbr, g_s_s),
                }, g_s_s,0,0,1);
                return methodData;

            }
            if (name.equals("get_connectiontype")) {
                methodData = new MethodData[1];
                templ = (TypeInfo) this;
                GenericParameterType[] g_s_s = null;
                int methodNbr = 0;
                methodData[0] = TypeInfo.CreateMethodData("get_ConnectionType", "get_ConnectionType", 2630, methodNbr, assemblyName, null, "", new ParameterInfo[] {
                    templ.createParameterInfo(null, "FenmeRo.ConnectionType", 0, methodNbr, g_s_s),
                }, g_s_s,0,0,2);
                return methodData;

            }
            if (name.equals("get_friendlyname")) {
                methodData = new MethodData[1];
                templ = (TypeInfo) this;
                GenericParameterType[] g_s_s = null;
                int methodNbr = 0;
                methodData[0] = TypeInfo.CreateMethodData("get_FriendlyName", "get_FriendlyName", 2630, methodNbr, assemblyName, null, "", new ParameterInfo[] {
                    templ.createParameterInfo(null, "System.String", 0, methodNbr, g_s_s),
                }, g_s_s,0,0,3);
                return methodData;

            }
            if (name.equals("getconnectionstring")) {
                methodData = new MethodData[1];
                templ = (TypeInfo) this;
                GenericParameterType[] g_s_s = null;
                int methodNbr = 0;
                methodData[0] = TypeInfo.CreateMethodData("GetConnectionString", "GetConnectionString", 4, methodNbr, assemblyName, null, "", new ParameterInfo[] {
                    templ.createParameterInfo(null, "System.String", 0, methodNbr, g_s_s),
                }, g_s_s,0,0,8);
                return methodData;

            }
            if (name.equals("getdefaultschema")) {
                methodData = new MethodData[1];
                templ = (TypeInfo) this;
                GenericParameterType[] g_s_s = null;
                int methodNbr = 0;
                methodData[0] = TypeInfo.CreateMethodData("GetDefaultSchema", "GetDefaultSchema", 582, methodNbr, assemblyName, null, "", new ParameterInfo[] {
                    templ.createParameterInfo(null, "System.String", 0, methodNbr, g_s_s),
                }, g_s_s,0,0,9);
                return methodData;

            }
            if (name.equals("getrelations")) {
                methodData = new MethodData[1];
                templ = (TypeInfo) this;
                // Declares the generic parameter T for GetRelations, constrained to
                // DataBaseRelation, and shares it with the return type and parameter descriptors.
                GenericParameterType[] g_s_gp_gp = new GenericParameterType[] { GenericHelper.CreateGenericParameter("T", 0, new String[] {
                    "FenmeRo.DataBaseRelation",
                }, "methodAttr_20_gp", this),  };
                int methodNbr = 0;
                // Registers the Java method GetRelations_1 under the public name GetRelations.
                methodData[0] = TypeInfo.CreateMethodData("GetRelations", "GetRelations_1", 582, methodNbr, assemblyName, null, "methodAttr_20_gp", new ParameterInfo[] {
                    templ.createParameterInfo(null, "System.Collections.Generic.List`1[T]", 0, methodNbr, g_s_gp_gp),
                    templ.createParameterInfo("databaseName", "System.String", 1, 4112, g_s_gp_gp, null),
                }, g_s_gp_gp,3,1,4);
                return methodData;

            }
            if (name.equals("getschematable")) {
                methodData = new MethodData[1];
                templ = (TypeInfo) this;
                GenericParameterType[] g_s_s = null;
                int methodNbr = 0;
                methodData[0] = TypeInfo.CreateMethodData("GetSchemaTable", "GetSchemaTable", 582, methodNbr, assemblyName, null, "", new ParameterInfo[] {
                    templ.createParameterInfo(null, "System.Data.DataTable", 0, methodNbr, g_s_s),
                }, g_s_s,0,0,6);
                return methodData;

            }
            if (name.equals("gettablecolumnlist")) {
                methodData = new MethodData[1];
                templ = (TypeInfo) this;
                GenericParameterType[] g_s_s = null;
                int methodNbr = 0;
                methodData[0] = TypeInfo.CreateMethodData("GetTableColumnList", "GetTableColumnList", 582, methodNbr, assemblyName, null, "", new ParameterInfo[] {
                    templ.createParameterInfo(null, "System.Collections.Generic.List`1[FenmeRo.DataBaseColumn]", 0, methodNbr, g_s_s),
                    templ.createParameterInfo("schemaName", "System.String", 1, methodNbr, g_s_s),
                    templ.createParameterInfo("tableName", "System.String", 2, methodNbr, g_s_s),
                    templ.createParameterInfo("sqlSource", "System.String", 3, methodNbr, g_s_s),
                }, g_s_s,0,0,5);
                return methodData;

            }
			return null;
		}

		public void createReflectionCache()
		{
			this.InitReflectionCache(1,0);
		}
		/**
		 * Shared instance returned by _GetType and used by GetTableColumnList to resolve its list
		 * type.
		 */
		public static final OracleDataBaseProvider.__Attrib _INSTANCE = new OracleDataBaseProvider.__Attrib();
        public static final long versionSignature = 1355918497L;
	}

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
	
	/**
	 * Creates the token-replacement state and clears the cached schema, so the first
	 * GetDefaultSchema call does a real lookup.
	 */
	public OracleDataBaseProvider(IQueryLogger logger)
	{
		super(logger);
		_State = new rdState();
		_defaultSchema = null;
	}
	
	/**
	 * Assigns neither _State nor _defaultSchema, so both keep their defaults until set elsewhere.
	 */
	public OracleDataBaseProvider(ITypeable typeable)
	{
		super(typeable);
	}
	
	/**
	 * Cache for GetDefaultSchema; null or empty means no lookup has succeeded yet.
	 */
	private String _defaultSchema;
	/**
	 * Already formatted as a quoted, comma-separated list so it can go straight into SQL "NOT IN
	 * (...)" clauses in the relation and legacy table queries.
	 */
	private static final String sBadOwners = "\'SYS\',\'SYSTEM\',\'SYSMAN\',\'DBSNMP\',\'OUTLN\',\'MDSYS\',\'ORDSYS\',\'ORDPLUGINS\',\'CTXSYS\',\'DSSYS\',\'PERFSTAT\',\'WKPROXY\',\'WKSYS\',\'WMSYS\',\'XDB\',\'ODM\',\'ODM_MTR\',\'OLAPSYS\',\'TRACESVR\',\'DMSYS\',\'EXFSYS\',\'ORDDATA\'";
	/**
	 * Column types left out by the legacy table query; it is joined into its "NOT IN (...)" clause
	 * as written.
	 */
	private static final String sBadTypes = "\'BLOB\',\'RAW\',\'XMLTYPE\',\'UNDEFINED\',\'BFILE\',\'ROWID\'";
}
