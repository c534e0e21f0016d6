/*
 * Supplies the iSeries variant of the DB2 provider. It reports its connection type and display
 * name, and fills the inherited _dataTypes list with one ProviderDataType per iDB2DbType value. It
 * also returns the catalog SQL that lists foreign-key relations and tables while leaving out
 * system schemas. AddProviderDataTypes feeds each enum value through
 * ConvertiDB2TypeToNativeTypeString, so a value missing from that switch ends up with an empty
 * TypeName. The nested __Attrib describes the class's constructor, properties and methods as
 * runtime type metadata, and _GetType hands out that description; writeObject passes any
 * serialization failure on unchecked through rethrow.
 */
package FenmeRo;

import LogiDataEngine.IQueryLogger;
import LogiDataEngine.ProviderDataType;

import Microsoft.VisualBasic.CompilerServices.Conversions;

import clr.System.ArrayStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.IEnumerator;
import system.Convert;
import system.IDisposable;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ISeriesDataBaseProvider extends DB2DataBaseProvider implements Cloneable, ITypeableImplementable {
    /**
     * Set on first use by _GetType or writeObject to this exact class, and shared by every
     * instance.
     */
    private static Class cachedClass = null;
    /**
     * Reflection Type of the iDB2DbType enum, cached on first use in AddProviderDataTypes;
     * Type.GetType is called with true, so a missing type throws instead of leaving this null.
     */
    private static Type iDB2DbTypeType = null;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the shared __Attrib description only when the runtime class is exactly
     * ISeriesDataBaseProvider; a subclass instance gets null because its getClass() differs from
     * the cached class.
     */
    public Type _GetType() throws ClassNotFoundException {
        if (cachedClass==null)
            cachedClass = Class.forName("FenmeRo.ISeriesDataBaseProvider");

        if (cachedClass != this.getClass())
            return null;
        else
            return __Attrib._INSTANCE;
    }

    public ISeriesDataBaseProvider(IQueryLogger logger) {
        super(logger);
    }

    /**
     * Every instance reports CN_TYPE_ISERIES, whatever it was built from.
     */
    public int get_ConnectionType() {
        int get_ConnectionType = 0;
        get_ConnectionType = ConnectionType.CN_TYPE_ISERIES;
        return get_ConnectionType;
    }

    public String get_FriendlyName() {
        String get_FriendlyName = null;
        get_FriendlyName = "iSeries";
        return get_FriendlyName;
    }

    protected void AddProviderDataTypes() {
        IEnumerator myEnumerator = null;
        int num = 0;
        // Walks every value of the iDB2DbType enum through its reflection Type, which is fetched
        // once and then reused from iDB2DbTypeType.
        myEnumerator = ArrayStaticWrapper.GetEnumerator(system.Enum.GetValues((iDB2DbTypeType==null ? (iDB2DbTypeType = Type.GetType("FenmeRo.iDB2DbType", true)) : iDB2DbTypeType)));
        try {
            while (myEnumerator.MoveNext()) {
                // The current item is an enum object; turning it into its int code lets it drive
                // the switch-based converter below.
                int dataType = Conversions.ToInteger(myEnumerator.get_Current());
                ProviderDataType pdt = new ProviderDataType();
                // The name comes from the enum itself, so the iDB2BigInt value yields
                // "iDB2BigInt"; Box rewraps the int as an iDB2DbType for the lookup.
                pdt.set_DataTypeName(system.Enum.GetName((iDB2DbTypeType==null ? (iDB2DbTypeType = Type.GetType("FenmeRo.iDB2DbType", true)) : iDB2DbTypeType), iDB2DbType.Box(dataType)));
                num = Convert.ToInt32$I$Convert$I$(dataType);
                // The format "###0" writes the code as plain digits with no group separators and
                // at least one digit, so a code of 0 gives "0" and 1234 gives "1234".
                pdt.set_ProviderDbType(ClrInt32.Static$$$ToString(num, "###0"));
                // Several codes share a TypeName (Graphic and VarGraphic both give "image"), so
                // ProviderDbType, not TypeName, tells entries apart.
                pdt.set_TypeName(ConvertiDB2TypeToNativeTypeString(dataType));
                // Appends without checking for an existing entry, and nothing here clears
                // _dataTypes, so a second call adds the whole set again.
                _dataTypes.Add$V$List_1$LSystem_Object$$$T$$(pdt);

            }
        }
        finally {
            // Runs even when a conversion throws mid-loop, so a disposable enumerator is released
            // on every exit path.
            if (myEnumerator instanceof IDisposable)
                ((IDisposable)(myEnumerator)).Dispose();
        }
    }

    // Maps an iDB2DbType value to the matching OleDbType value; unknown values give 0.
    private int ConvertiDB2TypeToOleDbType(int iDB2t) {
        int ConvertiDB2TypeToOleDbType = 0;
        // With no default branch, the initial 0 is what an unlisted code returns. Several codes
        // share a result: iDB2Char and iDB2CharBitData both give 129, and Graphic, VarGraphic,
        // Rowid and Xml all give 13, so the mapping cannot be reversed.
        switch (iDB2t) {
            case iDB2DbType.iDB2BigInt:
                ConvertiDB2TypeToOleDbType = 20;
                break;
            case iDB2DbType.iDB2Integer:
                ConvertiDB2TypeToOleDbType = 3;
                break;
            case iDB2DbType.iDB2SmallInt:
                ConvertiDB2TypeToOleDbType = 2;
                break;
            case iDB2DbType.iDB2Decimal:
                ConvertiDB2TypeToOleDbType = 14;
                break;
            case iDB2DbType.iDB2Numeric:
                ConvertiDB2TypeToOleDbType = 131;
                break;
            case iDB2DbType.iDB2Char:
                ConvertiDB2TypeToOleDbType = 129;
                break;
            case iDB2DbType.iDB2VarChar:
                ConvertiDB2TypeToOleDbType = 200;
                break;
            case iDB2DbType.iDB2CharBitData:
                ConvertiDB2TypeToOleDbType = 129;
                break;
            case iDB2DbType.iDB2Graphic:
                ConvertiDB2TypeToOleDbType = 13;
                break;
            case iDB2DbType.iDB2VarGraphic:
                ConvertiDB2TypeToOleDbType = 13;
                break;
            case iDB2DbType.iDB2Date:
                ConvertiDB2TypeToOleDbType = 133;
                break;
            case iDB2DbType.iDB2Time:
                ConvertiDB2TypeToOleDbType = 134;
                break;
            case iDB2DbType.iDB2TimeStamp:
                ConvertiDB2TypeToOleDbType = 135;
                break;
            case iDB2DbType.iDB2Rowid:
                ConvertiDB2TypeToOleDbType = 13;
                break;
            case iDB2DbType.iDB2Real:
                ConvertiDB2TypeToOleDbType = 4;
                break;
            case iDB2DbType.iDB2Double:
                ConvertiDB2TypeToOleDbType = 5;
                break;
            case iDB2DbType.iDB2Binary:
                ConvertiDB2TypeToOleDbType = 128;
                break;
            case iDB2DbType.iDB2VarBinary:
                ConvertiDB2TypeToOleDbType = 204;
                break;
            case iDB2DbType.iDB2Blob:
                ConvertiDB2TypeToOleDbType = 205;
                break;
            case iDB2DbType.iDB2Clob:
                ConvertiDB2TypeToOleDbType = 201;
                break;
            case iDB2DbType.iDB2DbClob:
                ConvertiDB2TypeToOleDbType = 203;
                break;
            case iDB2DbType.iDB2DataLink:
                ConvertiDB2TypeToOleDbType = 200;
                break;
            case iDB2DbType.iDB2DecFloat16:
                ConvertiDB2TypeToOleDbType = 14;
                break;
            case iDB2DbType.iDB2DecFloat34:
                ConvertiDB2TypeToOleDbType = 14;
                break;
            case iDB2DbType.iDB2Xml:
                ConvertiDB2TypeToOleDbType = 13;
                break;
        }
        return ConvertiDB2TypeToOleDbType;
    }

    // Maps an iDB2DbType value to its native type name; unknown values give an empty string.
    private String ConvertiDB2TypeToNativeTypeString(int iDB2t) {
        String ConvertiDB2TypeToNativeTypeString = null;

        // Many-to-one: iDB2Binary, iDB2VarBinary and iDB2Blob all give "varbinary", and iDB2Clob
        // and iDB2DbClob both give "clob", so the name alone doesn't recover the code.
        switch (iDB2t) {
            case iDB2DbType.iDB2BigInt:
                ConvertiDB2TypeToNativeTypeString = "bigint";
                break;
            case iDB2DbType.iDB2Integer:
                ConvertiDB2TypeToNativeTypeString = "integer";
                break;
            case iDB2DbType.iDB2SmallInt:
                ConvertiDB2TypeToNativeTypeString = "smallint";
                break;
            case iDB2DbType.iDB2Decimal:
                ConvertiDB2TypeToNativeTypeString = "decimal";
                break;
            case iDB2DbType.iDB2Numeric:
                ConvertiDB2TypeToNativeTypeString = "numeric";
                break;
            case iDB2DbType.iDB2Char:
                ConvertiDB2TypeToNativeTypeString = "char";
                break;
            case iDB2DbType.iDB2VarChar:
                ConvertiDB2TypeToNativeTypeString = "varchar";
                break;
            case iDB2DbType.iDB2CharBitData:
                ConvertiDB2TypeToNativeTypeString = "char";
                break;
            case iDB2DbType.iDB2Graphic:
                ConvertiDB2TypeToNativeTypeString = "image";
                break;
            case iDB2DbType.iDB2VarGraphic:
                ConvertiDB2TypeToNativeTypeString = "image";
                break;
            case iDB2DbType.iDB2Date:
                ConvertiDB2TypeToNativeTypeString = "date";
                break;
            case iDB2DbType.iDB2Time:
                ConvertiDB2TypeToNativeTypeString = "dbtime";
                break;
            case iDB2DbType.iDB2TimeStamp:
                ConvertiDB2TypeToNativeTypeString = "timestamp";
                break;
            case iDB2DbType.iDB2Rowid:
                ConvertiDB2TypeToNativeTypeString = "string";
                break;
            case iDB2DbType.iDB2Real:
                ConvertiDB2TypeToNativeTypeString = "real";
                break;
            case iDB2DbType.iDB2Double:
                ConvertiDB2TypeToNativeTypeString = "double";
                break;
            case iDB2DbType.iDB2Binary:
                ConvertiDB2TypeToNativeTypeString = "varbinary";
                break;
            case iDB2DbType.iDB2VarBinary:
                ConvertiDB2TypeToNativeTypeString = "varbinary";
                break;
            case iDB2DbType.iDB2Blob:
                ConvertiDB2TypeToNativeTypeString = "varbinary";
                break;
            case iDB2DbType.iDB2Clob:
                ConvertiDB2TypeToNativeTypeString = "clob";
                break;
            case iDB2DbType.iDB2DbClob:
                ConvertiDB2TypeToNativeTypeString = "clob";
                break;
            case iDB2DbType.iDB2DataLink:
                ConvertiDB2TypeToNativeTypeString = "inet";
                break;
            case iDB2DbType.iDB2DecFloat16:
                ConvertiDB2TypeToNativeTypeString = "float";
                break;
            case iDB2DbType.iDB2DecFloat34:
                ConvertiDB2TypeToNativeTypeString = "float";
                break;
            case iDB2DbType.iDB2Xml:
                ConvertiDB2TypeToNativeTypeString = "xml";
                break;
            default:
                // An empty string rather than null, so the TypeName set from this result is never
                // null.
                ConvertiDB2TypeToNativeTypeString = StringStaticWrapper.Empty;
                break;
        }

        return ConvertiDB2TypeToNativeTypeString;
    }

    protected String GetRelationsQuery() {
        String GetRelationsQuery = null;
        // The aliases fix the result column names, pk_db through fk_column; each piece starts with
        // a space so the concatenated words stay apart.
        GetRelationsQuery = "SELECT  pktable_cat AS pk_db, " + " pktable_schem AS pk_schema, " + " pktable_name AS pk_table, " + " pkcolumn_name AS pk_column, " + " fktable_cat AS fk_db, " + " fktable_schem AS fk_schema, " + " fktable_name AS fk_table, " + " fkcolumn_name AS fk_column " + " FROM  SYSIBM.SQLFOREIGNKEYS";
        // Drops relations whose primary-key table lives in a schema starting with Q or named ASN,
        // #LIBRARY, SYSIBM, SYSTOOLS or SYSIBMADM. Only the primary-key side is filtered, so a
        // foreign key from such a schema into a user table still appears.
        GetRelationsQuery += " WHERE    pktable_schem NOT LIKE 'Q%' AND pktable_schem != 'ASN' AND pktable_schem != '#LIBRARY' AND pktable_schem != 'SYSIBM'" + "    AND pktable_schem != 'SYSTOOLS' AND pktable_schem != 'SYSIBMADM' ";
        return GetRelationsQuery;
    }

    protected String GetSchemaTableQuery() {
        String GetSchemaTableQuery = null;

        // Reads base tables, views and aliases from SYSIBM.TABLES; the filter text is appended
        // next.
        GetSchemaTableQuery = "SELECT TABLE_SCHEMA, TABLE_NAME, TABLE_TYPE,TABLE_CATALOG FROM SYSIBM.TABLES WHERE ";
        // Besides the schemas the relations query skips, this also skips VLPSAVE and any table
        // whose name starts with SYS, and it sorts by schema, then by table name.
        GetSchemaTableQuery += " TABLE_TYPE IN ('BASE TABLE','VIEW'," + "'ALIAS') and TABLE_SCHEMA != 'SYSIBM' AND TABLE_SCHEMA != 'SYSTOOLS' AND TABLE_SCHEMA != 'SYSIBMADM' " + "AND TABLE_SCHEMA NOT LIKE 'Q%' AND TABLE_SCHEMA != 'ASN' AND TABLE_SCHEMA != 'VLPSAVE' " + "AND TABLE_SCHEMA != '#LIBRARY' AND TABLE_NAME NOT LIKE 'SYS%' order by table_schema,TABLE_NAME";
        return GetSchemaTableQuery;
    }
    private void writeObject(ObjectOutputStream s)
    {
        try {
            // Writes the normal fields first; the end-of-serialization event then runs with the
            // class object, which is looked up and cached if _GetType hasn't done so already.
            s.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, s,(cachedClass==null ? (cachedClass = Class.forName("FenmeRo.ISeriesDataBaseProvider")) : cachedClass));
        }
        catch (Throwable __ex__) {
            // writeObject declares no checked exceptions, so rethrow passes any failure,
            // IOException included, on unchanged and unchecked.
            throw rethrow(__ex__);
        }


    }

    /**
     * Hands obj straight to the DB2DataBaseProvider constructor that takes an ITypeable.
     */
    public ISeriesDataBaseProvider(ITypeable obj) {
        super(obj);
    }

    /**
     * The cast to T is erased, so x is thrown as is, not wrapped; the RuntimeException return type
     * only lets callers write throw rethrow(...) and is never actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }

    /**
     * Runtime type metadata for ISeriesDataBaseProvider, covering its name, base type,
     * constructor, properties and methods, built through the create* callbacks; the single
     * _INSTANCE serves every _GetType call.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("FenmeRo.ISeriesDataBaseProvider", "FenmeRo", 1, null, null, null);
            addBaseType("FenmeRo.DB2DataBaseProvider");
        }

        public void createConstructorData() {
            // Only the logger constructor is described; its array starts with a null slot, just as
            // each method entry below starts with an unnamed return-type slot.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {  null, createParameterInfo("logger", "LogiDataEngine.IQueryLogger", 1, 0, null)  }, null);
        }

        public void createPropertyData() {
            // Each property names its getter, which has a matching entry in
            // GetNonPrivateMethodsNames and a branch in createMethodData.
            addPropertyData("ConnectionType", "FenmeRo.ConnectionType", 0, "get_ConnectionType", null, null, null);
            addPropertyData("FriendlyName", "System.String", 0, "get_FriendlyName", null, null, null);
        }

        /**
         * These two names plus the five non-private ones make seven, each with a matching
         * lower-case branch in createMethodData.
         */
        protected String[] GetPrivateMethodsNames() {
            return new String[] {  "ConvertiDB2TypeToOleDbType", "ConvertiDB2TypeToNativeTypeString" };
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[] {  "get_ConnectionType", "get_FriendlyName", "AddProviderDataTypes", "GetRelationsQuery", "GetSchemaTableQuery" };
        }

        protected MethodData[] createMethodData(String methodName) {
            // The lookup uses exact, case-sensitive equals on lower-case names, so
            // "AddProviderDataTypes" as spelled in the method list finds no branch and gets null;
            // names must be lower-cased before the call.
            if (methodName.equals("addproviderdatatypes")) {
                return new MethodData[] {  CreateMethodData("AddProviderDataTypes", "AddProviderDataTypes", 580, 0, null, null, "", new ParameterInfo[] {  null  }, null, 0, 0, 2)  };
            }
            else if (methodName.equals("convertidb2typetonativetypestring")) {
                // The metadata gives the converters' parameter as FenmeRo.iDB2DbType and their
                // results as System.String and System.Data.OleDb.OleDbType, while the Java methods
                // take and return int.
                return new MethodData[] {  CreateMethodData("ConvertiDB2TypeToNativeTypeString", "ConvertiDB2TypeToNativeTypeString", 1, 0, null, null, "", new ParameterInfo[] {  createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("dataType", "FenmeRo.iDB2DbType", 1, 0, null)  }, null, 0, 0, 4)  };
            }
            else if (methodName.equals("convertidb2typetooledbtype")) {
                return new MethodData[] {  CreateMethodData("ConvertiDB2TypeToOleDbType", "ConvertiDB2TypeToOleDbType", 1, 0, null, null, "", new ParameterInfo[] {  createParameterInfo(null, "System.Data.OleDb.OleDbType", 0, 0, null), createParameterInfo("dataType", "FenmeRo.iDB2DbType", 1, 0, null)  }, null, 0, 0, 3)  };
            }
            else if (methodName.equals("get_connectiontype")) {
                return new MethodData[] {  CreateMethodData("get_ConnectionType", "get_ConnectionType", 2630, 0, null, null, "", new ParameterInfo[] {  createParameterInfo(null, "FenmeRo.ConnectionType", 0, 0, null)  }, null, 0, 0, 0)  };
            }
            else if (methodName.equals("get_friendlyname")) {
                return new MethodData[] {  CreateMethodData("get_FriendlyName", "get_FriendlyName", 2630, 0, null, null, "", new ParameterInfo[] {  createParameterInfo(null, "System.String", 0, 0, null)  }, null, 0, 0, 1)  };
            }
            else if (methodName.equals("getrelationsquery")) {
                return new MethodData[] {  CreateMethodData("GetRelationsQuery", "GetRelationsQuery", 580, 0, null, null, "", new ParameterInfo[] {  createParameterInfo(null, "System.String", 0, 0, null)  }, null, 0, 0, 5)  };
            }
            else if (methodName.equals("getschematablequery")) {
                return new MethodData[] {  CreateMethodData("GetSchemaTableQuery", "GetSchemaTableQuery", 580, 0, null, null, "", new ParameterInfo[] {  createParameterInfo(null, "System.String", 0, 0, null)  }, null, 0, 0, 6)  };
            }
            else {
                // An unknown name gives null, not an empty array.
                return null;
            }
        }
    }

}
