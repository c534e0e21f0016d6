/*
 * Holds one PostgreSQL type code in the int value__, built as an enum-like value holder whose
 * codes are int constants. Box and the constructors create holders, and equality, copying, cloning
 * and hashing depend on the code alone. _GetType returns the metadata built by the nested __Attrib
 * singleton, and writeObject writes the code during Java serialization.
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

public class NpgsqlDbType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt{

/**
 * Caches this class in classCache on first use. The metadata singleton is returned only for an
 * exact NpgsqlDbType, so any subclass gets null.
 */
public Type _GetType() throws ClassNotFoundException{ if(classCache == null ? (classCache = Class.forName("FenmeRo.NpgsqlDbType")) == this.getClass() : classCache == this.getClass()) return NpgsqlDbType.__Attrib._INSTANCE; return null; }

private static Class classCache;

public NpgsqlDbType(){
}

/**
 * Never validated: setValue and the constructor take any int, including ones no constant names.
 */
public int value__;

public void setValue(int value){
        value__ = value;
    }

public int getValue(){
        return value__;
    }

public NpgsqlDbType(int value__) {
        this.value__ = value__;
    }

/**
 * Puts the holder back in the state the no-argument constructor leaves it, code 0, which matches
 * none of the constants.
 */
public void __ZeroInit__(){value__ = 0;}

/**
 * Null and objects of other types fail the instanceof test and give false before any cast.
 */
public boolean __Equals__(Object obj){return obj instanceof NpgsqlDbType && Compare.cmp(value__, ((NpgsqlDbType)obj).value__);}

/**
 * Only the code is taken from obj, and an obj of the wrong type makes the cast throw.
 */
public void __Copy__(Object obj){value__ = ((NpgsqlDbType)obj).value__;}

/**
 * The result is a separate holder, so setting its value later does not touch this one.
 */
public Object __Clone__(){NpgsqlDbType obj = new NpgsqlDbType();obj.__Copy__(this);return obj;}

public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

/**
 * Unrelated to the Box constant below, which is only an int; Box(NpgsqlDbType.Uuid) yields a
 * holder with code 27.
 */
public static NpgsqlDbType Box(int value__){
    return new NpgsqlDbType(value__);
}

public Object GetValue(){ return Boxer.Box(value__);}

public static final int Abstime = 33;

/**
 * This equals Integer.MIN_VALUE, with only the sign bit set. Every other constant here lies
 * between 1 and 34, so its bits never overlap theirs.
 */
public static final int Array = -2147483648;

public static final int Bigint = 1;

public static final int Bit = 25;

public static final int Boolean = 2;

public static final int Box = 3;

public static final int Bytea = 4;

public static final int Char = 6;

public static final int Circle = 5;

public static final int Date = 7;

public static final int Double = 8;

public static final int Inet = 24;

public static final int Integer = 9;

public static final int Interval = 30;

public static final int Line = 10;

public static final int LSeg = 11;

public static final int MacAddr = 34;

public static final int Money = 12;

public static final int Name = 32;

public static final int Numeric = 13;

public static final int Oidvector = 29;

public static final int Path = 14;

public static final int Point = 15;

public static final int Polygon = 16;

public static final int Real = 17;

public static final int Refcursor = 23;

public static final int Smallint = 18;

public static final int Text = 19;

public static final int Time = 20;

public static final int Timestamp = 21;

public static final int TimestampTZ = 26;

public static final int TimeTZ = 31;

public static final int Uuid = 27;

public static final int Varchar = 22;

public static final int Xml = 28;

/**
 * Its _INSTANCE is created once when the class loads, and it is what _GetType returns.
 */
public static class __Attrib extends TypeInfo implements Cloneable{
public static final NpgsqlDbType.__Attrib _INSTANCE = new NpgsqlDbType.__Attrib();

public static final long versionSignature = 1355918497L;

 public void createTypeData() {
                super.addTypeData("FenmeRo.NpgsqlDbType", "FenmeRo", 257, null, null, null);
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
                // The entries after value__ mirror the constants above one for one and in the same
                // order. Keep the two lists together when adding or renaming a constant.
                super.addFieldData("value__", "value__", "System.Int32", 1542, null);
                super.addFieldData("Abstime", "Abstime", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Array", "Array", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Bigint", "Bigint", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Bit", "Bit", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Boolean", "Boolean", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Box", "Box", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Bytea", "Bytea", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Char", "Char", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Circle", "Circle", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Date", "Date", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Double", "Double", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Inet", "Inet", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Integer", "Integer", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Interval", "Interval", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Line", "Line", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("LSeg", "LSeg", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("MacAddr", "MacAddr", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Money", "Money", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Name", "Name", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Numeric", "Numeric", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Oidvector", "Oidvector", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Path", "Path", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Point", "Point", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Polygon", "Polygon", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Real", "Real", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Refcursor", "Refcursor", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Smallint", "Smallint", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Text", "Text", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Time", "Time", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Timestamp", "Timestamp", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("TimestampTZ", "TimestampTZ", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("TimeTZ", "TimeTZ", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Uuid", "Uuid", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Varchar", "Varchar", "FenmeRo.NpgsqlDbType", 32854, null);
        super.addFieldData("Xml", "Xml", "FenmeRo.NpgsqlDbType", 32854, null);
    }
}

/**
 * After the default fields are written, FormatterServices is given this object, the stream and the
 * cached class. Class.forName runs here too if classCache is still null.
 */
private void writeObject(ObjectOutputStream o){
            try{
                o.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, o, (classCache == null ? (classCache = Class.forName("FenmeRo.NpgsqlDbType")) : classCache));
            }catch(Throwable ex){
                // Whatever is caught, checked or not, is passed on unchanged without a throws
                // clause.
                throw rethrow(ex);
            }
        }

// Rethrows any throwable without having to declare it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so the caught throwable itself is thrown.
        throw (T) thrown;
    }

/**
 * A fixed number that Java serialization checks between stream and class, and it matches the one
 * in MySqlDbType.
 */
public static final long serialVersionUID = 13303790L;

public static final long versionSignature = 1355918497L;

}
