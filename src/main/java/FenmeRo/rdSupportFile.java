/*
 * Resolves where a report's support files live, both as a local file path and as a path relative
 * to the web application, chosen by file kind. In both methods, a file found in the _SupportFiles
 * folder under the application path takes priority. Otherwise a SupportFileType value picks a
 * kind-specific folder, and any unrecognized value falls back to _Templates. getLocalPath checks
 * only scripts on disk, while getRelativeWebPath falls back to the application root. The nested
 * SupportFileType is an int-backed enum value type, and its constants are passed to both methods
 * as plain ints.
 */
package FenmeRo;

import Microsoft.VisualBasic.CompilerServices.Conversions;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.IO.File;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class rdSupportFile extends system.Object implements Cloneable ,
   ITypeableImplementable
{


    private static Class __ThisClass;
    
    // type information is only supplied for this exact class, not for subclasses
    public Type _GetType() throws ClassNotFoundException
    {
        return (__ThisClass == null ? (__ThisClass = Class.forName("FenmeRo.rdSupportFile")) : __ThisClass) != this.getClass() ? null : rdSupportFile.__Attrib._INSTANCE;
    } 
    

    // value-type enumeration of the support file kinds, held as an int
    public static class SupportFileType extends system.Enum implements Cloneable , ITypeableImplementable, IClrInt
    {
        private static Class __ThisClass;

        /**
         * These are the raw int values that getLocalPath and getRelativeWebPath switch on, and any
         * other int reaches their _Templates default.
         */
        public static final int StyleSheet = 0;
        public static final int IncHTML = 1;
        public static final int Script = 2;
        public static final int Image = 3;
        public static final int DataXML = 4;
        public static final int Template = 5;

        public Type _GetType() throws ClassNotFoundException
        {
            return (__ThisClass == null ? (__ThisClass = Class.forName("FenmeRo.rdSupportFile$SupportFileType")) : __ThisClass) != this.getClass() ? null : SupportFileType.__Attrib._INSTANCE;
        }

        public static class __Attrib extends TypeInfo implements Cloneable
        {
            public static final __Attrib _INSTANCE = new __Attrib();

            public static final long versionSignature = 1355918497L;
            
            /**
             * Registers value__ as the Int32 backing field plus one entry per constant, so this
             * list must stay in step with the constants declared above.
             */
            public void createFieldData()
            {
                addFieldData("value__", "value__", "System.Int32", 1542, null);
                addFieldData("StyleSheet", "StyleSheet", "FenmeRo.rdSupportFile+SupportFileType", 32854, null);
                addFieldData("IncHTML", "IncHTML", "FenmeRo.rdSupportFile+SupportFileType", 32854, null);
                addFieldData("Script", "Script", "FenmeRo.rdSupportFile+SupportFileType", 32854, null);
                addFieldData("Image", "Image", "FenmeRo.rdSupportFile+SupportFileType", 32854, null);
                addFieldData("DataXML", "DataXML", "FenmeRo.rdSupportFile+SupportFileType", 32854, null);
                addFieldData("Template", "Template", "FenmeRo.rdSupportFile+SupportFileType", 32854, null);            
            }

            public void createTypeData()
            {
                // rdSupportFile is given as the enclosing type, which is why the metadata name
                // uses the + nested-type form.
                addTypeData("FenmeRo.rdSupportFile+SupportFileType", "FenmeRo", 261, null, "FenmeRo.rdSupportFile", null);
                addBaseType("System.Enum");
            }

            /**
             * Both overrides report a value type and an enum, matching the value-based equality,
             * copying and cloning defined below.
             */
            protected boolean IsValueTypeImpl()
            {
                return true;
            }

            protected boolean IsEnumImpl()
            {
                return true;
            }

        }

        /**
         * This is the same serialization hook as the outer class, keyed to the nested class by its
         * binary name with the $ separator that Class.forName needs.
         */
        private void writeObject(ObjectOutputStream oos)
        {
            try
            {
                oos.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, 
                    oos, 
                    __ThisClass == null ? (__ThisClass = Class.forName("FenmeRo.rdSupportFile$SupportFileType")) : __ThisClass);
            }
            catch (Throwable undeclared)
            {
                throw rethrow(undeclared);
            }
        }

        /**
         * Wraps a raw int in a new instance without a range check, so values outside 0 to 5 are
         * kept as given.
         */
        public static SupportFileType Box(int value)
        {
            return
                new SupportFileType(value);
        }

        /**
         * Backing value, named to match the value__ field registered in the metadata.
         */
        public int value__;


        public SupportFileType()
        {
        }

        public SupportFileType(int value)
        {
            this.setValue(value);
        }

        /**
         * Resets to 0, the value of StyleSheet.
         */
        public void __ZeroInit__()
        {
            value__ = 0;
        }

        /**
         * Returns true only for another SupportFileType whose value__ passes Compare.cmp against
         * this one, while null and other types give false.
         */
        public boolean __Equals__(Object o)
        {
            if (o instanceof SupportFileType)
            {
                SupportFileType other = (SupportFileType) o;
                if (Compare.cmp(value__, other.value__))
                {
                    return true;
                }
            }
            return false;
        }

        public void __Copy__(Object o)
        {
            value__ = ((SupportFileType) o).value__;
        }

        /**
         * Builds a fresh instance and fills it through __Copy__, so changing the clone's value
         * leaves this one unchanged.
         */
        public Object __Clone__()
        {
            ValueType copy = new SupportFileType();
            copy.__Copy__(this);
            return copy;
        }

        /**
         * The hash depends only on value__.
         */
        public int __GetHashCode__()
        {
            return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
        }

        public static final long serialVersionUID = 13303790L;

        public static final long versionSignature = 1355918497L;

		public void setValue(int value) {
			this.value__ = value;
		}

		public int getValue() {
			return value__;
		}

		/**
		 * Unlike getValue, this returns the value boxed as an object.
		 */
		public Object GetValue() {
			return Boxer.Box(value__);
		}
    }


    public rdSupportFile()
    {
    }

    /**
     * Builds the local path of file sCurHtmlBase under sLocalAppPath, using sSlash as the
     * separator. Only Script is checked on disk. It tries the app's _Scripts folder, then the
     * _Scripts folder one level up, and throws an exception naming sID when neither holds the
     * file. Example: C:\App, a backslash, a.css and StyleSheet, with no _SupportFiles copy, give
     * C:\App\_StyleSheets\a.css.
     */
    public static String getLocalPath(String sCurHtmlBase, String sLocalAppPath, int _suptFileType, char sSlash, String sID)
    {
        try
        {
            String sTmpLocalAppPath, sTmpCurHtmlBase;
            String sScriptErrString ;
            sTmpLocalAppPath = sLocalAppPath;
            sTmpCurHtmlBase = sCurHtmlBase;
            // Adding the separator once lets every path below be built by plain concatenation, and
            // an app path already ending in it is left alone.
            if (!StringStaticWrapper.EndsWith(sTmpLocalAppPath, Conversions.ToString(sSlash)))
            {
                sTmpLocalAppPath = StringStaticWrapper.Concat(sTmpLocalAppPath,Conversions.ToString(sSlash));
            }
            if (File.Exists(StringStaticWrapper.Concat(sTmpLocalAppPath,("_SupportFiles"),Conversions.ToString(sSlash),sTmpCurHtmlBase)))        
            {
                return StringStaticWrapper.Concat(sTmpLocalAppPath,("_SupportFiles"),Conversions.ToString(sSlash),sTmpCurHtmlBase);
            }
            switch (_suptFileType) {
            case SupportFileType.StyleSheet:
                    return StringStaticWrapper.Concat( sTmpLocalAppPath, "_StyleSheets", Conversions.ToString(sSlash), sTmpCurHtmlBase);
            case SupportFileType.IncHTML:
                    return  StringStaticWrapper.Concat(sTmpLocalAppPath, "_IncHtmls", Conversions.ToString(sSlash), sTmpCurHtmlBase);
            case SupportFileType.Script:
            {
                // The returned parent path keeps the literal ".." segment rather than resolving
                // it.
                if (File.Exists(StringStaticWrapper.Concat(sTmpLocalAppPath, ("_Scripts"),Conversions.ToString(sSlash), sTmpCurHtmlBase)))
                {
                    return  StringStaticWrapper.Concat( sTmpLocalAppPath, "_Scripts", Conversions.ToString(sSlash), sTmpCurHtmlBase);
                }
                else if (File.Exists(StringStaticWrapper.Concat(new String[] { sTmpLocalAppPath, "..", Conversions.ToString(sSlash), "_Scripts", Conversions.ToString(sSlash), sTmpCurHtmlBase})))         
                {
                    return  StringStaticWrapper.Concat(new String[] { sTmpLocalAppPath, "..", Conversions.ToString(sSlash), "_Scripts", Conversions.ToString(sSlash), sTmpCurHtmlBase});
                }
                else
                {
                    // Only scripts raise an error when missing, and sID is placed into the
                    // message.
                    sScriptErrString = StringStaticWrapper.Concat("The \"ScriptFile\" file was not found for Script ", sID, ".");            
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(sScriptErrString));
                }
            }
            case SupportFileType.Image:
                    return  StringStaticWrapper.Concat( sTmpLocalAppPath, "_Images", Conversions.ToString(sSlash), sTmpCurHtmlBase); 
            case SupportFileType.DataXML:
                return  StringStaticWrapper.Concat( sTmpLocalAppPath, "_DataXMLs", Conversions.ToString(sSlash),sTmpCurHtmlBase); 
            case SupportFileType.Template:
                   return  StringStaticWrapper.Concat(sTmpLocalAppPath,( "_Templates"),Conversions.ToString(sSlash), sTmpCurHtmlBase); 
            // Any int outside the six constants resolves the same way as Template.
            default:
                    return  StringStaticWrapper.Concat( sTmpLocalAppPath, "_Templates", Conversions.ToString(sSlash), sTmpCurHtmlBase);
            }    
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    public static String getRelativeWebPath(String sCurHtmlBase, String sLocalAppPath, int _suptFileType)
    {
        String sTmpCurHtmlBase, sTmpLocalAppPath, sSubFolder, sSlash;
        sTmpLocalAppPath = sLocalAppPath;
        sTmpCurHtmlBase = sCurHtmlBase;
        if (StringStaticWrapper.Contains(sTmpCurHtmlBase,("//")))
        {
            return sTmpCurHtmlBase;
        }

        // Unlike getLocalPath, the separator comes from rdState.GetSlash rather than from a
        // parameter.
        sSlash = rdState.GetSlash();
        if (!StringStaticWrapper.EndsWith(sTmpLocalAppPath, sSlash))
        {
            sTmpLocalAppPath = StringStaticWrapper.Concat(sTmpLocalAppPath,sSlash);
        }
        // Only the text before the first ? is kept, so the query string is removed from the
        // returned path as well as from the existence checks.
        if (StringStaticWrapper.Contains(sTmpCurHtmlBase,("?")))
        {
            char[] separator = new char[1];
            separator[0] = '?';
            sTmpCurHtmlBase = StringStaticWrapper.Split(sTmpCurHtmlBase, separator)[0];
        }

        if (File.Exists(StringStaticWrapper.Concat(sTmpLocalAppPath, "_SupportFiles", sSlash, sTmpCurHtmlBase)))        
        {
                // Subfolder names end in a forward slash because the result is a web path. The
                // same string is also joined into the existence check below.
                sSubFolder = "_SupportFiles/";
        }
        else
        {
            // No file check is made here, so the kind's folder is chosen even for a missing file.
            switch (_suptFileType)
            {
                case SupportFileType.StyleSheet:
                {                    
                    sSubFolder = "_StyleSheets/";
                    break;
                }
                case SupportFileType.IncHTML:
                {                    
                    sSubFolder = "_IncHtmls/";
                    break;
                }
                case SupportFileType.Script:
                {                    
                    sSubFolder = "_Scripts/";
                    break;
                }
                case SupportFileType.Image:
                {                    
                    sSubFolder = "_Images/";
                    break;
                }

                case SupportFileType.DataXML:
                {                    
                    sSubFolder = "_DataXMLs/";
                    break;
                }
                case SupportFileType.Template:
                {                    
                    sSubFolder = "_Templates/";
                    break;
                }
                default:
                {                    
                    sSubFolder = "_Templates/";
                    break;
                }
                    }
            }
        
        // look for the file in its sub folder first
        if (!File.Exists(StringStaticWrapper.Concat(sTmpLocalAppPath, sSubFolder, sTmpCurHtmlBase)))
        {
            // otherwise use the file in the application's root folder, if it is there
            if (File.Exists(StringStaticWrapper.Concat(sTmpLocalAppPath, sTmpCurHtmlBase)))
            {
                return sTmpCurHtmlBase;
            }
        }

        // Reached when the file is in the subfolder or in neither place, so a missing file still
        // yields the subfolder plus the name.
        return StringStaticWrapper.Concat(sSubFolder, sTmpCurHtmlBase);  
    }             


    /**
     * Writes the default fields first, then passes this object, the stream and the cached class to
     * FormatterServices.EndSerializationEvent.
     */
    private void writeObject(ObjectOutputStream oos)
    {
        try
        {
            oos.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, 
                oos, 
                __ThisClass == null ? (__ThisClass = Class.forName("FenmeRo.rdSupportFile")) : __ThisClass);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }
    


    public rdSupportFile(ITypeable pObject)
    {
        super(pObject);
    }

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    // throws any Throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            // Lists SupportFileType as the nested type of rdSupportFile in the metadata.
            addTypeData("FenmeRo.rdSupportFile", "FenmeRo", 0, null, null, new String[] {"FenmeRo.rdSupportFile+SupportFileType"});
            addBaseType("System.Object");
        }
        
        
        /**
         * The positions 0 and 1 in this list are the values passed as the last argument of each
         * CreateMethodData call below.
         */
        protected String [] GetNonPrivateMethodsNames()
        {
            return new String []
                {
                    "getLocalPath",
                    "getRelativeWebPath",
                };
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }

        /**
         * Keys are lowercase, and each ParameterInfo array starts with the String return slot. The
         * published parameter names fileName, localAppPath, suppFileType and slash differ from the
         * Java names, and suppFileType is typed as the enum although the Java methods take an int.
         */
        protected MethodData [] createMethodData(String methodName)
        {
            if (methodName.equals(("getlocalpath")))
            {
                return new MethodData []
                {CreateMethodData("getLocalPath", "getLocalPath", 19, 0, null, null, "",  new ParameterInfo[]
                                 {createParameterInfo(null, "System.String", 0, 0, null), 
                                     createParameterInfo("fileName", "System.String", 1, 0, null), 
                                     createParameterInfo("localAppPath", "System.String", 2, 0, null),                                 
                                     createParameterInfo("suppFileType", "FenmeRo.rdSupportFile+SupportFileType", 3, 0, null),                                                                 
                                     createParameterInfo("slash", "System.Char", 4, 0, null), 
                                     createParameterInfo("sID", "System.String", 5, 0, null)},  
                                 null, 0, 0, 0)};
            }
            else if (methodName.equals(("getrelativewebpath")))
            {
                return new MethodData []
                {CreateMethodData("getRelativeWebPath", "getRelativeWebPath", 19, 0, null, null, "",   new ParameterInfo[]
                                 {createParameterInfo(null, "System.String", 0, 0, null), 
                                     createParameterInfo("fileName", "System.String", 1, 0, null), 
                                     createParameterInfo("localAppPath", "System.String", 2, 0, null), 
                                     createParameterInfo("suppFileType", "FenmeRo.rdSupportFile+SupportFileType", 3, 0, null) },            
                                 null, 0, 0, 1)};
            }
            // Any other name, including one not lowercased, yields null.
            return null;
        }
    }

}
