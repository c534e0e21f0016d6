/*
 * Exposes the shared MySettings object through a static Settings property and describes this
 * holder to a runtime type system. get_Settings forwards to MySettings.get_Default, so both routes
 * reach the same synchronized instance. The nested __Attrib registers the type with four custom
 * attributes and the Settings property, whose own HelpKeywordAttribute comes from propAttr_7. Each
 * attribute Type is looked up by name on first use and cached in a static field. Serialization
 * writes the default fields, then signals FormatterServices.
 */
package FenmeRo.My;

import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;
import Microsoft.VisualBasic.HideModuleNameAttribute;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ComponentModel.Design.HelpKeywordAttribute;
import system.Diagnostics.DebuggerNonUserCodeAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Only a constructor taking an ITypeable is declared, so no no-argument constructor exists.
 */
public final class MySettingsProperty extends system.Object implements Cloneable,
        ITypeableImplementable {
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Type info is only supplied for this exact class, not for subclasses.
    @Override
    public Type _GetType() throws ClassNotFoundException {
        // The class is final, so every instance passes this check.
        return (MySettingsProperty.class == getClass())
                ? __Attrib._INSTANCE : null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            // typeCustomAttribs refers by name to the method below that builds the attribute
            // array.
            addTypeData("FenmeRo.My.MySettingsProperty",
                    "FenmeRo", 256, "typeCustomAttribs", null, null);
            addBaseType("System.Object");
        }

        private static Type standardModuleAttributeType = null;
        private static Type hideModuleNameAttributeType = null;
        private static Type debuggerNonUserCodeAttributeType = null;
        private static Type compilerGeneratedAttributeType = null;

        /**
         * Returns the custom attributes of this Type that are assignable to
         * <code>tp</code>. If <code>queryOnly</code> is <code>true</code>,
         * a match is only marked in the first slot of the array.
         */
        public Object[] typeCustomAttribs(Type tp, boolean queryOnly) {
            // The slots follow the four checks: StandardModuleAttribute, HideModuleNameAttribute,
            // DebuggerNonUserCodeAttribute and CompilerGeneratedAttribute. Example: tp set to the
            // CompilerGeneratedAttribute type fills slot 3 with a new attribute when queryOnly is
            // false, but fills slot 0 with true when queryOnly is true.
            Object[] ret = new Object[4];

            // Each check resolves and caches its Type on the first call, and later calls reuse the
            // static field.
            if (tp.IsAssignableFrom((standardModuleAttributeType == null) ? (
                    standardModuleAttributeType = Type.GetType(
                            "Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute",
                            true)) : standardModuleAttributeType)) {
                if (!queryOnly) {
                    ret[0] = new StandardModuleAttribute();
                } else if (!(tp == null)) {
                    ret[0] = Boxer.Box(true);
                }
            }
            if (tp.IsAssignableFrom((hideModuleNameAttributeType == null) ? (
                    hideModuleNameAttributeType = Type.GetType(
                            "Microsoft.VisualBasic.HideModuleNameAttribute",
                            true)) : hideModuleNameAttributeType)) {
                if (!queryOnly) {
                    ret[1] = new HideModuleNameAttribute();
                } else if (!(tp == null)) {
                    ret[0] = Boxer.Box(true);
                }
            }
            if (tp.IsAssignableFrom(
                    (debuggerNonUserCodeAttributeType == null) ? (
                            debuggerNonUserCodeAttributeType = Type
                                    .GetType(
                                            "System.Diagnostics.DebuggerNonUserCodeAttribute",
                                            true)) : debuggerNonUserCodeAttributeType)) {
                if (!queryOnly) {
                    ret[2] = new DebuggerNonUserCodeAttribute();
                } else if (!(tp == null)) {
                    ret[0] = Boxer.Box(true);
                }
            }
            if (tp.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (
                    compilerGeneratedAttributeType = Type.GetType(
                            "System.Runtime.CompilerServices.CompilerGeneratedAttribute",
                            true)) : compilerGeneratedAttributeType)) {
                if (!queryOnly) {
                    ret[3] = new CompilerGeneratedAttribute();
                } else if (!(tp == null)) {
                    ret[0] = Boxer.Box(true);
                }
            }
            return ret;
        }

        private static Type helpKeywordAttributeType = null;

        /**
         * Attribute source for the Settings property, named as the last argument of
         * addPropertyData below. It follows the same query rule, with the HelpKeywordAttribute in
         * its only slot.
         */
        public Object[] propAttr_7(Type tp, boolean queryOnly) {
            Object[] ret = new Object[1];

            if (tp.IsAssignableFrom((helpKeywordAttributeType == null) ? (
                    helpKeywordAttributeType = Type.GetType(
                            "System.ComponentModel.Design.HelpKeywordAttribute",
                            true)) : helpKeywordAttributeType)) {
                if (!queryOnly) {
                    ret[0] = new HelpKeywordAttribute("My.Settings");
                } else if (!(tp == null)) {
                    ret[0] = Boxer.Box(true);
                }
            }
            return ret;
        }

        public void createPropertyData() {
            // Declares the Settings property with the MySettings type name, read through
            // get_Settings, with propAttr_7 supplying its attributes.
            addPropertyData("Settings", "FenmeRo.My.MySettings", 0,
                    "get_Settings", null, null, "propAttr_7");
        }

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            String[] aray = {"get_Settings"};
            return aray;
        }

        @Override
        protected MethodData[] createMethodData(String name) {
            // Only the lowercase name "get_settings" yields metadata, and other names return null.
            // Each matching call builds a fresh one-element array.
            if (name.equals("get_settings")) {
                MethodData[] aray = new MethodData[1];
                GenericParameterType[] genprms = null;
                aray[0] = CreateMethodData("get_Settings", "get_Settings",
                        0x813, 0, null, null, "", new ParameterInfo[]{
                                createParameterInfo(null,
                                        "FenmeRo.My.MySettings", 0, 0,
                                        genprms),}, genprms, 0, 0, 0);
                return aray;
            }
            return null;
        }
    }

    public static MySettings get_Settings() {
        MySettings SyncLockRet = null;

        // Forwards to MySettings.get_Default, so the value is the one static defaultInstance
        // rather than a new object.
        return MySettings.get_Default();
    }

    private void writeObject(ObjectOutputStream out) {
        try {
            // Default fields go to the stream first, and the serialization event for this class
            // runs only after they are written.
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out,
                    MySettingsProperty.class);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any exception without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, so any checked throwable escapes
        // as it is. The method never returns normally.
        throw (T) thrown;
    }

    public MySettingsProperty(ITypeable temp) {
        super(temp);
    }
}
