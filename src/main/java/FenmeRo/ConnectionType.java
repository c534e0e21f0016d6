/*
 * Holds a database connection kind as a single mutable int, value__, with fifteen named codes.
 * Instances come from Box or the constructors, are compared and hashed on value__, and are
 * duplicated by __Clone__, which starts from a zero value and lets __Copy__ overwrite it. The
 * nested __Attrib singleton, returned by _GetType only for exact ConnectionType instances,
 * supplies the type and field data. writeObject writes value__ and then signals the end of
 * serialization, sharing the lazily loaded cachedClass with _GetType.
 */
package FenmeRo;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ConnectionType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt {
    private static Class cachedClass;
    public int value__;
    /**
     * Codes run from 1 to 9 and from 11 to 16; no constant uses 10, and the default 0 matches none
     * of them.
     */
    public static final int CN_TYPE_OLEDB = 1;
    public static final int CN_TYPE_ODBC = 2;
    public static final int CN_TYPE_MYSQL = 3;
    public static final int CN_TYPE_ADODB = 4;
    public static final int CN_TYPE_JDBC = 5;
    public static final int CN_TYPE_ORACLE = 6;
    public static final int CN_TYPE_POSTGRESQL = 7;
    public static final int CN_TYPE_DB2 = 8;
    public static final int CN_TYPE_SQLSERVER = 9;
    public static final int CN_TYPE_VERTICA = 11;
    public static final int CN_TYPE_REDSHIFT = 12;
    public static final int CN_TYPE_ISERIES = 13;
    public static final int CN_TYPE_DATAHUB = 14;
    public static final int CN_TYPE_1010DATA = 15;
    public static final int CN_TYPE_OPENEDGE = 16;
    /**
     * Java serialization checks serialVersionUID when a stream is read back into this class.
     */
    public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
    public Type _GetType() throws ClassNotFoundException {
        // getClass() is compared with the loaded class by identity, so a subclass instance gets
        // null rather than the descriptor.
        return ((cachedClass == null?(cachedClass = Class.forName("FenmeRo.ConnectionType")):cachedClass) != getClass()?0:1) != 0?__Attrib._INSTANCE:null;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, cachedClass==null?(cachedClass = Class.forName("FenmeRo.ConnectionType")):cachedClass);
        } catch (Throwable __e) {
            throw sneakyThrow(__e);
        } 
    }

    public ConnectionType() {
    }

    public ConnectionType(int value__) {
        {
            this.value__ = value__;
        }
    }

    // 
    // instance fields initialization method
    //     
    public void __ZeroInit__() {
        {
            value__ = 0;
        }
    }
    //
    // Methods
    //
    public boolean __Equals__(Object o) {
        if (o instanceof ConnectionType) {
            ConnectionType __val = (ConnectionType)o;
            if (Compare.cmp(value__, __val.value__)) return true;
        }
        return false;
    }

    public void __Copy__(Object o) {
        // A non-ConnectionType argument throws ClassCastException and null throws
        // NullPointerException; in both cases value__ stays unchanged.
        this.value__ = (((ConnectionType)o).value__);
    }

    public Object __Clone__() {
        ConnectionType o = new ConnectionType();
        o.__Copy__(this);
        return o;
    }

    public int __GetHashCode__() {
        // Hashes the boxed value__, so the hash depends on the stored code alone.
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }

    public static ConnectionType Box(int value) {
        return new ConnectionType(value);
    }

    public void setValue(int value__) {
        this.value__ = value__;
    }
    
    public int getValue() {
        return this.value__;
    }

    public Object GetValue() {
        return Boxer.Box(value__);
    }

    
    /**
     * A checked exception from writeObject, such as ClassNotFoundException, passes through
     * unchanged, since this cast is not checked at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T
        {
        	throw (T) e;
        }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            // Passes null where AGCategories passes the name of its attribute method.
            addTypeData("FenmeRo.ConnectionType", "FenmeRo", 257, null, null, null);
            addBaseType("System.Enum");
        }

        // 
        // type declaration modifiers
        //     
        protected boolean IsValueTypeImpl() {
            return false|true;
        }

        protected boolean IsEnumImpl() {
            return false|true;
        }

        public void createFieldData() {
            // Registers value__ and then all fifteen codes, each typed as ConnectionType, in the
            // order they are declared.
            addFieldData("value__","value__","System.Int32",1542,null);
            addFieldData("CN_TYPE_OLEDB","CN_TYPE_OLEDB","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_ODBC","CN_TYPE_ODBC","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_MYSQL","CN_TYPE_MYSQL","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_ADODB","CN_TYPE_ADODB","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_JDBC","CN_TYPE_JDBC","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_ORACLE","CN_TYPE_ORACLE","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_POSTGRESQL","CN_TYPE_POSTGRESQL","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_DB2","CN_TYPE_DB2","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_SQLSERVER","CN_TYPE_SQLSERVER","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_VERTICA","CN_TYPE_VERTICA","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_REDSHIFT","CN_TYPE_REDSHIFT","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_ISERIES","CN_TYPE_ISERIES","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_DATAHUB","CN_TYPE_DATAHUB","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_1010DATA","CN_TYPE_1010DATA","FenmeRo.ConnectionType",32854,null);
            addFieldData("CN_TYPE_OPENEDGE","CN_TYPE_OPENEDGE","FenmeRo.ConnectionType",32854,null);
        }

    }
}
