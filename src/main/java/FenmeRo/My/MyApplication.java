/*
 * Describes a class based on ApplicationBase to a runtime type system. _GetType hands out the
 * shared __Attrib singleton, which registers the type's name, its base type, a constructor and a
 * source of custom attributes. The attribute method builds attribute objects on request and caches
 * each attribute Type it resolves in a static field. Java serialization writes the default fields,
 * then signals FormatterServices, and rethrows any failure unchecked.
 */
package FenmeRo.My;

import Microsoft.VisualBasic.ApplicationServices.ApplicationBase;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class MyApplication extends ApplicationBase implements Cloneable,
        ITypeableImplementable {
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Type info is only supplied for this exact class, not for subclasses.
    @Override
    public Type _GetType() throws ClassNotFoundException {
        // An instance of a subclass gets null here unless the subclass overrides this method.
        return (MyApplication.class == getClass())
                ? __Attrib._INSTANCE : null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        /**
         * One shared instance serves every MyApplication object.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            // The string "typeCustomAttribs" matches the method below that builds this type's
            // attribute array, so keep the two in step if either is renamed.
            addTypeData("FenmeRo.My.MyApplication",
                    "FenmeRo", 0, "typeCustomAttribs", null, null);
            addBaseType("Microsoft.VisualBasic.ApplicationServices.ApplicationBase");
        }

        /**
         * Both Type fields start null. Each is resolved by name on the first typeCustomAttribs
         * call and reused after that.
         */
        private static Type generatedCodeAttributeType = null;
        private static Type editorBrowsableAttributeType = null;

        /**
         * Returns the custom attributes of this Type that are assignable to
         * <code>tp</code>. If <code>queryOnly</code> is <code>true</code>,
         * a match is only marked in the first slot of the array.
         */
        public Object[] typeCustomAttribs(Type tp, boolean queryOnly) {
            // Slot 0 holds the GeneratedCodeAttribute and slot 1 the EditorBrowsableAttribute, and
            // unmatched slots stay null. Example: tp set to the EditorBrowsableAttribute type with
            // queryOnly false gives [null, attribute]. With queryOnly true it gives [true, null],
            // since query mode only marks slot 0.
            Object[] ret = new Object[2];

            if (tp.IsAssignableFrom((generatedCodeAttributeType == null) ? (
                    generatedCodeAttributeType = Type.GetType(
                            "System.CodeDom.Compiler.GeneratedCodeAttribute",
                            true)) : generatedCodeAttributeType)) {
                if (!queryOnly) {
                    ret[0] = new GeneratedCodeAttribute("MyTemplate",
                            "8.0.0.0");
                } else if (!(tp == null)) {
                    ret[0] = Boxer.Box(true);
                }
            }
            if (tp.IsAssignableFrom((editorBrowsableAttributeType == null) ? (
                    editorBrowsableAttributeType = Type.GetType(
                            "System.ComponentModel.EditorBrowsableAttribute",
                            true)) : editorBrowsableAttributeType)) {
                if (!queryOnly) {
                    ret[1] = new EditorBrowsableAttribute(1);
                } else if (!(tp == null)) {
                    ret[0] = Boxer.Box(true);
                }
            }
            return ret;
        }

        public void createConstructorData() {
            addConstructorData(".ctor", 0x1806, 0, null, null,
                    new ParameterInfo[]{null}, null);
        }
    }

    private void writeObject(ObjectOutputStream out) {
        try {
            // Default fields are written first, so the serialization event follows the object's
            // own data in the stream.
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out,
                    MyApplication.class);
        } catch (Throwable t) {
            // Checked exceptions, such as an IOException from the stream, leave through this call
            // without a throws clause.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any exception without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public MyApplication(ITypeable temp) {
        super(temp);
    }

    public MyApplication() {
    }
}
