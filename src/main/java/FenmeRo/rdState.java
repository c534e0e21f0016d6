package FenmeRo;

import Microsoft.VisualBasic.CompilerServices.Conversions;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlElement;

// The state of the current request: its application, session and request values and the tokens that name them.
public class rdState extends system.Object implements Cloneable, ITypeableImplementable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        return ((thisClass == null) ? (thisClass = Class.forName("FenmeRo.rdState")) : thisClass) == getClass() ? __Attrib._INSTANCE : null;
    }

    public rdState()
    {
        super();
    }

    // The application state's value for the key, or Nothing.
    public static Object get_Application(String key)
    {
        return HttpContext.get_Current().get_Application().get_Item(key);
    }

    // This system's path separator.
    public static String GetSlash()
    {
        return java.io.File.separator;
    }

    // The application's folder, from the current request, without a trailing separator.
    public static String sGetPhysicalPath()
    {
        String sPath = HttpContext.get_Current().get_Request().get_PhysicalApplicationPath();
        if (StringStaticWrapper.EndsWith(sPath, GetSlash()))
        {
            sPath = StringStaticWrapper.Substring(sPath, 0, StringStaticWrapper.get_Length(sPath) - 1);
        }
        return sPath;
    }

    // The attribute's value, or the default when it is missing or empty.
    public String sGetAttribute(XmlElement ele, String sName, String sDefault)
    {
        String sValue = ele.GetAttribute(sName);
        if (StringStaticWrapper.IsNullOrEmpty(sValue))
        {
            return sDefault;
        }
        return sValue;
    }

    // Replaces each @Request, @Session, @Application and @Constant(s) token with its value; tokens
    // without a value stay as they are. The other arguments choose encodings and the data sources of
    // the report engine's own tokens (Data, Local, ...); this back end's callers pass none of them.
    public String sReplaceTokens(String sText, boolean bEncode, Object oData, String sDataPrefix, boolean bScript,
            Object oRow, boolean bSql, boolean bXml, Object oLocal)
    {
        Tokenizer nt = new Tokenizer(sText, 999999, false, new String[] { "Request", "Session", "Application", "Constant", "Constants" }, true);
        for (Tokenizer.Token token : nt.Tokens)
        {
            Object oValue = GetTokenValue(token);
            if (oValue != null)
            {
                sText = StringStaticWrapper.Replace(sText, token.Text, Conversions.ToString(oValue));
            }
        }
        return sText;
    }

    private static Object GetTokenValue(Tokenizer.Token token)
    {
        HttpContext context = HttpContext.get_Current();
        switch (token.Type)
        {
            case "Request":
                return context.get_Request().get_Item(token.Name);
            case "Session":
                return context.get_Session().get_Item(token.Name);
            case "Application":
                return context.get_Application().get_Item(token.Name);
            default:
                return context.get_Application().get_Item(StringStaticWrapper.Concat("rdConstant-", token.Name));
        }
    }

    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenmeRo.rdState")) : thisClass);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    public rdState(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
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
            addTypeData("FenmeRo.rdState", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "get_Application", "GetSlash", "sGetPhysicalPath", "sGetAttribute", "sReplaceTokens" };
        }
    }
}
