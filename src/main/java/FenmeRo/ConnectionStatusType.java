/*
 * Wraps a connection status code in a mutable int field, value__, with three named codes. Box and
 * the constructors create instances, __Equals__ and __GetHashCode__ work on value__ alone, and
 * __Clone__ copies through __Copy__. _GetType hands out the nested __Attrib singleton, which
 * registers the type name, its System.Enum base and its field list, with null where AGCategories
 * names an attribute method.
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

public class ConnectionStatusType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt {
    private static Class cachedClass;
    public int value__;
    /**
     * Codes run from 1 to 3, so the 0 left by the no-argument constructor or by __ZeroInit__
     * matches none of them.
     */
    public static final int CS_TYPE_INVALID = 1;
    public static final int CS_TYPE_NOCONNECT = 2;
    public static final int CS_TYPE_CONNECT = 3;
    public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
    public Type _GetType() throws ClassNotFoundException {
        return ((cachedClass == null?(cachedClass = Class.forName("FenmeRo.ConnectionStatusType")):cachedClass) != getClass()?0:1) != 0?__Attrib._INSTANCE:null;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            // cachedClass is shared with _GetType, so whichever runs first does the Class.forName
            // lookup; a failure there is rethrown unchecked by sneakyThrow.
            FormatterServices.EndSerializationEvent(this, stream, cachedClass==null?(cachedClass = Class.forName("FenmeRo.ConnectionStatusType")):cachedClass);
        } catch (Throwable __e) {
            throw sneakyThrow(__e);
        } 
    }

    public ConnectionStatusType() {
    }

    public ConnectionStatusType(int value__) {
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
        // A null argument or one of another type fails instanceof and returns false, so only
        // value__ decides equality.
        if (o instanceof ConnectionStatusType) {
            ConnectionStatusType __val = (ConnectionStatusType)o;
            if (Compare.cmp(value__, __val.value__)) return true;
        }
        return false;
    }

    public void __Copy__(Object o) {
        this.value__ = (((ConnectionStatusType)o).value__);
    }

    public Object __Clone__() {
        ConnectionStatusType o = new ConnectionStatusType();
        o.__Copy__(this);
        return o;
    }

    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }

    /**
     * There is no range check: Box(7) yields an instance holding 7 even though no code has that
     * value.
     */
    public static ConnectionStatusType Box(int value) {
        return new ConnectionStatusType(value);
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

    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T
        {
        	throw (T) e;
        }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("FenmeRo.ConnectionStatusType", "FenmeRo", 257, null, null, null);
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
            // value__ is registered as System.Int32, and each of the three codes after it as a
            // field of the enum type itself.
            addFieldData("value__","value__","System.Int32",1542,null);
            addFieldData("CS_TYPE_INVALID","CS_TYPE_INVALID","FenmeRo.ConnectionStatusType",32854,null);
            addFieldData("CS_TYPE_NOCONNECT","CS_TYPE_NOCONNECT","FenmeRo.ConnectionStatusType",32854,null);
            addFieldData("CS_TYPE_CONNECT","CS_TYPE_CONNECT","FenmeRo.ConnectionStatusType",32854,null);
        }

    }
}
