/*
 * Holds a pair of column names, pkColumn and fkColumn, that SwapColumns can exchange in place and
 * that Java serialization writes out. SwapColumns hands the exchange to
 * DataBaseRelation.SwapStrings, passing two small wrapper objects whose getValue and setValue read
 * and write those fields on this instance. The nested __Attrib singleton, returned by _GetType,
 * describes the class at runtime: its name, base type, constructor, both fields and the one public
 * method. writeObject and _GetType share the lazily resolved static cachedClass.
 */
package FenmeRo;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DataBaseRelationKeyColumns extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * Resolved by name on first use and shared by _GetType and writeObject, so Class.forName runs
     * again only while the field is still null.
     */
    private static Class cachedClass;
    /**
     * Both columns are public and start as null; nothing here requires either to be set before
     * SwapColumns runs.
     */
    public String pkColumn;
    public String fkColumn;

    // class version number
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        if (cachedClass == null)
        {
            cachedClass = Class.forName("FenmeRo.DataBaseRelationKeyColumns");
        }

        // only the exact class gets this type info, subclasses get null
        if (cachedClass != this.getClass())
            return null;
        else
            return __Attrib._INSTANCE;
    }

    /**
     * Sets both columns to null explicitly, which matches Java's default, so an instance made this
     * way and one made through the ITypeable constructor start alike.
     */
    public DataBaseRelationKeyColumns() 
    {
        super();
        this.pkColumn = null;
        this.fkColumn = null;
    }
    
    /**
     * Passes two reference wrappers, not the strings themselves, so SwapStrings can write new
     * values straight back into pkColumn and fkColumn through their setValue methods.
     */
    public final void SwapColumns()
    {
        DataBaseRelation.SwapStrings(__FieldRef__0.Box(this), __FieldRef__1.Box(this));
    }
    
    /**
     * Java serialization calls this private hook; defaultWriteObject writes both String fields
     * before EndSerializationEvent is given the resolved class.
     */
    private void writeObject(ObjectOutputStream oos) {
        try {
            oos.defaultWriteObject();

            // signal completion of custom serialization for this event
            FormatterServices.EndSerializationEvent(this, oos, cachedClass == null ? (cachedClass = Class.forName("FenmeRo.DataBaseRelationKeyColumns")) : cachedClass);
        } catch (Throwable th) {
            // A checked IOException or ClassNotFoundException from the steps above leaves
            // unchanged, even though writeObject declares no exceptions.
            throw rethrow(th);
        }
    }

    /**
     * Leaves pkColumn and fkColumn at Java's default null.
     */
    public DataBaseRelationKeyColumns(ITypeable typeable) {
        super(typeable);
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable passes through unwrapped;
        // the RuntimeException return type exists only so callers can write "throw rethrow(th)".
        throw (T) thrown;
    }

    /**
     * Runtime description of DataBaseRelationKeyColumns, built through the TypeInfo callbacks and
     * shared as one static instance.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib(); // singleton
        
        // class version number
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("FenmeRo.DataBaseRelationKeyColumns",
                        "FenmeRo",
                        1,
                        null,
                        null,
                        null);

            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            // The ParameterInfo array holds a single null slot because slot 0 describes the result
            // and this constructor takes no arguments.
            addConstructorData(".ctor",
                               6150,
                               0,
                               null,
                               null,
                               new ParameterInfo[] 
                               {null}, 
                               null);
        }

        public void createFieldData()
        {
            addFieldData("pkColumn",
                         "pkColumn",
                         "System.String",
                         6,
                         null);
             
            addFieldData("fkColumn",
                         "fkColumn",
                         "System.String",
                         6,
                         null);
        }     

        /**
         * Lists the public method under its declared casing, while createMethodData below looks it
         * up in lower case.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            String[] cache = new String[] { "SwapColumns" };
            return cache;
        }

        protected MethodData[] createMethodData(String methodName)
        {
            // Matches only the all-lower-case name, so a lookup with "SwapColumns" as spelled
            // finds nothing and falls through to null.
            if (methodName.equals("swapcolumns"))
            {
                MethodData[] methodDataCacheArray = new MethodData[]
                {
                    TypeInfo.CreateMethodData("SwapColumns", 
                                              "SwapColumns",
                                              6,
                                              0,
                                              null,
                                              null,
                                              "",
                                              new ParameterInfo[]
                                              {
                                                  null,
                                              },
                                              null,
                                              0,
                                              0,
                                              0)
                }; return methodDataCacheArray;
            }
            
            // Any other name, including a field name, yields null rather than an empty array.
            return null;
        }
    }
    
    /**
     * Reference to pkColumn on one fixed instance; each Box call makes a new wrapper, and a null
     * objref fails only when getValue or setValue runs.
     */
    public static class __FieldRef__0 extends ObjectRefWrapper implements Cloneable
    {
        private DataBaseRelationKeyColumns objref;
        
        public __FieldRef__0(DataBaseRelationKeyColumns objectRef) {
            this.objref = objectRef;
        }
        
        public static __FieldRef__0 Box(DataBaseRelationKeyColumns objectRef) {
            return new __FieldRef__0(objectRef);
        }

        public Object getValue() {
            return objref.pkColumn;
        }

        public void setValue(Object value) {
            // Anything other than a String or null raises ClassCastException here; __FieldRef__1
            // below does the same for fkColumn.
            objref.pkColumn = (String) value;
        }
    }
    
    public static class __FieldRef__1 extends ObjectRefWrapper implements Cloneable
    {
        private DataBaseRelationKeyColumns objref;
        
        public __FieldRef__1(DataBaseRelationKeyColumns objectRef) {
            this.objref = objectRef;
        }
        
        public static __FieldRef__1 Box(DataBaseRelationKeyColumns objectRef) {
            return new __FieldRef__1(objectRef);
        }

        public Object getValue() {
            return objref.fkColumn;
        }

        public void setValue(Object value) {
            objref.fkColumn = (String) value;
        }
    }
}
