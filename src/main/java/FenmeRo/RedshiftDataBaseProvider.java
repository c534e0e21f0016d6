/*
 * Supplies a Redshift database provider on top of the PostgreSQL provider. It reports its
 * connection type and display name, and opens connections either from a configured connection
 * element or from a connection string. GetRelations_1 opens a connection, runs one catalog query,
 * and turns each result row into a relation holding one key column pair. It builds those relations
 * through a generic GetOrCreate method that it resolves once and caches. The nested __Attrib class
 * describes the type, its constructor, properties and methods by name so they can be looked up at
 * run time.
 */
package FenmeRo;

import LogiDataEngine.IQueryLogger;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.Generic.List_1;
import system.Data.IDataReader;
import system.Data.IDataRecord;
import system.Data.IDbCommand;
import system.Data.IDbConnection;
import system.GenericParameterType;
import system.IDisposable;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class RedshiftDataBaseProvider extends PostgreSqlDataBaseProvider implements Cloneable,ITypeableImplementable {
	/**
	 * Holds this class's Class object, loaded lazily by name the first time writeObject or
	 * _GetType needs it.
	 */
	private static Class thisClass; 
/**
 * The logger goes to the base provider and is read back through get_Logger when GetRelations_1
 * logs its query.
 */
public RedshiftDataBaseProvider( IQueryLogger logger ) {
super( logger );

}

public int get_ConnectionType () {
int ConnectionType = 0;

try {
return FenmeRo.ConnectionType.CN_TYPE_REDSHIFT;
}  finally {

}

}

/**
 * Used as the provider name in the error message GetRelations_1 builds on failure.
 */
public String get_FriendlyName () {
String FriendlyName = null;

try {
return "Redshift";
}  finally {

}

}

/**
 * Returns foreign-key relations as a list whose element type T is resolved from info. Any failure,
 * including while opening the connection, is rethrown as a new exception whose message comes from
 * GetRelationsErrorMessage with the friendly name and the original error.
 */
public List_1 GetRelations_1 ( String databaseName,MethodInfo info ) {Type paramType; paramType = null; Type relationType = null;
String pkSchema;String pkTable;String pkColumn;String fkSchema;String fkTable;String fkColumn;
int relationCounter;
MethodInfo getOrCreateMethod;
try {
List_1  lstRelations = null;
// Starts as the default value of T and is replaced by the result of GetOrCreate on each row.
DataBaseRelation relation = (DataBaseRelation) GenericHelper.GetDefault ((( paramType != null ) ? (  paramType ) : ( paramType = GenericHelper.GetType( "T", info,0) )));
DataBaseRelationKeyColumns keyColumn = null;
Throwable ex = null;
// The list type is resolved from info as a List of T, so its elements match the caller's relation
// type.
lstRelations = new  List_1(GenericHelper.GetType( "System.Collections.Generic.List`1[T]", info,1));
// Pairs each constraint with its owning table and schema, skipping the listed system and template
// schemas. It joins only the attribute whose number equals the first constrained column, so a
// multi-column key contributes just its first column.
String sSubQuery = "SELECT " +  " co.connamespace, " + " co.conrelid, " + " tab.schemaname, " + " cl.relfilenode, " + " cl.relname, " + " co.conname, " + " co.confrelid, " + " co.confkey, " + " tab.tablename, " + " att.attname " + "FROM " +  " pg_tables tab, " +  " pg_class cl, " + " pg_namespace ns, " + " pg_constraint co, " + " pg_attribute att " + "WHERE " + " cl.oid = co.conrelid " + " AND tab.tablename = cl.relname " + " AND ns.oid = cl.relnamespace " + " AND tab.schemaname = ns.nspname " + " AND tab.schemaname NOT IN ('template1','template0','postgres','pg_catalog','information_schema') " + " AND cl.oid = att.attrelid " + " AND" + "  co.conkey[1] = att.attnum";
// Follows confrelid to the referenced table and takes its first referenced column, giving one row
// per constraint with both sides' schema, table and column; {0} receives the subquery text.
String commandText = StringStaticWrapper.Format( "SELECT " + " t.schemaname AS table_schema, " + " t.tablename AS table_name, " + " t.attname AS column_name, " + " n.nspname AS pk_table_schema, " + " cl.relname AS pk_table_name, " + " att.attname AS pk_column_name " + "FROM " + " ({0}) t, " + " pg_class cl, " + " pg_attribute att, " + " pg_namespace n " + "WHERE " + " cl.oid = t.confrelid " + " AND n.oid = cl.relnamespace " + " AND cl.oid = att.attrelid " + " AND t.confkey[1] = att.attnum;"
,sSubQuery
);
try {
IDbConnection conn = GetConnection();
try {
conn.Open();
IDbCommand cmd = conn.CreateCommand();
try {
cmd.set_CommandTimeout( GetCommandTimeout());
cmd.set_CommandText( commandText);
get_Logger().LogQuery( cmd.get_CommandText(), "Get Relations");
IDataReader reader = cmd.ExecuteReader();
try {
String nextRelationName;
// Gives each row's relation its name: rows get "0", "1", "2" and so on, in read order.
relationCounter = 0;
while (reader.Read()) {
nextRelationName = ClrInt32.Static$$$toString(relationCounter);
pkSchema = Conversions.ToString( ((IDataRecord) reader).get_Item( "pk_table_schema"));
pkTable = Conversions.ToString( ((IDataRecord) reader).get_Item( "pk_table_name"));
pkColumn = Conversions.ToString( ((IDataRecord) reader).get_Item( "pk_column_name"));
fkSchema = Conversions.ToString( ((IDataRecord) reader).get_Item( "table_schema"));
fkTable = Conversions.ToString( ((IDataRecord) reader).get_Item( "table_name"));
fkColumn = Conversions.ToString( ((IDataRecord) reader).get_Item( "column_name"));
 
// resolve the generic GetOrCreate<T> method, caching it on first use
getOrCreateMethod = GenericHelper.GetCachedGenericMethod( info,0);
// On a cache miss, the else branch builds GetOrCreate with T bound to paramType. It takes a List
// of T and seven strings, returns the resolved DataBaseRelation type, and is stored in slot 0 so
// later rows take the first branch.
if (getOrCreateMethod != null) {
// Catalog names are passed as empty strings for both the primary and the foreign side.
relation = DataBaseRelation.GetOrCreate_1( lstRelations,nextRelationName,pkSchema,"",pkTable,fkSchema,"",fkTable,getOrCreateMethod);
} 
else {
getOrCreateMethod = GenericHelper.AddMethodToCache( info,GenericHelper.CreateGenericMethod( "GetOrCreate", new String[]{"T"},new String[]{"System.Collections.Generic.List`1[T]", "System.String", "System.String", "System.String", "System.String", "System.String", "System.String", "System.String"},( relationType != null ) ? (  relationType ) : ( relationType = GenericHelper.GetResolvableType( "FenmeRo.DataBaseRelation", info,2) ),new Type[]{( paramType != null ) ? (  paramType ) : ( paramType = GenericHelper.GetType( "T", info,0) )}),0);
relation = DataBaseRelation.GetOrCreate_1( lstRelations,nextRelationName,pkSchema,"",pkTable,fkSchema,"",fkTable,getOrCreateMethod);
} 
// Each row adds a single key column pair to the relation that GetOrCreate returned.
keyColumn = new  DataBaseRelationKeyColumns();
keyColumn.pkColumn = pkColumn;
keyColumn.fkColumn = fkColumn;
relation.keyColumns.Add$V$List_1$LSystem_Object$$$T$$( keyColumn);
relationCounter = OverflowArithmetics.add( relationCounter,  1);
} // end Do , While loop
}  
finally {
// Reader, command and connection are disposed in reverse order of creation, each in its own
// finally, so all three are released even when a read throws.
if (reader != null) ((IDisposable) reader).Dispose();
}
}  
finally {
if (cmd != null) ((IDisposable) cmd).Dispose();
}
}  
finally {
if (conn != null) ((IDisposable) conn).Dispose();
}
// With no matching rows, the list comes back empty.
return lstRelations;
}
catch (Throwable _ex)
{
    ProjectData.SetProjectError(_ex);
    ex = _ex;
    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor( DbProviderBase.GetRelationsErrorMessage (  get_FriendlyName() ,  ex ) ));
}

}  catch (Throwable undeclared) {
throw sneakyThrow0(undeclared);
}

}

