/*
 * Represents one database kind as an int-backed enum value: the constants are plain int codes, and
 * an instance carries one code in value__. Equality, hashing, copying and cloning all read only
 * value__, so two instances holding the same code are interchangeable. Type metadata comes from
 * the nested __Attrib singleton, which _GetType hands out only for exact DatabaseType instances.
 * Serialization writes the default fields, then passes the lazily loaded class to
 * FormatterServices.
 */
package FenmeRo;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IClrInt;
import system.Type;

public class DatabaseType extends system.Enum implements java.lang.Cloneable, ITypeableImplementable, IClrInt
{
    /**
     * Filled by Class.forName on first use in either _GetType or writeObject, then reused by every
     * instance.
     */
    private static java.lang.Class databaseTypeClass;
    public Type _GetType() throws ClassNotFoundException
    {
        // The comparison is by class identity, so a subclass instance gets null instead of the
        // metadata singleton.
        return (((databaseTypeClass == null) ? (databaseTypeClass = java.lang.Class.forName("FenmeRo.DatabaseType")) : databaseTypeClass) == getClass()) ? DatabaseType.__Attrib._INSTANCE : null;
    }
    /**
     * The codes below are not contiguous (there is nothing for 2, 5 to 7, 9 or 10), so code that
     * loops over a numeric range will hit values that match no constant.
     */
    public int value__;
    public static final int DB_TYPE_SQLSERVER = 1;
    public static final int DB_TYPE_MYSQL = 3;
    public static final int DB_TYPE_ORACLE = 4;
    public static final int DB_TYPE_DB2 = 8;
    public static final int DB_TYPE_OTHER = 11;
    public static final int DB_TYPE_POSTGRESQL = 12;
    public static final int DB_TYPE_SQLCE = 13;
    public static final int DB_TYPE_VERTICA = 14;
    public static final int DB_TYPE_REDSHIFT = 15;
    public static final int DB_TYPE_ISERIES = 16;
    public static final int DB_TYPE_DATAHUB = 17;
    public static final int DB_TYPE_1010DATA = 18;
    public static final int DB_TYPE_OPENEDGE = 19;
    private void writeObject(java.io.ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            // Runs only after defaultWriteObject succeeds; any failure from either call, including
            // ClassNotFoundException, is rethrown unchecked.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (databaseTypeClass == null) ? (databaseTypeClass = java.lang.Class.forName("FenmeRo.DatabaseType")) : databaseTypeClass);
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        } 
    }
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * Leaves value__ at 0, which matches none of the declared codes.
     */
    public DatabaseType()
    {

    }
    public DatabaseType(int value__)
    {
        this.value__ = value__;
    }
    public void __ZeroInit__()
    {
        this.value__ = 0;
    }
    public boolean __Equals__(java.lang.Object obj)
    {
        if (obj instanceof DatabaseType)
        {
            DatabaseType other = (DatabaseType)obj;
            // Only the codes are compared; any object that is not a DatabaseType, null included,
            // gives false.
            return Compare.cmp(value__, other.value__);
        }
        else
        {
            return false;
        }
    }
    public void __Copy__(java.lang.Object obj)
    {
        // Casts without a check, so passing another type throws ClassCastException.
        DatabaseType other = (DatabaseType)obj;
        this.value__ = other.value__;
    }
    public java.lang.Object __Clone__()
    {
        // Builds a fresh instance and copies the code into it, so the clone and the original
        // change independently.
        system.ValueType val = new DatabaseType();
        val.__Copy__(this);
        return val;
    }
    public int __GetHashCode__()
    {
        // Hashes the boxed code, so equal codes give equal hashes, as __Equals__ requires.
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }
    public static DatabaseType Box(int value)
    {
        // Wraps any int, even one with no constant, e.g. Box(2).
        return new DatabaseType(value);
    }
    /**
     * The primary numeric value associated with this enum literal.
     */
    public void setValue(int value__)
    {
        this.value__ = value__;
    }
    /**
     * The primary numeric value associated with this enum literal.
     */
    public int getValue()
    {
        return this.value__;
    }
    /**
     * Unlike getValue, this returns the code boxed as an object.
     */
    public java.lang.Object GetValue()
    {
        return Boxer.Box(value__);
    }
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable ex) throws T
    {
        // The unchecked cast lets checked exceptions escape undeclared; the RuntimeException
        // return type lets callers write throw rethrow(ex).
        throw (T)ex;
    }
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {
        /**
         * Created once in the static initializer and shared by all callers.
         */
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        static
        {
            _INSTANCE = new __Attrib();
        }
        public void createTypeData()
        {
            addTypeData("FenmeRo.DatabaseType", "FenmeRo", 257, null, null, null);
            addBaseType("System.Enum");
        }
        protected boolean IsValueTypeImpl()
        {
            return true;
        }
        protected boolean IsEnumImpl()
        {
            return true;
        }
        public void createFieldData()
        {
            // Registers value__ first, then each of the thirteen code constants under the enum's
            // own type name.
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("DB_TYPE_SQLSERVER", "DB_TYPE_SQLSERVER", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_MYSQL", "DB_TYPE_MYSQL", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_ORACLE", "DB_TYPE_ORACLE", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_DB2", "DB_TYPE_DB2", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_OTHER", "DB_TYPE_OTHER", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_POSTGRESQL", "DB_TYPE_POSTGRESQL", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_SQLCE", "DB_TYPE_SQLCE", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_VERTICA", "DB_TYPE_VERTICA", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_REDSHIFT", "DB_TYPE_REDSHIFT", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_ISERIES", "DB_TYPE_ISERIES", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_DATAHUB", "DB_TYPE_DATAHUB", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_1010DATA", "DB_TYPE_1010DATA", "FenmeRo.DatabaseType", 32854, null);
            addFieldData("DB_TYPE_OPENEDGE", "DB_TYPE_OPENEDGE", "FenmeRo.DatabaseType", 32854, null);
        }
    }
}
