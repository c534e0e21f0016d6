/*
 * Holds one MySQL type code as a mutable int, value__, shaped like an enum value type, with the
 * codes given as int constants. Callers build one with Box or a constructor and read or write it
 * with getValue and setValue. __Equals__, __Copy__, __Clone__ and __GetHashCode__ all look only at
 * value__. The nested __Attrib singleton supplies type and field metadata, which _GetType hands
 * out, and writeObject handles Java serialization.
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

public class MySqlDbType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt{

/**
 * The first call loads this class by name into classCache, and later calls reuse it. Metadata
 * comes back only when the runtime class is exactly MySqlDbType, so a subclass instance gets null.
 */
public Type _GetType() throws ClassNotFoundException{ if(classCache == null ? (classCache = Class.forName("FenmeRo.MySqlDbType")) == this.getClass() : classCache == this.getClass()) return MySqlDbType.__Attrib._INSTANCE; return null; }

/**
 * Shared by _GetType and writeObject, and null until one of them first runs.
 */
private static Class classCache;

public MySqlDbType(){
}

/**
 * Starts at 0, which matches none of the constants below, and is never checked, so any int may be
 * stored here.
 */
public int value__;

public void setValue(int value){
        value__ = value;
    }

public int getValue(){
        return value__;
    }

public MySqlDbType(int value__) {
        this.value__ = value__;
    }

public void __ZeroInit__(){value__ = 0;}

/**
 * instanceof makes the result false for null or any other type; otherwise the two codes go to
 * Compare.cmp.
 */
public boolean __Equals__(Object obj){return obj instanceof MySqlDbType && Compare.cmp(value__, ((MySqlDbType)obj).value__);}

/**
 * The cast means another type throws ClassCastException and null throws NullPointerException.
 */
public void __Copy__(Object obj){value__ = ((MySqlDbType)obj).value__;}

/**
 * Creates a fresh holder and copies the code into it, so later changes to the clone leave this one
 * alone.
 */
public Object __Clone__(){MySqlDbType obj = new MySqlDbType();obj.__Copy__(this);return obj;}

/**
 * The hash is taken from the boxed code alone, which keeps it consistent with __Equals__.
 */
public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

/**
 * Wraps a raw code in a new holder, e.g. Box(MySqlDbType.Blob) holds 252.
 */
public static MySqlDbType Box(int value__){
    return new MySqlDbType(value__);
}

public Object GetValue(){ return Boxer.Box(value__);}

/**
 * These are plain ints, not instances, so store one with setValue or Box. They are not contiguous
 * (Byte is 1, UByte is 501), so they cannot serve as array indexes or a range.
 */
public static final int Binary = 600;

public static final int Bit = 16;

public static final int Blob = 252;

public static final int Byte = 1;

public static final int Date = 10;

public static final int Double = 5;

public static final int Enum = 247;

public static final int Float = 4;

public static final int Geometry = 255;

public static final int Guid = 800;

public static final int Int16 = 2;

public static final int Int24 = 9;

public static final int Int32 = 3;

public static final int Int64 = 8;

public static final int LongBlob = 251;

public static final int LongText = 751;

public static final int MediumBlob = 250;

public static final int MediumText = 750;

public static final int NewDecimal = 246;

public static final int Set = 248;

public static final int String = 254;

public static final int Time = 11;

public static final int Timestamp = 7;

public static final int TinyBlob = 249;

public static final int TinyText = 749;

public static final int UByte = 501;

public static final int UInt16 = 502;

public static final int UInt24 = 509;

public static final int UInt32 = 503;

public static final int UInt64 = 508;

public static final int VarString = 15;

public static final int Year = 13;

public static final int BigInt = 20;

public static final int Decimal = 14;

public static final int Char = 129;

public static final int DateTime = 135;

public static final int VarChar = 200;

public static final int VarBinary = 204;

public static final int Text = 203;

public static final int Newdate = 133;

/**
 * Describes the type as a value type and an enum whose base is System.Enum, and lists its fields.
 */
public static class __Attrib extends TypeInfo implements Cloneable{
public static final MySqlDbType.__Attrib _INSTANCE = new MySqlDbType.__Attrib();

public static final long versionSignature = 1355918497L;

 public void createTypeData() {
                super.addTypeData("FenmeRo.MySqlDbType", "FenmeRo", 257, null, null, null);
                addBaseType("System.Enum");
            }

@Override
            protected boolean IsValueTypeImpl() {
                return true;
            }

@Override
            protected boolean IsEnumImpl() {
                return true;
            }

 public void createFieldData() {
                // value__ is registered first as System.Int32, then each constant typed as
                // MySqlDbType, in declaration order. A new constant needs its own entry here to
                // show up in the metadata.
                super.addFieldData("value__", "value__", "System.Int32", 1542, null);
                super.addFieldData("Binary", "Binary", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Bit", "Bit", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Blob", "Blob", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Byte", "Byte", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Date", "Date", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Double", "Double", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Enum", "Enum", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Float", "Float", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Geometry", "Geometry", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Guid", "Guid", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Int16", "Int16", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Int24", "Int24", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Int32", "Int32", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Int64", "Int64", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("LongBlob", "LongBlob", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("LongText", "LongText", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("MediumBlob", "MediumBlob", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("MediumText", "MediumText", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("NewDecimal", "NewDecimal", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Set", "Set", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("String", "String", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Time", "Time", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Timestamp", "Timestamp", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("TinyBlob", "TinyBlob", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("TinyText", "TinyText", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("UByte", "UByte", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("UInt16", "UInt16", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("UInt24", "UInt24", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("UInt32", "UInt32", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("UInt64", "UInt64", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("VarString", "VarString", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Year", "Year", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("BigInt", "BigInt", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Decimal", "Decimal", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Char", "Char", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("DateTime", "DateTime", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("VarChar", "VarChar", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("VarBinary", "VarBinary", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Text", "Text", "FenmeRo.MySqlDbType", 32854, null);
        super.addFieldData("Newdate", "Newdate", "FenmeRo.MySqlDbType", 32854, null);
    }
}

/**
 * Writes the default fields, which means value__, then reports the end of serialization with this
 * object, the stream and the class.
 */
private void writeObject(ObjectOutputStream o){
            try{
                o.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, o, (classCache == null ? (classCache = Class.forName("FenmeRo.MySqlDbType")) : classCache));
            }catch(Throwable ex){
                // Any failure, including a checked IOException or ClassNotFoundException, leaves
                // unchecked through rethrow.
                throw rethrow(ex);
            }
        }

// Rethrows any throwable without having to declare it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(ex).
        throw (T) thrown;
    }

/**
 * Fixed, so Java serialization checks this number instead of one computed from the class shape.
 */
public static final long serialVersionUID = 13303790L;

public static final long versionSignature = 1355918497L;

}
