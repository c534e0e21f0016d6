/*
 * Provides one shared settings object built on ApplicationSettingsBase and describes it to a
 * runtime type system. The static defaultInstance is created once, wrapped by
 * SettingsBase.Synchronized, and returned by get_Default. The nested __Attrib registers that
 * field, a Default property whose getter is get_Default, a constructor and three custom
 * attributes. It builds method metadata by name through createMethodData. Serialization writes the
 * default fields, then signals FormatterServices.
 */
package FenmeRo.My;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Configuration.ApplicationSettingsBase;
import system.Configuration.SettingsBase;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class MySettings extends ApplicationSettingsBase implements
        Cloneable, ITypeableImplementable {
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Type info is only supplied for this exact class, not for subclasses.
    @Override
    public Type _GetType() throws ClassNotFoundException {
        // The class is final, so this test holds for every instance and __Attrib._INSTANCE is
        // returned each time.
        return (MySettings.class == getClass())
                ? __Attrib._INSTANCE : null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            // typeCustomAttribs names the attribute method below, so the string and the method
            // name have to agree.
            addTypeData("FenmeRo.My.MySettings", "FenmeRo",
                    1048832, "typeCustomAttribs", null, null);
            addBaseType("System.Configuration.ApplicationSettingsBase");
        }

        private static Type generatedCodeAttributeType = null;
        private static Type compilerGeneratedAttributeType = null;
        private static Type editorBrowsableAttributeType = null;

        /**
         * Returns the custom attributes of this Type that are assignable to
         * <code>tp</code>. If <code>queryOnly</code> is <code>true</code>,
         * a match is only marked in the first slot of the array.
         */
        public Object[] typeCustomAttribs(Type tp, boolean queryOnly) {
            // There is one slot per attribute: GeneratedCodeAttribute, CompilerGeneratedAttribute
            // and EditorBrowsableAttribute, in that order. In query mode every match writes true
            // into slot 0. So a tp that all three are assignable to yields [true, null, null]
            // rather than three entries.
            Object[] ret = new Object[3];

            if (tp.IsAssignableFrom((generatedCodeAttributeType == null) ? (
                    generatedCodeAttributeType = Type.GetType(
                            "System.CodeDom.Compiler.GeneratedCodeAttribute",
                            true)) : generatedCodeAttributeType)) {
                if (!queryOnly) {
                    ret[0] = new GeneratedCodeAttribute(
                            "Microsoft.VisualStudio.Editors.SettingsDesigner.SettingsSingleFileGenerator",
                            "15.6.0.0");
                } else if (!(tp == null)) {
                    ret[0] = Boxer.Box(true);
                }
            }
            if (tp.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (
                    compilerGeneratedAttributeType = Type.GetType(
                            "System.Runtime.CompilerServices.CompilerGeneratedAttribute",
                            true)) : compilerGeneratedAttributeType)) {
                if (!queryOnly) {
                    ret[1] = new CompilerGeneratedAttribute();
                } else if (!(tp == null)) {
                    ret[0] = Boxer.Box(true);
                }
            }
            if (tp.IsAssignableFrom((editorBrowsableAttributeType == null) ? (
                    editorBrowsableAttributeType = Type.GetType(
                            "System.ComponentModel.EditorBrowsableAttribute",
                            true)) : editorBrowsableAttributeType)) {
                if (!queryOnly) {
                    ret[2] = new EditorBrowsableAttribute(2);
                } else if (!(tp == null)) {
                    ret[0] = Boxer.Box(true);
                }
            }
            return ret;
        }

        public void createPropertyData() {
            // The getter name "get_Default" ties this property to the static method of that name
            // and to the name listed by GetNonPrivateMethodsNames.
            addPropertyData("Default", "FenmeRo.My.MySettings", 0,
                    "get_Default", null, null, null);
        }

        public void createFieldData() {
            // Registers the static defaultInstance field that get_Default returns.
            addFieldData("defaultInstance", "defaultInstance",
                    "FenmeRo.My.MySettings", 0x11, null);
        }

        public void createConstructorData() {
            addConstructorData(".ctor", 0x1806, 0, null, null,
                    new ParameterInfo[]{null}, null);
        }

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            // get_Default is the one name reported here as non-private.
            String[] aray = {"get_Default"};
            return aray;
        }

        @Override
        protected MethodData[] createMethodData(String name) {
            // A fresh array is built on each call, and only for the lowercase name "get_default".
            // Any other name returns null.
            if (name.equals("get_default")) {
                MethodData[] aray = new MethodData[1];
                GenericParameterType[] genprms = null;
                aray[0] = CreateMethodData("get_Default", "get_Default",
                        2070, 0, null, null, "", new ParameterInfo[]{
                                createParameterInfo(null,
                                        "FenmeRo.My.MySettings", 0, 0,
                                        genprms),}, genprms, 0, 0, 0);
                return aray;
            }
            return null;
        }
    }

    /**
     * Created once during class initialisation. The stored object is whatever
     * SettingsBase.Synchronized returns for a new MySettings, cast back to MySettings.
     */
    private static MySettings defaultInstance = ((MySettings) SettingsBase.Synchronized(new MySettings()));

    public static MySettings get_Default() {
        MySettings SyncLockRet = null;

        // Every call returns the same shared object, so changes made through one caller are seen
        // by all others.
        return defaultInstance;
    }

    private void writeObject(ObjectOutputStream out) {
        try {
            // The object's fields reach the stream before the serialization event is raised for
            // this class.
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out,
                    MySettings.class);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any exception without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    public MySettings() {
    }

    public MySettings(ITypeable temp) {
        super(temp);
    }
}