protected IDbConnection GetConnection () {
IDbConnection GetConnection = null;

try {
// A configured connection element takes priority; only without one is a connection built from the
// "redshift" provider name and the connection string.
if (!Information.IsNothing( get_ConnectionElement())) {
return get_DataObject().GetConnection( get_ConnectionElement());
} 
return get_DataObject().GetConnection( "redshift", get_ConnectionString(),null);
}  finally {

}

}

/**
 * Writes the default fields first, then signals the end of serialization for this class.
 */
private void writeObject( ObjectOutputStream stream ) {
try {
stream.defaultWriteObject();
FormatterServices.EndSerializationEvent( this,stream,(thisClass == null ? (thisClass = Class.forName("FenmeRo.RedshiftDataBaseProvider")) : thisClass));

}  catch (Throwable undeclared) {
throw sneakyThrow0(undeclared);
}

}
public final static long serialVersionUID = 13303790L;
public final static long versionSignature = 1355918497L;
/**
 * Returns the shared __Attrib metadata only when the runtime class is exactly this class; for any
 * subclass it returns null.
 */
public system.Type _GetType() throws ClassNotFoundException{ 
return ((!  ((thisClass == null ? (thisClass = Class.forName("FenmeRo.RedshiftDataBaseProvider")) : thisClass))  .equals(  this.getClass())) ? null : __Attrib._INSTANCE);
}


