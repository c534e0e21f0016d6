/*
 * Adapts the PostgreSQL provider to Vertica by overriding its connection type code, its display
 * name and the two catalog queries that list foreign-key relations and tables. The nested __Attrib
 * class holds one shared TypeInfo describing this class's constructor, two properties and four
 * overridden methods by name. _GetType hands that instance back only when the runtime class is
 * exactly this one. writeObject serializes fields the default way and then raises the
 * end-of-serialization event through FormatterServices.
 */
package FenmeRo;

import LogiDataEngine.IQueryLogger;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

@SuppressWarnings("serial")
public class VerticaDataBaseProvider extends PostgreSqlDataBaseProvider implements Cloneable, ITypeableImplementable
{
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  /**
   * Class object for this type, loaded by Class.forName on first use in _GetType or writeObject
   * and reused afterwards; it is not synchronized, so concurrent first calls each assign the same
   * Class.
   */
  private static Class thisClass;

  public Type _GetType() throws ClassNotFoundException
  {
    // Uses exact class equality rather than instanceof, so an instance of a subclass gets null
    // here instead of the Vertica descriptor.
    return !((thisClass == null) ? (thisClass = Class.forName("FenmeRo.VerticaDataBaseProvider")) : thisClass)
      .equals(getClass()) ? null : __Attrib._INSTANCE;
  }

  public VerticaDataBaseProvider(IQueryLogger logger)
  {
    super(logger);
  }

  public int get_ConnectionType() {
    int ConnectionType = 0;

    return FenmeRo.ConnectionType.CN_TYPE_VERTICA;
  }

  public String get_FriendlyName() {
    String FriendlyName = null;

    return "Vertica";
  }

  /**
   * Reads v_catalog.foreign_keys, and the constraint_type = 'f' filter keeps only foreign-key
   * rows; the table's own schema, table and column come back under the pk_ aliases, after the
   * three reference_ columns.
   */
  protected String GetRelationQuery() {
    String GetRelationQuery = null;

    return " SELECT      foreign_keys.reference_table_schema,      foreign_keys.reference_table_name,      foreign_keys.reference_column_name,       foreign_keys.table_schema AS pk_table_schema,      foreign_keys.table_name AS pk_table_name,      foreign_keys.column_name AS pk_column_name   FROM       v_catalog.foreign_keys  WHERE      foreign_keys.constraint_type = 'f' ";
  }

  /**
   * Tells tables from views by source catalog: a schema/table pair found in v_catalog.columns gets
   * is_view 0, one in v_catalog.view_columns gets 1. DISTINCT folds the per-column rows to one per
   * object, UNION ALL keeps both rows if a name is in both, and the result is sorted by schema,
   * then name.
   */
  public String GetSchemaTableQuery() {
    String GetSchemaTableQuery = null;

    return "SELECT  table_schema,  table_name,  is_view FROM (SELECT DISTINCT  table_schema,  table_name,  0 AS is_view FROM v_catalog.columns UNION ALL SELECT DISTINCT  table_schema,  table_name,  1 AS is_view FROM v_catalog.view_columns) a ORDER BY  table_schema,  table_name";
  }

  /**
   * Called by Java serialization; defaultWriteObject runs first so the fields are written before
   * the end event fires, and any throwable, checked or not, propagates unwrapped through rethrow.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try {
      stream.defaultWriteObject();

      FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? 
        (thisClass = Class.forName("FenmeRo.VerticaDataBaseProvider")) : thisClass);
    }
    catch (Throwable locTry)
    {
      throw rethrow(locTry);
    }
  }

  /**
   * Hands the ITypeable straight to the base class; the type descriptor below lists only the
   * logger constructor.
   */
  public VerticaDataBaseProvider(ITypeable recoverType) { super(recoverType); }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original throwable leaves as-is; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      super.addTypeData("FenmeRo.VerticaDataBaseProvider", "FenmeRo", 1, null, null, null);

      super.addBaseType("FenmeRo.PostgreSqlDataBaseProvider");
    }

    public void createConstructorData()
    {
      // Slot 0 is left null, whereas in createMethodData slot 0 holds a nameless entry typed with
      // the return type; the logger parameter sits in slot 1.
      super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("logger", "LogiDataEngine.IQueryLogger", 1, 0, null) }, null);
    }

    public void createPropertyData()
    {
      super.addPropertyData("ConnectionType", "FenmeRo.ConnectionType", 0, "get_ConnectionType", null, null, null);

      super.addPropertyData("FriendlyName", "System.String", 0, "get_FriendlyName", null, null, null);
    }

    /**
     * These names must line up with the cases in createMethodData, which matches only their
     * lowercase forms.
     */
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_ConnectionType", "get_FriendlyName", "GetRelationQuery", "GetSchemaTableQuery" };
    }

    protected MethodData[] createMethodData(String methodName)
    {
      // Matching is case-sensitive against lowercase text, so "getrelationquery" is found but
      // "GetRelationQuery" falls through to null; the last CreateMethodData argument counts 0 to 3
      // in the order of GetNonPrivateMethodsNames.
      if (methodName.equals("get_connectiontype")) {
        MethodData[] tmp = new MethodData[1];
        GenericParameterType[] tmpInfoArray = null;
        tmp[0] = TypeInfo.CreateMethodData("get_ConnectionType", "get_ConnectionType", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "FenmeRo.ConnectionType", 0, 0, tmpInfoArray) }, tmpInfoArray, 0, 0, 0);

        return tmp;
      }if (methodName.equals("get_friendlyname")) {
        MethodData[] tmp = new MethodData[1];
        GenericParameterType[] tmpInfoArray = null;
        tmp[0] = TypeInfo.CreateMethodData("get_FriendlyName", "get_FriendlyName", 2630, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, tmpInfoArray) }, tmpInfoArray, 0, 0, 1);

        return tmp;
      }if (methodName.equals("getrelationquery")) {
        MethodData[] tmp = new MethodData[1];
        GenericParameterType[] tmpInfoArray = null;
        tmp[0] = TypeInfo.CreateMethodData("GetRelationQuery", "GetRelationQuery", 580, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, tmpInfoArray) }, tmpInfoArray, 0, 0, 2);

        return tmp;
      }if (methodName.equals("getschematablequery")) {
        MethodData[] tmp = new MethodData[1];
        GenericParameterType[] tmpInfoArray = null;
        tmp[0] = TypeInfo.CreateMethodData("GetSchemaTableQuery", "GetSchemaTableQuery", 582, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, tmpInfoArray) }, tmpInfoArray, 0, 0, 3);

        return tmp;
      }

      // Any other name, mixed case included, yields null rather than an empty array.
      return null;
    }
  }
}
