/*
 * Represents a set of months as a flags enum value type. Each month constant is its own bit in a
 * short, from January 1 up to December 2048, so months combine with bitwise OR and fit in the low
 * 12 bits. The value-type hooks for zeroing, equality, copying, cloning and hashing all read or
 * write only value__. The nested __Attrib marks the type as an enum and a value type and reports
 * FlagsAttribute on request.
 */
package FenmeRo;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.FlagsAttribute;
import system.IClrShort;
import system.IFlagsAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class MonthsOfTheYear extends system.Enum implements Cloneable, ITypeableImplementable, IClrShort, IFlagsAttribute {
    private static Class cachedClass = null;
    /**
     * Holds the combined bit pattern: January, March and December together are 1+4+2048 = 2053,
     * and 0 means no month.
     */
    public short value__ = 0;
    public static final short January = 1;
    public static final short February = 2;
    public static final short March = 4;
    public static final short April = 8;
    public static final short May = 16;
    public static final short June = 32;
    public static final short July = 64;
    public static final short August = 128;
    public static final short September = 256;
    public static final short October = 512;
    public static final short November = 1024;
    public static final short December = 2048;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Gives __Attrib._INSTANCE only for exactly this class; a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        if (cachedClass==null)
            cachedClass = Class.forName("FenmeRo.MonthsOfTheYear");
        if (cachedClass != this.getClass())
            return null;
        else
            return __Attrib._INSTANCE;
    }

    private void writeObject(ObjectOutputStream s)
    {
        try {
            s.defaultWriteObject();
            // Fields are written the default way first, then the end-of-serialization event fires;
            // any failure leaves unchecked through rethrow.
            FormatterServices.EndSerializationEvent(this, s,(cachedClass==null ? (cachedClass = Class.forName("FenmeRo.MonthsOfTheYear")) : cachedClass));
        }
        catch (Throwable __ex__) {
            throw rethrow(__ex__);
        }

    }


    public MonthsOfTheYear() {
    }

    public MonthsOfTheYear(short value__) {
        this.value__ = value__;
    }
    public void __ZeroInit__()  {
        value__ = 0;
    }
    /**
     * Equal only to another MonthsOfTheYear with the same bits; any other type, null included,
     * gives false.
     */
    public boolean __Equals__(Object o)  {
        if (o instanceof MonthsOfTheYear) {
            MonthsOfTheYear __val = (MonthsOfTheYear)o;
            if (Compare.cmp(value__, __val.value__))
                return true;
        }
        return false;
    }
    public void __Copy__(Object o)  {
        // Casts without checking, so an argument of another type throws ClassCastException.
        value__ = ((MonthsOfTheYear)o).value__;
    }
    /**
     * Builds an independent instance by copying value__ into a fresh object, so later changes to
     * either one don't affect the other.
     */
    public Object __Clone__()  {
        ValueType clonedObject = new MonthsOfTheYear();
        clonedObject.__Copy__(this);
        return clonedObject;
    }

    public int __GetHashCode__()  {
        // Hashes the boxed short, so equal values hash alike, in line with __Equals__.
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    /**
     * Wraps any short, including combinations such as 3 for January plus February, or bits that no
     * month uses.
     */
    public static MonthsOfTheYear Box(short  val) {
        return new MonthsOfTheYear(val);
    }

    public void setValue(short value)  {
        value__ = value;
    }

    public short getValue()  {
        return value__;
    }

    public Object GetValue() {
        return Boxer.Box(value__);
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }


    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        private static Type flagsAttributeType = null;

        /**
         * Always returns a one-element array. Slot 0 stays null unless attrType can hold a
         * FlagsAttribute; it then gets a new FlagsAttribute when inherit is false and a boxed true
         * when inherit is true. The FlagsAttribute Type is looked up once and cached.
         */
        public Object[] typeCustomAttribs(Type attrType, boolean inherit) {

            Object[] customAttribs = new Object[1];
            if(attrType.IsAssignableFrom((flagsAttributeType==null ? (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType))) {
                if (!inherit)
                {
                    customAttribs[0] = (new FlagsAttribute());
                }
                else
                {
                    if (attrType != null)
                        customAttribs[0] = Boxer.Box(true);
                }
            }
            return customAttribs;
        }

        public void createTypeData() {
            addTypeData("FenmeRo.MonthsOfTheYear", "FenmeRo", 257, "typeCustomAttribs", null, null);
            addBaseType("System.Enum");
        }

        protected boolean IsValueTypeImpl() {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }

        public void createFieldData() {
            // Registers value__ as System.Int16 and each of the twelve months as a field typed as
            // this enum.
            addFieldData("value__", "value__", "System.Int16", 1542, null);
            addFieldData("January", "January", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("February", "February", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("March", "March", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("April", "April", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("May", "May", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("June", "June", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("July", "July", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("August", "August", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("September", "September", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("October", "October", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("November", "November", "FenmeRo.MonthsOfTheYear", 32854, null);
            addFieldData("December", "December", "FenmeRo.MonthsOfTheYear", 32854, null);
        }
    }

}
