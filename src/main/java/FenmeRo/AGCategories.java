/*
 * Models a flags-style enumeration as a mutable wrapper around one int, value__, whose named bits
 * are the four int constants. Box and the constructors create instances, __Equals__ and
 * __GetHashCode__ work on value__, and __Clone__ copies through __Copy__. The nested __Attrib
 * singleton, reached through _GetType, describes the type to the clr runtime, including its
 * fields, its System.Enum base and a FlagsAttribute. _GetType and writeObject both fill the shared
 * cachedClass lazily.
 */
package FenmeRo;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class AGCategories extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute {
    private static Class cachedClass;
    public int value__;
    /**
     * Each constant is a distinct bit, so values combine with |; for example Numeric | Date gives
     * 1 + 8 = 9, and 9 & Text is 0.
     */
    public static final int Numeric = 1;
    public static final int Text = 2;
    public static final int DateTime = 4;
    public static final int Date = 8;
    public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
    public Type _GetType() throws ClassNotFoundException {
        // Returns the shared __Attrib descriptor only when the runtime class is exactly
        // AGCategories; a subclass instance fails the identity test and gets null.
        return ((cachedClass == null?(cachedClass = Class.forName("FenmeRo.AGCategories")):cachedClass) != getClass()?0:1) != 0?__Attrib._INSTANCE:null;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            // value__ is written by the default write before the end-of-serialization event runs,
            // and the checked ClassNotFoundException that Class.forName can throw is rethrown
            // unchanged by the catch.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, cachedClass==null?(cachedClass = Class.forName("FenmeRo.AGCategories")):cachedClass);
        } catch (Throwable __e) {
            throw sneakyThrow(__e);
        } 
    }

    public AGCategories() {
    }

    public AGCategories(int value__) {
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
        if (o instanceof AGCategories) {
            AGCategories __val = (AGCategories)o;
            if (Compare.cmp(value__, __val.value__)) return true;
        }
        return false;
    }

    public void __Copy__(Object o) {
        this.value__ = (((AGCategories)o).value__);
    }

    public Object __Clone__() {
        AGCategories o = new AGCategories();
        o.__Copy__(this);
        return o;
    }

    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }

    public static AGCategories Box(int value) {
        return new AGCategories(value);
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
     * The unchecked cast lets a checked Throwable leave a method that declares none; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T
        {
        	throw (T) e;
        }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        public Object[] typeCustomAttribs(Type attribType, boolean inherit) {
            // The result always has one slot, left null unless attribType is FlagsAttribute or a
            // supertype of it; that type is looked up once and kept in flagsAttributeType.
            Object[] previous = new Object[1];
            if (attribType.IsAssignableFrom((flagsAttributeType==null?(flagsAttributeType = Type.GetType("System.FlagsAttribute",true)):flagsAttributeType))) {
                // With inherit false the slot gets a new FlagsAttribute; with inherit true it gets
                // a boxed true instead.
                if (!inherit) previous[0] = new FlagsAttribute(); else
                if (attribType != null) previous[0]=Boxer.Box(true);
            }
    	    return previous;
        }
        private static Type flagsAttributeType;

        public void createTypeData() {
            addTypeData("FenmeRo.AGCategories", "FenmeRo", 257, "typeCustomAttribs", null, null);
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
            addFieldData("value__","value__","System.Int32",1542,null);
            addFieldData("Numeric","Numeric","FenmeRo.AGCategories",32854,null);
            addFieldData("Text","Text","FenmeRo.AGCategories",32854,null);
            addFieldData("DateTime","DateTime","FenmeRo.AGCategories",32854,null);
            addFieldData("Date","Date","FenmeRo.AGCategories",32854,null);
        }

    }
}
