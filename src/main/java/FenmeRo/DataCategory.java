/*
 * An integer-backed enumeration of data categories that is also marked as a flags type. Each
 * instance holds its value in value__, and the named constants are plain ints, so callers mix raw
 * ints with boxed instances through Box, getValue and GetValue. Equality, copying, cloning and
 * hashing all depend only on value__. The nested __Attrib singleton reports the type as a value
 * type and an enum, lists value__ and each constant as fields, and answers custom-attribute
 * queries with a FlagsAttribute.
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

public class DataCategory extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute
{
    private static Class cachedClass;
    /**
     * The only instance state; a zero-initialised instance holds 0, which equals None.
     */
    public int value__;
    public static final int None = 0;
    public static final int Numeric = 131;
    public static final int Text = 200;
    public static final int DateTime = 135;
    public static final int Bit = 8;
    public static final int GUID = 16;
    public static final int LongText = 201;
    public static final int Time = 134;
    /**
     * All is 223 (binary 11011111), so a mask test against All covers Bit (8), GUID (16) and the
     * low categories, but neither NumericList (1024) nor TextList (2048).
     */
    public static final int All = 223;
    public static final int NumericList = 1024;
    public static final int TextList = 2048;

    // class version number
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
        // Resolved on first call and cached in the static field that writeObject also reads.
        if (cachedClass == null) {
            cachedClass = Class.forName("FenmeRo.DataCategory");
        }

        // only the exact class gets this type info, subclasses get null
        if (cachedClass != this.getClass()) {
            return null;
        } else {
            return __Attrib._INSTANCE;
        }
    }

    /**
     * Runs during Java serialization: only value__ is instance state, so defaultWriteObject writes
     * that int before the end-of-serialization call.
     */
    private void writeObject(ObjectOutputStream oos) {
        try {
            oos.defaultWriteObject();

            // signal completion of custom serialization for this event
            FormatterServices.EndSerializationEvent(this, oos, cachedClass == null ? (cachedClass = Class.forName("FenmeRo.DataCategory")) : cachedClass);
        } catch (Throwable th) {
            // Checked exceptions from serialization leave unwrapped through the generic rethrow
            // below.
            throw rethrow(th);
        }
    }
    
    /**
     * The no-argument form leaves value__ at 0, so it and new DataCategory(0) compare equal under
     * __Equals__.
     */
    public DataCategory() { }
    public DataCategory(int value__) { this.value__ = value__; }

    /**
     * Resets an existing instance to 0, the None value, without allocating a new one.
     */
    public void __ZeroInit__() {
        this.value__ = 0;
    }

    /**
     * A null or any object that is not a DataCategory falls straight through to false.
     */
    public boolean __Equals__(Object obj) {
        if (obj instanceof DataCategory) {
            DataCategory val = (DataCategory) obj;
            // Compares only the two ints, so new DataCategory(131) equals any other instance
            // holding 131.
            if (Compare.cmp(this.value__, val.value__)) return true;
        }

        return false;
    }

    public void __Copy__(Object param) {
        // A param that is not a DataCategory throws ClassCastException, and a null one throws
        // NullPointerException on the read below.
        DataCategory val = (DataCategory) param;
        this.value__ = val.value__;
    }
    
    /**
     * Builds a new instance and copies value__ into it, so setValue on the clone leaves this
     * instance unchanged.
     */
    public Object __Clone__() {
        DataCategory val = new DataCategory();
        val.__Copy__(this);
        return val;
    }

    /**
     * Boxes value__ and hashes that, so the hash depends on the int alone, the same input
     * __Equals__ compares.
     */
    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }
    
    /**
     * Wraps a raw constant, for example Box(Text) gives an instance whose getValue returns 200.
     */
    public static DataCategory Box(int value) {
        return new DataCategory(value);
    }

    public void setValue(int value) {
        this.value__ = value;
    }

    public int getValue() {
        return this.value__;
    }

    /**
     * Unlike getValue, returns the value boxed as an Object for callers that need a reference.
     */
    public Object GetValue() {
        return Boxer.Box(value__);
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final __Attrib _INSTANCE = new __Attrib(); // singleton

        // class version number
        public static final long versionSignature = 1355918497L;

        /**
         * Resolved lazily on the first typeCustomAttribs call and then reused.
         */
        private static Type flagsAttributeType;

        /**
         * Always returns a one-element array; the slot stays null unless the requested type is
         * assignable from FlagsAttribute.
         */
        public Object[] typeCustomAttribs(Type type, boolean inherit) {
            Object[] cas = new Object[1];
            if (type.IsAssignableFrom(flagsAttributeType != null ? flagsAttributeType : (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)))) {
                // With inherit false the caller receives a new FlagsAttribute instance; with
                // inherit true it receives a boxed true instead.
                if (!inherit) {
                    cas[0] = new FlagsAttribute();
                } else {
                    if (type != null) {
                        cas[0] = Boxer.Box(true);
                    }
                }
            }
            // A type that does not match still yields an array of length one, holding null, not an
            // empty array.
            return cas;
        }

        public void createTypeData() {
            addTypeData("FenmeRo.DataCategory",
                    "FenmeRo",
                    257,
                    "typeCustomAttribs",
                    null,
                    null);

            addBaseType("System.Enum");
        }

        /**
         * Together with IsEnumImpl, makes runtime type queries treat DataCategory as an enum value
         * type even though it is a Java class.
         */
        protected boolean IsValueTypeImpl() {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }

        /**
         * value__ is listed first, then each named constant typed as DataCategory itself, in the
         * same order as the Java constants.
         */
        public void createFieldData() {
            addFieldData("value__",
                    "value__",
                    "System.Int32",
                    1542,
                    null);

            addFieldData("None",
                    "None",
                    "FenmeRo.DataCategory",
                    32854,
                    null);

            addFieldData("Numeric",
                    "Numeric",
                    "FenmeRo.DataCategory",
                    32854,
                    null);

            addFieldData("Text",
                    "Text",
                    "FenmeRo.DataCategory",
                    32854,
                    null);

            addFieldData("DateTime",
                    "DateTime",
                    "FenmeRo.DataCategory",
                    32854,
                    null);

            addFieldData("Bit",
                    "Bit",
                    "FenmeRo.DataCategory",
                    32854,
                    null);

            addFieldData("GUID",
                    "GUID",
                    "FenmeRo.DataCategory",
                    32854,
                    null);

            addFieldData("LongText",
                    "LongText",
                    "FenmeRo.DataCategory",
                    32854,
                    null);

            addFieldData("Time",
                    "Time",
                    "FenmeRo.DataCategory",
                    32854,
                    null);

            addFieldData("All",
                    "All",
                    "FenmeRo.DataCategory",
                    32854,
                    null);

            addFieldData("NumericList",
                    "NumericList",
                    "FenmeRo.DataCategory",
                    32854,
                    null);

            addFieldData("TextList",
                    "TextList",
                    "FenmeRo.DataCategory",
                    32854,
                    null);
        }
    }
}
