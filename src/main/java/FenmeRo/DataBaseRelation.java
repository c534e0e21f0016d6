/*
 * Models one named relation between two tables, each side given by schema, database and table
 * strings, plus a list of key-column entries. SwapTables exchanges the pk* side with the fk* side
 * by handing pairs of field wrappers to SwapStrings, then asks each key-column entry to swap its
 * own columns. GetOrCreate_1 looks up a relation in a list by all seven names and appends a new
 * one when none matches. It builds that new relation through a generic CreateInstance call
 * resolved from the supplied MethodInfo. The nested __Attrib type publishes fields, properties, a
 * constructor and method descriptions for reflection.
 */
package FenmeRo;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Activator;
import system.Collections.Generic.List_1;
import system.Collections.Generic.List_1$Enumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DataBaseRelation extends system.Object implements Cloneable, ITypeableImplementable
{
    private static Class ownClass;
    /**
     * Set only by GetOrCreate_1 and used there as part of the match key; SwapTables leaves it
     * unchanged.
     */
    private String name;
    public String pkSchema;
    public String pkDataBase;
    public String pkTable;
    public String fkSchema;
    public String fkDataBase;
    public String fkTable;
    
    /**
     * Yields pkTable alone or prefixed with its schema, following the rule in GetFullTableName.
     */
    public final String get_pkFullTableName()
    {
        return GetFullTableName(pkSchema, pkTable);
    }
    
    public final String get_fkFullTableName()
    {
        return GetFullTableName(fkSchema, fkTable);
    }
    /**
     * The parameterless constructor fills this with an empty list; SwapTables tolerates null here,
     * and GetOrCreate_1 neither compares nor fills it.
     */
    public List_1 keyColumns;
    
    /**
     * Creates an empty List_1 for the given element type; the parameterless constructor uses it to
     * build keyColumns.
     */
    public static List_1 access$000(Type type)
    {
        return new List_1(type);
    }
    
    /**
     * Turns the relation around in place, so the former fk* strings end up in the pk* fields and
     * the reverse, and calling it twice restores the original values. For example, pkTable Orders
     * and fkTable Lines become pkTable Lines and fkTable Orders.
     */
    public void SwapTables()
    {
        List_1$Enumerator enumerator = new List_1$Enumerator(GenericHelper.GetResolvableType(
                "System.Collections.Generic.List`1+Enumerator[FenmeRo.DataBaseRelationKeyColumns]",
                __Attrib._INSTANCE, 1));
        
        // Pairs are pkSchema with fkSchema, pkDataBase with fkDataBase, then pkTable with fkTable;
        // each wrapper reads and writes the live field, so SwapStrings changes this object
        // directly.
        SwapStrings(__FieldRef__1.Box(this), __FieldRef__2.Box(this));
        SwapStrings(__FieldRef__3.Box(this), __FieldRef__4.Box(this));
        SwapStrings(__FieldRef__5.Box(this), __FieldRef__6.Box(this));
        if(keyColumns != null)
        {
            // The finally block disposes the enumerator whether the loop ends normally or a
            // SwapColumns call throws.
            try
            {
                for(enumerator = keyColumns.GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
                        enumerator.MoveNext(); )
                {
                    DataBaseRelationKeyColumns dataBaseRelationKeyColumns = (DataBaseRelationKeyColumns)enumerator.
                            get_Current$LSystem_Object$$$T$$Enumerator$$();
                    dataBaseRelationKeyColumns.SwapColumns();
                }
            }
            finally
            {
                ((IDisposable)enumerator).Dispose();
            }
        }
    }
    
    /**
     * Exchanges the values behind two by-reference wrappers through a temporary, since the first
     * value must be saved before the first setValue overwrites it. Passing two wrappers for the
     * same field leaves that field unchanged. Each value is cast to String, so a wrapper holding
     * another type fails with ClassCastException.
     */
    public static void SwapStrings(ObjectRefWrapper obj1, ObjectRefWrapper obj2)
    {
        String str = null;
        str = (String)obj1.getValue();
        obj1.setValue((String)obj2.getValue());
        obj2.setValue(str);
    }
    
    // Returns the relation matching all names, or creates and adds a new one.
    public static DataBaseRelation GetOrCreate_1(List_1 relations, final String name, final String pkSchema,
            final String pkDataBase, final String pkTable, final String fkSchema, final String fkDataBase, final String fkTable,
            MethodInfo methodInfo)
    {
        // elementType caches the resolved generic argument T after its first lookup, so every
        // later expression below reuses it instead of asking GenericHelper again.
        Type elementType = null;
        Type activatorType = null;
        DataBaseRelation default1 = (DataBaseRelation)GenericHelper.GetDefault(elementType != null ? elementType :
                (elementType = GenericHelper.GetType("T", methodInfo, 0)));
        DataBaseRelation default2 = (DataBaseRelation)GenericHelper.GetDefault(elementType != null ? elementType :
                (elementType = GenericHelper.GetType("T", methodInfo, 0)));
        DataBaseRelation default3 = (DataBaseRelation)GenericHelper.GetDefault(elementType != null ? elementType :
                (elementType = GenericHelper.GetType("T", methodInfo, 0)));
        List_1$Enumerator enumerator = new List_1$Enumerator(
                GenericHelper.GetType("System.Collections.Generic.List`1+Enumerator[T]", methodInfo, 1));
        
        try
        {
          // Scans the list in order and returns the first entry whose seven strings all compare
          // equal, so with duplicates the earliest one wins; keyColumns plays no part in the
          // match.
          for(enumerator = relations.GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
                    enumerator.MoveNext(); )
            {
            DataBaseRelation linq_t = (DataBaseRelation)GenericHelper.CastClass(enumerator.get_Current$LSystem_Object$$$T$$Enumerator$$(),
                    elementType != null ? elementType : (elementType = GenericHelper.GetType("T", methodInfo, 0)));
            // CompareString is called with text comparison off, giving a binary, case-sensitive
            // match; for example pkTable Orders does not match orders, and a new relation is then
            // created.
            if(Operators.CompareString(linq_t.name, name, false) == 0 &&
                    Operators.CompareString(linq_t.pkSchema, pkSchema, false) == 0 &&
                    Operators.CompareString(linq_t.pkDataBase, pkDataBase, false) == 0 &&
                    Operators.CompareString(linq_t.pkTable, pkTable, false) == 0 &&
                    Operators.CompareString(linq_t.fkSchema, fkSchema, false) == 0 &&
                    (Operators.CompareString(linq_t.fkDataBase, fkDataBase, false) == 0 &&
                    Operators.CompareString(linq_t.fkTable, fkTable, false) == 0))
            {
                DataBaseRelation dataBaseRelation = linq_t;
                return dataBaseRelation;
            }
          }
        }
        finally
        {
            ((IDisposable)enumerator).Dispose();
        }
          
          // The CreateInstance method for T is taken from cache slot 0 of this MethodInfo when
          // present; otherwise it is built against System.Activator with T as its type argument
          // and stored in that slot, so later calls skip the construction.
          MethodInfo createInstanceMethod = GenericHelper.GetCachedGenericMethod(methodInfo, 0);
          if(createInstanceMethod == null)
        createInstanceMethod = GenericHelper.AddMethodToCache(methodInfo, GenericHelper.CreateGenericMethod("CreateInstance",
                new String[]{"T"}, null, activatorType != null ? activatorType :
                        (activatorType = GenericHelper.GetResolvableType("System.Activator", methodInfo, 2)),
                        new Type[]{elementType != null ? elementType : (elementType = GenericHelper.GetType("T", methodInfo, 0))}), 0);
        // Creation goes through the generic CreateInstance so the new object has the caller's
        // element type T, which may be a subclass of DataBaseRelation, and the cast then checks it
        // against T.
        DataBaseRelation dataBaseRelation =
                (DataBaseRelation)GenericHelper.CastClass(Activator.CreateInstance_1(createInstanceMethod),
                elementType != null ? elementType : (elementType = GenericHelper.GetType("T", methodInfo, 0)));
          dataBaseRelation.name = name;
          dataBaseRelation.pkSchema = pkSchema;
          dataBaseRelation.pkDataBase = pkDataBase;
          dataBaseRelation.pkTable = pkTable;
          dataBaseRelation.fkSchema = fkSchema;
          dataBaseRelation.fkDataBase = fkDataBase;
          dataBaseRelation.fkTable = fkTable;
          // The new relation is appended only after all seven fields are set, so it enters the
          // list complete; its keyColumns is whatever the created type's constructor assigned.
          relations.Add$V$List_1$LSystem_Object$$$T$$(dataBaseRelation);
        return dataBaseRelation;
    }
    
    /**
     * Returns tableName alone when schema is null, empty or equal to dbo under the comparison mode
     * passed as the third argument, and schema.tableName otherwise. For example, (null, Orders)
     * and (dbo, Orders) both give Orders, while (sales, Orders) gives sales.Orders. A null
     * tableName passes straight through in the first case.
     */
    private static String GetFullTableName(String schema, String tableName)
    {
        String result = tableName;
        if(!StringStaticWrapper.IsNullOrEmpty(schema) && !StringStaticWrapper.Equals(schema, "dbo", 3))
        result = StringStaticWrapper.Format("{0}.{1}", schema, tableName);
        return result;
    }
    
    /**
     * All fields are cleared explicitly before keyColumns receives a fresh empty list typed for
     * DataBaseRelationKeyColumns, so a relation built this way always has a non-null key list.
     */
    public DataBaseRelation()
    {
        super();
        name = null;
        pkSchema = null;
        pkDataBase = null;
        pkTable = null;
        fkSchema = null;
        fkDataBase = null;
        fkTable = null;
        keyColumns = null;
        keyColumns = access$000(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[FenmeRo.DataBaseRelationKeyColumns]",
                __Attrib._INSTANCE, 0));
    }
    
    /**
     * The shared __Attrib metadata comes back only when the runtime class is exactly
     * DataBaseRelation; an instance of a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return (((ownClass == null ? (ownClass = Class.forName("FenmeRo.DataBaseRelation")) : ownClass) !=
                getClass()) ? false : true) ? __Attrib._INSTANCE : null;
    }
    
    /**
     * Default serialization writes the non-transient fields, then the end-of-serialization event
     * runs for this class; any throwable, checked or not, leaves unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream out)
	{
		try
		{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out,
				(ownClass == null ? (ownClass = Class.forName("FenmeRo.DataBaseRelation")) : ownClass));
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    /**
     * Hands base to the superclass and assigns none of this class's fields itself, unlike the
     * parameterless constructor.
     */
    public DataBaseRelation(ITypeable base)
    {
        super(base);
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T lets a checked exception escape a method that declares none; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T)thrown;
    }
    
    // By-reference wrapper for pkSchema, passed to SwapStrings.
    public static class __FieldRef__1 extends ObjectRefWrapper implements Cloneable
    {
        private DataBaseRelation target;
        
        public __FieldRef__1(DataBaseRelation target) { super(); this.target = target; }
        
        public Object getValue() { return target.pkSchema; }
        
        public void setValue(Object value) { target.pkSchema = (String)value; }
        
        public static __FieldRef__1 Box(DataBaseRelation target) { return new __FieldRef__1(target); }
    }
    
    
    // By-reference wrapper for fkSchema, passed to SwapStrings.
    public static class __FieldRef__2 extends ObjectRefWrapper implements Cloneable
    {
        private DataBaseRelation target;
        
        public __FieldRef__2(DataBaseRelation target) { super(); this.target = target; }
        
        public Object getValue() { return target.fkSchema; }
        
        public void setValue(Object value) { target.fkSchema = (String)value; }
        
        public static __FieldRef__2 Box(DataBaseRelation target) { return new __FieldRef__2(target); }
    }
    
    
    // By-reference wrapper for pkDataBase, passed to SwapStrings.
    public static class __FieldRef__3 extends ObjectRefWrapper implements Cloneable
    {
        private DataBaseRelation target;
        
        public __FieldRef__3(DataBaseRelation target) { super(); this.target = target; }
        
        public Object getValue() { return target.pkDataBase; }
        
        public void setValue(Object value) { target.pkDataBase = (String)value; }
        
        public static __FieldRef__3 Box(DataBaseRelation target) { return new __FieldRef__3(target); }
    }
    
    
    // By-reference wrapper for fkDataBase, passed to SwapStrings.
    public static class __FieldRef__4 extends ObjectRefWrapper implements Cloneable
    {
        private DataBaseRelation target;
        
        public __FieldRef__4(DataBaseRelation target) { super(); this.target = target; }
        
        public Object getValue() { return target.fkDataBase; }
        
        public void setValue(Object value) { target.fkDataBase = (String)value; }
        
        public static __FieldRef__4 Box(DataBaseRelation target) { return new __FieldRef__4(target); }
    }
    
    
    // By-reference wrapper for pkTable, passed to SwapStrings.
    public static class __FieldRef__5 extends ObjectRefWrapper implements Cloneable
    {
        private DataBaseRelation target;
        
        public __FieldRef__5(DataBaseRelation target) { super(); this.target = target; }
        
        public Object getValue() { return target.pkTable; }
        
        public void setValue(Object value) { target.pkTable = (String)value; }
        
        public static __FieldRef__5 Box(DataBaseRelation target) { return new __FieldRef__5(target); }
    }
    
    
    // By-reference wrapper for fkTable, passed to SwapStrings.
    public static class __FieldRef__6 extends ObjectRefWrapper implements Cloneable
    {
        private DataBaseRelation target;
        
        public __FieldRef__6(DataBaseRelation target) { super(); this.target = target; }
        
        public Object getValue() { return target.fkTable; }
        
        public void setValue(Object value) { target.fkTable = (String)value; }
        
        public static __FieldRef__6 Box(DataBaseRelation target) { return new __FieldRef__6(target); }
    }
    
    
    /**
     * Reflection metadata for DataBaseRelation, covering type, field, property, constructor and
     * per-method descriptions, served from the single shared _INSTANCE.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public void createTypeData()
        {
            addTypeData("FenmeRo.DataBaseRelation", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }
        
        public void createPropertyData()
        {
            addPropertyData("pkFullTableName", "System.String", 0, "get_pkFullTableName", null, null, null);
            addPropertyData("fkFullTableName", "System.String", 0, "get_fkFullTableName", null, null, null);
        }
        
        public void createFieldData()
        {
            addFieldData("name", "name", "System.String", 1, null);
            addFieldData("pkSchema", "pkSchema", "System.String", 6, null);
            addFieldData("pkDataBase", "pkDataBase", "System.String", 6, null);
            addFieldData("pkTable", "pkTable", "System.String", 6, null);
            addFieldData("fkSchema", "fkSchema", "System.String", 6, null);
            addFieldData("fkDataBase", "fkDataBase", "System.String", 6, null);
            addFieldData("fkTable", "fkTable", "System.String", 6, null);
            addFieldData("keyColumns", "keyColumns", "System.Collections.Generic.List`1[FenmeRo.DataBaseRelationKeyColumns]", 6,
                    null);
        }
        
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }
        
        public void createReflectionCache() { InitReflectionCache(2, 0); }
        
        protected String[] GetPrivateMethodsNames()
        {
            return new String[]{"GetFullTableName"};
        }
        
        /**
         * The reflected name GetOrCreate appears here even though its Java method is
         * GetOrCreate_1; createMethodData maps one to the other.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"get_pkFullTableName", "get_fkFullTableName", "SwapTables", "SwapStrings", "GetOrCreate"};
        }
        
        /**
         * Builds the description for one method found by its lower-cased name, so callers must
         * pass names already in lower case, and an unknown name yields null. In each branch the
         * unnamed parameter at position 0 carries the return type, or is null for SwapTables.
         */
        protected MethodData[] createMethodData(final String _methodName)
        {
            if(_methodName.equals("get_fkfulltablename"))
            {
                MethodData[] methodDatas = new MethodData[1];
                GenericParameterType[] genericParameterTypes = null;
                methodDatas[0] = TypeInfo.CreateMethodData("get_fkFullTableName", "get_fkFullTableName", 2054, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes,
                        0, 0, 1);
                return methodDatas;
            }
            if(_methodName.equals("get_pkfulltablename"))
            {
                MethodData[] methodDatas = new MethodData[1];
                GenericParameterType[] genericParameterTypes = null;
                methodDatas[0] = TypeInfo.CreateMethodData("get_pkFullTableName", "get_pkFullTableName", 2054, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes,
                        0, 0, 0);
                return methodDatas;
            }
            if(_methodName.equals("getfulltablename"))
            {
                MethodData[] methodDatas = new MethodData[1];
                GenericParameterType[] genericParameterTypes = null;
                methodDatas[0] = TypeInfo.CreateMethodData("GetFullTableName", "GetFullTableName", 17, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, genericParameterTypes),
                        createParameterInfo("schema", "System.String", 1, 0, genericParameterTypes),
                        createParameterInfo("tableName", "System.String", 2, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 5);
                return methodDatas;
            }
            // Describes GetOrCreate as generic in T, with T limited to DataBaseRelation, taking a
            // List`1[T] and seven strings and returning T; its Java body is GetOrCreate_1.
            if(_methodName.equals("getorcreate"))
            {
                MethodData[] methodDatas = new MethodData[1];
                GenericParameterType[] genericParameterTypes = new GenericParameterType[]{GenericHelper.CreateGenericParameter("T", 0,
                new String[]{"FenmeRo.DataBaseRelation"}, "methodAttr_12_gp", this)};
                methodDatas[0] = TypeInfo.CreateMethodData("GetOrCreate", "GetOrCreate_1", 22, 0, null, null, "methodAttr_12_gp",
                new ParameterInfo[]{createParameterInfo(null, "T", 0, 0, genericParameterTypes), createParameterInfo("relations",
                "System.Collections.Generic.List`1[T]", 1, 0, genericParameterTypes), createParameterInfo("name", "System.String", 2, 0,
                genericParameterTypes), createParameterInfo("pkSchema", "System.String", 3, 0, genericParameterTypes), createParameterInfo(
                "pkDataBase", "System.String", 4, 0, genericParameterTypes), createParameterInfo("pkTable", "System.String", 5, 0,
                genericParameterTypes), createParameterInfo("fkSchema", "System.String", 6, 0, genericParameterTypes),
                createParameterInfo("fkDataBase", "System.String", 7, 0, genericParameterTypes), createParameterInfo("fkTable",
                "System.String", 8, 0, genericParameterTypes)}, genericParameterTypes, 3, 1, 4);
                return methodDatas;
            }
            if(_methodName.equals("swapstrings"))
            {
                MethodData[] methodDatas = new MethodData[1];
                GenericParameterType[] genericParameterTypes = null;
                methodDatas[0] = TypeInfo.CreateMethodData("SwapStrings", "SwapStrings", 22, 0, null, null, "",
                new ParameterInfo[]{null, createParameterInfo("s1", "System.String", 1, 0x8000, genericParameterTypes),
                createParameterInfo("s2", "System.String", 2, 0x8000, genericParameterTypes)}, genericParameterTypes, 0, 0, 3);
                return methodDatas;
            }
            if(_methodName.equals("swaptables"))
            {
                MethodData[] methodDatas = new MethodData[1];
                methodDatas[0] = TypeInfo.CreateMethodData("SwapTables", "SwapTables", 838, 0, null, null, "",
                        new ParameterInfo[]{null}, null, 0, 0, 2);
                return methodDatas;
            } else return null;
        }
        
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
    }

    
}
