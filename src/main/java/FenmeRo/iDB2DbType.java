/*
 * Models the iDB2DbType enumeration as a mutable value object wrapping one int in value__, with
 * the named members kept as plain int codes. Equality, copying, cloning and hashing all go through
 * value__ alone, so two instances holding the same code behave as the same value. Box, getValue
 * and GetValue convert between the object and its int or boxed form. The nested __Attrib
 * descriptor reports the type as an enum and a value type, with one field entry per constant plus
 * value__.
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
import system.ValueType;

@SuppressWarnings("serial")
public class iDB2DbType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
{
  /**
   * Public and mutable; its default 0 matches no named constant, so an instance from the
   * no-argument constructor or __ZeroInit__ holds an unnamed code.
   */
  public int value__;
  /**
   * Constants are ints, not iDB2DbType instances, so wrap one with Box to get an object; the 26
   * codes cover 1 through 26 with each used once, declared alphabetically rather than in numeric
   * order.
   */
  public static final int iDB2BigInt = 1;
  public static final int iDB2Binary = 18;
  public static final int iDB2Blob = 20;
  public static final int iDB2Char = 6;
  public static final int iDB2CharBitData = 8;
  public static final int iDB2Clob = 21;
  public static final int iDB2DataLink = 23;
  public static final int iDB2Date = 12;
  public static final int iDB2DbClob = 22;
  public static final int iDB2DecFloat16 = 24;
  public static final int iDB2DecFloat34 = 25;
  public static final int iDB2Decimal = 4;
  public static final int iDB2Double = 17;
  public static final int iDB2Graphic = 10;
  public static final int iDB2Integer = 2;
  public static final int iDB2Numeric = 5;
  public static final int iDB2Real = 16;
  public static final int iDB2Rowid = 15;
  public static final int iDB2SmallInt = 3;
  public static final int iDB2Time = 13;
  public static final int iDB2TimeStamp = 14;
  public static final int iDB2VarBinary = 19;
  public static final int iDB2VarChar = 7;
  public static final int iDB2VarCharBitData = 9;
  public static final int iDB2VarGraphic = 11;
  public static final int iDB2Xml = 26;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  private static Class thisClass;

  public Type _GetType() throws ClassNotFoundException
  {
    return !((thisClass == null) ? (thisClass = Class.forName("FenmeRo.iDB2DbType")) : thisClass)
      .equals(getClass()) ? null : __Attrib._INSTANCE;
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try {
      stream.defaultWriteObject();

      FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? 
        (thisClass = Class.forName("FenmeRo.iDB2DbType")) : thisClass);
    }
    catch (Throwable locTry)
    {
      throw rethrow(locTry);
    }
  }

  public iDB2DbType()
  {
  }

  public iDB2DbType(int __value)
  {
    this.value__ = __value;
  }

  public void __ZeroInit__()
  {
    this.value__ = 0;
  }

  public boolean __Equals__(Object obj)
  {
    // Only another iDB2DbType can be equal: a null argument or a boxed Integer with the same
    // number fails instanceof and returns false.
    if ((obj instanceof iDB2DbType)) {
      iDB2DbType other = (iDB2DbType)obj;
      if (Compare.cmp(this.value__, other.value__))
        return true;
    }
    return false;
  }

  public void __Copy__(Object arg)
  {
    // The cast is unchecked, so an argument of any other class throws ClassCastException and null
    // throws NullPointerException.
    this.value__ = ((iDB2DbType)arg).value__;
  }

  /**
   * Builds a separate instance and copies value__ into it, so a later setValue on either one
   * leaves the other unchanged.
   */
  public Object __Clone__()
  {
    ValueType clonedObject = new iDB2DbType();
    clonedObject.__Copy__(this);
    return clonedObject;
  }

  public int __GetHashCode__()
  {
    // The hash is computed from the boxed value__ alone, matching __Equals__, which compares
    // nothing else.
    return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
  }

  /**
   * Accepts any int, not only the defined codes; Box(99) yields an instance that no constant
   * names.
   */
  public static iDB2DbType Box(int val)
  {
    return new iDB2DbType(val);
  }

  public void setValue(int val) {
    this.value__ = val;
  }

  public int getValue() {
    return this.value__;
  }

  /**
   * Returns the boxed Object form, while getValue above returns the primitive int.
   */
  public Object GetValue() {
    return Boxer.Box(this.value__);
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      // Registers System.Enum as the base type; the two Impl overrides below mark the type as a
      // value type and as an enum.
      super.addTypeData("FenmeRo.iDB2DbType", "FenmeRo", 257, null, null, null);

      super.addBaseType("System.Enum");
    }

    protected boolean IsValueTypeImpl() {
      return true;
    }

    protected boolean IsEnumImpl()
    {
      return true;
    }

    public void createFieldData()
    {
      // value__ comes first, typed System.Int32. Each constant follows, typed as iDB2DbType with
      // the same flag value, in declaration order. The entries carry no numeric values, so a
      // constant's code is known only from its Java field.
      super.addFieldData("value__", "value__", "System.Int32", 1542, null);

      super.addFieldData("iDB2BigInt", "iDB2BigInt", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Binary", "iDB2Binary", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Blob", "iDB2Blob", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Char", "iDB2Char", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2CharBitData", "iDB2CharBitData", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Clob", "iDB2Clob", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2DataLink", "iDB2DataLink", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Date", "iDB2Date", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2DbClob", "iDB2DbClob", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2DecFloat16", "iDB2DecFloat16", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2DecFloat34", "iDB2DecFloat34", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Decimal", "iDB2Decimal", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Double", "iDB2Double", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Graphic", "iDB2Graphic", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Integer", "iDB2Integer", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Numeric", "iDB2Numeric", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Real", "iDB2Real", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Rowid", "iDB2Rowid", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2SmallInt", "iDB2SmallInt", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Time", "iDB2Time", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2TimeStamp", "iDB2TimeStamp", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2VarBinary", "iDB2VarBinary", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2VarChar", "iDB2VarChar", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2VarCharBitData", "iDB2VarCharBitData", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2VarGraphic", "iDB2VarGraphic", "FenmeRo.iDB2DbType", 32854, null);

      super.addFieldData("iDB2Xml", "iDB2Xml", "FenmeRo.iDB2DbType", 32854, null);
    }
  }
}
