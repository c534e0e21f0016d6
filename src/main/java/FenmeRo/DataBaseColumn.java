/*
 * Holds one column's description as public fields: its name, position, type codes, sizes, owning
 * schema and table, and the provider it came from. It also exposes reflection metadata for the
 * column. _GetType hands out the shared __Attrib instance, whose create methods register the type,
 * its provider-taking constructor and every field under runtime type names. Java serialization
 * writes the fields and then fires the end-of-serialization event.
 */
package FenmeRo;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DataBaseColumn extends system.Object implements Cloneable, ITypeableImplementable {
    /**
     * Filled lazily by _GetType and writeObject through Class.forName, so after the first call the
     * class lookup is reused.
     */
    private static Class cachedClass;
    public String name;
    public int ordinalPosition;
    public int dataType;
    public String nativeType;
    public String comment;
    public long characterMaxLength;
    public int numericPrecision;
    public int numbericScale;
    public String schema;
    public String table;
    public DbProviderBase provider;
    /**
     * Fixed so that streams written earlier still deserialize; changing it makes old serialized
     * data unreadable.
     */
    public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
    public Type _GetType() throws ClassNotFoundException {
        // The check compares the exact runtime class, so a subclass instance gets null instead of
        // the metadata.
        return ((cachedClass == null?(cachedClass = Class.forName("FenmeRo.DataBaseColumn")):cachedClass) != getClass()?0:1) != 0?__Attrib._INSTANCE:null;
    }

    /**
     * Java serialization hook; the event fires only after defaultWriteObject has written every
     * non-static, non-transient field.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, cachedClass==null?(cachedClass = Class.forName("FenmeRo.DataBaseColumn")):cachedClass);
        } catch (Throwable __e) {
            // writeObject cannot declare checked exceptions here, so sneakyThrow rethrows an
            // IOException or ClassNotFoundException unchanged and unwrapped.
            throw sneakyThrow(__e);
        } 
    }

    public DataBaseColumn(DbProviderBase provider) {
        super();
        // 
        // instance field initializers
        //     
        name = ((String)null);
        ordinalPosition = 0;
        dataType = 0;
        nativeType = ((String)null);
        comment = ((String)null);
        characterMaxLength = 0L;
        numericPrecision = 0;
        numbericScale = 0;
        schema = ((String)null);
        table = ((String)null);
        // The field is reset first and then overwritten, so a null argument leaves the column with
        // no provider.
        this.provider = ((DbProviderBase)null);
        this.provider = provider;
    }

    /**
     * Hands construction to the base and skips the field initializers, so the fields keep the Java
     * defaults of null and zero.
     */
    public DataBaseColumn(ITypeable typeable) {
        super(typeable);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T
        {
        	// Generic erasure makes this cast unchecked, so any Throwable leaves as-is; the return
        	// type only lets callers write throw.
        	throw (T) e;
        }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("FenmeRo.DataBaseColumn", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData() {
            ParameterInfo[] parameters;
            // The leading null entry comes before the single provider parameter.
            parameters = new ParameterInfo[] {null, createParameterInfo("provider","FenmeRo.DbProviderBase",1,0,null)};
            addConstructorData(".ctor",6150,0,null,null,parameters,null);
        }

        public void createFieldData() {
            addFieldData("name","name","System.String",6,null);
            addFieldData("ordinalPosition","ordinalPosition","System.Int32",6,null);
            // Recorded under an OleDb enum type name while the Java field is a plain int;
            // characterMaxLength likewise maps a signed long to an unsigned 64-bit type name.
            addFieldData("dataType","dataType","System.Data.OleDb.OleDbType",6,null);
            addFieldData("nativeType","nativeType","System.String",6,null);
            addFieldData("comment","comment","System.String",6,null);
            addFieldData("characterMaxLength","characterMaxLength","System.UInt64",6,null);
            addFieldData("numericPrecision","numericPrecision","System.Int32",6,null);
            addFieldData("numbericScale","numbericScale","System.Int32",6,null);
            addFieldData("schema","schema","System.String",6,null);
            addFieldData("table","table","System.String",6,null);
            addFieldData("provider","provider","FenmeRo.DbProviderBase",6,null);
        }

    }
}
