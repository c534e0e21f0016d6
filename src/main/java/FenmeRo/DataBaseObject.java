/*
 * Carries a database object's schema, name and type code as public fields and publishes reflection
 * metadata for it. _GetType returns the shared __Attrib instance only for exact instances of this
 * class. __Attrib registers the type, a parameterless constructor and three fields. Serialization
 * writes the fields before raising the end event.
 */
package FenmeRo;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DataBaseObject extends system.Object implements Cloneable, ITypeableImplementable {
    private static Class cachedClass;
    public String schema;
    public String name;
    public int tableType;
    public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
    public Type _GetType() throws ClassNotFoundException {
        // A subclass instance yields null because the comparison is on the exact class, not
        // assignability.
        return ((cachedClass == null?(cachedClass = Class.forName("FenmeRo.DataBaseObject")):cachedClass) != getClass()?0:1) != 0?__Attrib._INSTANCE:null;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, cachedClass==null?(cachedClass = Class.forName("FenmeRo.DataBaseObject")):cachedClass);
        } catch (Throwable __e) {
            // Checked failures from writing the stream or from the class lookup escape unwrapped
            // through sneakyThrow.
            throw sneakyThrow(__e);
        } 
    }

    public DataBaseObject() {
        super();
        // 
        // instance field initializers
        //     
        schema = ((String)null);
        name = ((String)null);
        tableType = 0;
    }

    /**
     * Skips the explicit initializers; the fields still start as null and zero under Java
     * defaults.
     */
    public DataBaseObject(ITypeable typeable) {
        super(typeable);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T
        {
        	throw (T) e;
        }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("FenmeRo.DataBaseObject", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData() {
            ParameterInfo[] parameters;
            // Holds only a null entry, matching a constructor that takes no arguments.
            parameters = new ParameterInfo[] {null};
            addConstructorData(".ctor",6150,0,null,null,parameters,null);
        }

        public void createFieldData() {
            addFieldData("schema","schema","System.String",6,null);
            addFieldData("name","name","System.String",6,null);
            // The int field is registered under the DataBaseObjectType type name rather than an
            // integer type name.
            addFieldData("tableType","tableType","FenmeRo.DataBaseObjectType",6,null);
        }

    }
}
