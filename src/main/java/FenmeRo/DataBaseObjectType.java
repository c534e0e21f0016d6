/*
 * Represents a bit-flag set of database object kinds as a single integer, value__, with enum-style
 * behaviour. The static constants give the single flags, and the copy, clone, equality and hash
 * helpers all work on that one integer. The nested __Attrib type publishes type, field and
 * custom-attribute metadata. _GetType hands out the shared __Attrib instance, so reflection sees
 * the enum and its FlagsAttribute.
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

public class DataBaseObjectType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute
{
    /**
     * Loaded by name on first use by either _GetType or writeObject and reused afterwards.
     */
    private static Class ownClass;
    public int value__;
    
    public int getValue() { return value__; }
    
    public void setValue(int v) { value__ = v; }
    
    public Object GetValue() { return Boxer.Box(value__); }
    
    public static DataBaseObjectType Box(int i) { return new DataBaseObjectType(i); }
    
    /**
     * Each flag is a distinct power of two, so kinds combine by OR; for example TABLE | VIEW gives
     * value__ 3, and (value__ & FUNC) != 0 tells whether FUNC is set.
     */
    public static final int TABLE = 1;
    public static final int VIEW = 2;
    public static final int FUNC = 4;
    public static final int SPROC = 8;
    
    public void __ZeroInit__() { value__ = 0; }
    
    /**
     * Returns false for null and for objects of another class because instanceof fails; otherwise
     * equality rests only on the two value__ fields.
     */
    public boolean __Equals__(Object o)
    {
        if(o instanceof DataBaseObjectType)
        {
            DataBaseObjectType dataBaseObjectType = (DataBaseObjectType)o;
            if(Compare.cmp(value__, dataBaseObjectType.value__)) return true;
        }
        return false;
    }
    
    public void __Copy__(Object _o)
    {
        DataBaseObjectType _dataBaseObjectType = (DataBaseObjectType)_o;
        value__ = _dataBaseObjectType.value__;
    }
    
    /**
     * Builds a zero-valued instance and lets __Copy__ fill in value__, so the clone holds the same
     * bits as a separate object.
     */
    public Object __Clone__()
    {
        DataBaseObjectType _dataBaseObjectType = new DataBaseObjectType();
        _dataBaseObjectType.__Copy__(this);
        return _dataBaseObjectType;
    }
    
    public int __GetHashCode__()
    {
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }
    
    public DataBaseObjectType() {}
    
    public DataBaseObjectType(int _value)
    {
        value__ = _value;
    }
    
    /**
     * Gives the shared __Attrib metadata only when the runtime class is exactly this one; an
     * instance of a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return ((ownClass == null ? (ownClass = Class.forName("FenmeRo.DataBaseObjectType")) : ownClass) ==
                getClass()) ? __Attrib._INSTANCE : null;
    }
    
    /**
     * Writes the fields by default serialization, then reports the end of serialization for this
     * type; any failure, including checked ones from Class.forName, is rethrown unchecked.
     */
    private void writeObject(ObjectOutputStream out)
	{
		try
		{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out,
				(ownClass == null ? (ownClass = Class.forName("FenmeRo.DataBaseObjectType")) : ownClass));
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public void createTypeData()
        {
            addTypeData("FenmeRo.DataBaseObjectType", "FenmeRo", 257, "typeCustomAttribs", null, null);
            addBaseType("System.Enum");
        }
        
        protected boolean IsValueTypeImpl() { return true; }
        
        protected boolean IsEnumImpl() { return true; }
        
        public void createFieldData()
        {
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("TABLE", "TABLE", "FenmeRo.DataBaseObjectType", 32854, null);
            addFieldData("VIEW", "VIEW", "FenmeRo.DataBaseObjectType", 32854, null);
            addFieldData("FUNC", "FUNC", "FenmeRo.DataBaseObjectType", 32854, null);
            addFieldData("SPROC", "SPROC", "FenmeRo.DataBaseObjectType", 32854, null);
        }
        
        public Object[] typeCustomAttribs(final Type attribType, final boolean inherit)
        {
            Object[] objArray = new Object[1];
            // The FlagsAttribute Type is looked up once and kept in flagsAttributeType; the test
            // asks whether the requested attribute type can accept FlagsAttribute.
            if(attribType.IsAssignableFrom(flagsAttributeType != null ? flagsAttributeType :
                    (flagsAttributeType = Type.GetType("System.FlagsAttribute", true))))
            {
                // With inherit false the slot gets a new FlagsAttribute, with inherit true it gets
                // boxed true, and when the types do not match the single slot stays null.
                if(!inherit) objArray[0] = new FlagsAttribute();
                else if(attribType != null) objArray[0] = Boxer.Box(true);
            }
            return objArray;
        }
        
        private static Type flagsAttributeType;
        
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
    }
}
