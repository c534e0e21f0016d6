/*
 * Compares two values numerically as 32-bit integers through the IComparer contract and carries a
 * nested type descriptor. Compare converts both arguments with Convert.ToInt32 and returns -1, 0
 * or 1. The lazily loaded cachedClass is shared by _GetType and writeObject. __Attrib supplies the
 * name, base type, interface, constructor and method metadata that _GetType hands out through its
 * single _INSTANCE.
 */
package FenmeRo;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IComparer;
import system.Convert;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdUtilIntComparer extends system.Object implements Cloneable, ITypeableImplementable, IComparer
{
    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    /**
     * Returns the shared descriptor only when the runtime class is exactly this class, so an
     * instance of a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((cachedClass == null) ? (cachedClass = Class.forName("FenmeRo.rdUtilIntComparer")) : cachedClass) == ((Object)this).getClass() ? __Attrib._INSTANCE : null;
    }
    
    public rdUtilIntComparer() {
    }
    
    public int Compare(final Object x, final Object y) {
        int nRet = 0;
        int nX = 0;
        int nY = 0;
        // Each argument is converted on its own, so a failed conversion of x throws before y is
        // read.
        nX = Convert.ToInt32(RuntimeHelpers.GetObjectValue(x));
        nY = Convert.ToInt32(RuntimeHelpers.GetObjectValue(y));
        // Comparing instead of subtracting keeps the sign right at the extremes: for nX =
        // -2147483648 and nY = 1 a subtraction would wrap to a positive number, while this yields
        // -1; Compare(5, 3) gives 1.
        nRet = ((nX < nY) ? -1 : ((nX > nY) ? 1 : 0));
        return nRet;
    }
    
    /**
     * Writes the default fields, then signals the end of serialization; any throwable, including
     * ClassNotFoundException from Class.forName, is rethrown unchecked.
     */
    private void writeObject(final ObjectOutputStream objectOutput) {
        try {
            objectOutput.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objectOutput, (cachedClass == null) ? (cachedClass = Class.forName("FenmeRo.rdUtilIntComparer")) : cachedClass);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public rdUtilIntComparer(final ITypeable i) {
        super(i);
    }
    
    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            super.addTypeData("FenmeRo.rdUtilIntComparer", "FenmeRo", 1, null, null, null);
            super.addBaseType("System.Object");
            super.addInterfaces(new String[] { "System.Collections.IComparer" });
        }
        
        public void createConstructorData() {
            final MethodData[] constr = null;
            super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "Compare" };
        }
        
        @Override
        protected MethodData[] createMethodData(final String methodName) {
            // Only the lowercase key "compare" yields an entry, which describes an Int32 result
            // and the Object parameters x and y; every other key returns null.
            if (methodName.equals("compare")) {
                final MethodData[] methods = new MethodData[1];
                final GenericParameterType[] tp = null;
                methods[0] = TypeInfo.CreateMethodData("Compare", "Compare", 870, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Int32", 0, 0, tp), super.createParameterInfo("x", "System.Object", 1, 0, tp), super.createParameterInfo("y", "System.Object", 2, 0, tp) }, tp, 0, 0, 0);
                return methods;
            }
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
