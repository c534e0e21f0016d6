/*
 * Adapts the MySQL provider to 1010data: it renames the provider, lists tables from sys_tables,
 * and collapses the native column type codes produced by the MySQL logic into three values. A
 * nested __Attrib singleton describes the constructor, the FriendlyName property and the three
 * overridden methods for the runtime's type lookup. _GetType returns that descriptor only for
 * exact instances of this class. writeObject performs default serialization, then raises the
 * end-of-serialization event.
 */
package FenmeRo;

import LogiDataEngine.IQueryLogger;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Data.DataRow;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

@SuppressWarnings("serial")
public class _1010DataBaseProvider extends MySqlDataBaseProvider implements Cloneable, ITypeableImplementable
{
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  private static Class thisClass;

  public Type _GetType() throws ClassNotFoundException
  {
    // Exact class equality: subclasses get null, not this descriptor.
    return !((thisClass == null) ? (thisClass = Class.forName("FenmeRo._1010DataBaseProvider")) : thisClass)
      .equals(getClass()) ? null : __Attrib._INSTANCE;
  }

  public _1010DataBaseProvider(IQueryLogger logger)
  {
    super(logger);
  }

  public String get_FriendlyName() {
    String FriendlyName = null;

    return "1010data";
  }

  /**
   * Starts from the MySQL provider's code for the column row and keeps only two distinctions. For
   * example, a base result of 16 becomes 203, 11 becomes 3, and any other code becomes 14,
   * including codes that already equal 203 or 3.
   */
  protected int GetNativeProviderType(DataRow drCol) {
    int iProviderType = 0;

    iProviderType = super.GetNativeProviderType(drCol);
    switch (iProviderType) {
    case 16:
      return 203;
    case 11:
      return 3;
    }
    return 14;
  }

  /**
   * Selects just TABLE_NAME and TABLE_TYPE from sys_tables, with no schema column.
   */
  protected String GetSchemaTableQuery()
  {
    String GetSchemaTableQuery = null;

    return "SELECT TABLE_NAME, TABLE_TYPE FROM sys_tables";
  }

  /**
   * Fields go out first via defaultWriteObject, then the end event fires; any failure propagates
   * unwrapped through rethrow.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try {
      stream.defaultWriteObject();

      FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? 
        (thisClass = Class.forName("FenmeRo._1010DataBaseProvider")) : thisClass);
    }
    catch (Throwable locTry)
    {
      throw rethrow(locTry);
    }
  }

  /**
   * Passes the ITypeable to the base class; only the logger constructor appears in the descriptor.
   */
  public _1010DataBaseProvider(ITypeable recoverType) { super(recoverType); }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      super.addTypeData("FenmeRo._1010DataBaseProvider", "FenmeRo", 1, null, null, null);

      super.addBaseType("FenmeRo.MySqlDataBaseProvider");
    }

    public void createConstructorData()
    {
      // Slot 0 is null and the logger parameter is described in slot 1.
      super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("logger", "LogiDataEngine.IQueryLogger", 1, 0, null) }, null);
    }

    public void createPropertyData()
    {
      super.addPropertyData("FriendlyName", "System.String", 0, "get_FriendlyName", null, null, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_FriendlyName", "GetNativeProviderType", "GetSchemaTableQuery" };
    }

    protected MethodData[] createMethodData(String methodName)
    {
      // Matches only lowercase names; the last argument numbers the methods 0 to 2 in the order
      // GetNonPrivateMethodsNames lists them.
      if (methodName.equals("get_friendlyname")) {
        MethodData[] tmp = new MethodData[1];
        GenericParameterType[] tmpInfoArray = null;
        tmp[0] = TypeInfo.CreateMethodData("get_FriendlyName", "get_FriendlyName", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, tmpInfoArray) }, tmpInfoArray, 0, 0, 0);

        return tmp;
      }if (methodName.equals("getnativeprovidertype")) {
        MethodData[] tmp = new MethodData[1];
        GenericParameterType[] tmpInfoArray = null;
        // The return slot is typed FenmeRo.MySqlDbType although the Java method returns an int;
        // drCol is described in slot 1.
        tmp[0] = TypeInfo.CreateMethodData("GetNativeProviderType", "GetNativeProviderType", 580, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "FenmeRo.MySqlDbType", 0, 0, tmpInfoArray), createParameterInfo("drCol", "System.Data.DataRow", 1, 0, tmpInfoArray) }, tmpInfoArray, 0, 0, 1);

        return tmp;
      }if (methodName.equals("getschematablequery")) {
        MethodData[] tmp = new MethodData[1];
        GenericParameterType[] tmpInfoArray = null;
        tmp[0] = TypeInfo.CreateMethodData("GetSchemaTableQuery", "GetSchemaTableQuery", 580, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, tmpInfoArray) }, tmpInfoArray, 0, 0, 2);

        return tmp;
      }

      // Names outside the three lowercase cases return null.
      return null;
    }
  }
}