public RedshiftDataBaseProvider( ITypeable  info ) { 
super ( info ); 
}

/**
 * Metadata holder whose single shared instance, _INSTANCE, is what _GetType returns.
 */
public static class __Attrib extends TypeInfo implements Cloneable {

public static final __Attrib _INSTANCE = new __Attrib();

public static final long versionSignature = 1355918497L;

public void createTypeData() {
 addTypeData("FenmeRo.RedshiftDataBaseProvider","FenmeRo",1,null,null,null);
addBaseType ("FenmeRo.PostgreSqlDataBaseProvider");
}
public void createConstructorData() {
// Describes only the logger constructor, not the one taking ITypeable.
addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null,createParameterInfo("logger","LogiDataEngine.IQueryLogger",1,0,null)},null);
}
public void createPropertyData() {
addPropertyData("ConnectionType","FenmeRo.ConnectionType",0,"get_ConnectionType",null,null,null);
addPropertyData("FriendlyName","System.String",0,"get_FriendlyName",null,null,null);
}
/**
 * Lists the four names exposed to lookups; createMethodData matches them in lower case.
 */
protected String[] GetNonPrivateMethodsNames() { return new String[] { "get_ConnectionType","get_FriendlyName","GetRelations","GetConnection" };  }

/**
 * Matches the lowercased name and returns one MethodData, or null for any other name.
 */
protected MethodData[] createMethodData( String methodName ) {
if (  methodName .equals(  "get_connectiontype" ) ) {
return new MethodData[]{CreateMethodData("get_ConnectionType","get_ConnectionType",2630,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"FenmeRo.ConnectionType",0,0,null)},null,0,0,0)};
}
if (  methodName .equals(  "get_friendlyname" ) ) {
return new MethodData[]{CreateMethodData("get_FriendlyName","get_FriendlyName",2630,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.String",0,0,null)},null,0,0,1)};
}
if (  methodName .equals(  "getconnection" ) ) {
return new MethodData[]{CreateMethodData("GetConnection","GetConnection",580,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Data.IDbConnection",0,0,null)},null,0,0,3)};
}
if (  methodName .equals(  "getrelations" ) ) {
// Describes GetRelations as generic, with T constrained to DataBaseRelation, mapped to the Java
// method GetRelations_1; its first ParameterInfo is the List of T return value.
GenericParameterType[] types = new GenericParameterType[]{GenericHelper.CreateGenericParameter("T",0,new String[]{"FenmeRo.DataBaseRelation"},"methodAttr_22_gp",this)};
return new MethodData[]{CreateMethodData("GetRelations","GetRelations_1",582,0,null,null,"methodAttr_22_gp",new ParameterInfo[]{createParameterInfo(null,"System.Collections.Generic.List`1[T]",0,0,types),createParameterInfo("databaseName","System.String",1,4112,types,null)},types,3,1,2)};
}
return null;
}

} // end __Attrib inner class

/**
 * The unchecked cast lets any throwable, checked or not, leave a method that declares none; it
 * never returns normally.
 */
private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T {
    throw (T) t;
}

}
