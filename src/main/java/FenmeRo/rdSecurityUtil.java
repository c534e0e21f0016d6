/*
 * Provides three security helpers for reports. One checks a report definition's right id against
 * the session's security object and denies access by exception or by redirect. One logs the user
 * in through JAAS, returns the user name and collects the user's group SID names into a TreeSet
 * the caller supplies. One expands the "::" shorthand of an IPv6 address. The three methods share
 * no state. The nested __Attrib publishes runtime type and method metadata, and its method indices
 * follow the order of its method-name list.
 */
package FenmeRo;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import com.sun.security.auth.NTDomainPrincipal;
import com.sun.security.auth.NTSidGroupPrincipal;
import com.sun.security.auth.NTUserPrincipal;
import com.sun.security.auth.UnixPrincipal;
import com.sun.security.auth.callback.TextCallbackHandler;

import java.io.ObjectOutputStream;
import java.security.Principal;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;

import system.Environment;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlDocument;

public class rdSecurityUtil extends system.Object implements Cloneable ,
   ITypeableImplementable
{


    private static Class __ThisClass;
    
    // type information is only supplied for this exact class, not for subclasses
    public Type _GetType() throws ClassNotFoundException
    {
        return (__ThisClass == null ? (__ThisClass = Class.forName("FenmeRo.rdSecurityUtil")) : __ThisClass) != this.getClass() ? null : rdSecurityUtil.__Attrib._INSTANCE;
    } 
    


    public rdSecurityUtil()
    {
    }
    
    /**
     * Enforces the right named by the definition root's SecurityReportRightID attribute, and a
     * missing or empty attribute means no check is made. When the user lacks the right, an
     * exception is thrown if no AccessDeniedUrl is configured; otherwise the response is
     * redirected to that URL.
     */
    public static void subCheckDefinitionSecurityRights(XmlDocument xmlDef, rdState st)
    {
        try
        {
            rdSecurity _rdSecurity = null;
            String sRightId =st.sGetAttribute(xmlDef.get_DocumentElement(),"SecurityReportRightID","");
            if (StringStaticWrapper.get_Length(sRightId) > 0)
            {
                // The right check itself goes through the static UserHasRight, so this session
                // object is only used to read AccessDeniedUrl. It must be present under the key
                // rdSecurity whenever the right is missing.
                _rdSecurity = (rdSecurity) HttpContext.get_Current().get_Session().get_Item("rdSecurity");
                if (!rdSecurity.UserHasRight(sRightId))
                {
                        if (StringStaticWrapper.get_Length(_rdSecurity.AccessDeniedUrl) == 0)
                            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("You do not have access rights to view this report."));
                        else 
                            HttpContext.get_Current().get_Response().Redirect(_rdSecurity.AccessDeniedUrl);                        
                }
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    
    public final String AuthNTJava(ObjectRefWrapper javaRoles)
    {
        try
        {
            Object oSubject, oLoginContext, oTreeSetAll, oItAll, oCallbackHandler, oNextPrincipal;
            String sReturnedUser  = "";        
            // LoginContext uses this name to pick the entry in the configuration file chosen
            // below.
            String sAppName = "LogiInfoServerJava"; 
            String sAuthConFile;
            String sReturnedDomain;
            try
            {       
                String sSlash = rdState.GetSlash();
                sAuthConFile = "";            
                // A platform id of 4 selects authLinux.conf and any other value selects
                // authWindows.conf. Both files are read from the rdTemplate folder under the
                // application's physical path.
                if(Environment.get_OSVersion().get_Platform() == 4)
                {
                    sAuthConFile = StringStaticWrapper.Concat(new String[] {rdState.sGetPhysicalPath(), sSlash, "rdTemplate", sSlash, "authLinux.conf"});                
                }
                else
                {
                    sAuthConFile = StringStaticWrapper.Concat(new String[] {rdState.sGetPhysicalPath(), sSlash, "rdTemplate", sSlash, "authWindows.conf"});                
                }
                // The property must be set before the LoginContext is created. It is JVM-wide, so
                // it also affects other logins in the same process.
                System.setProperty("java.security.auth.login.config", sAuthConFile);
                // TextCallbackHandler answers any name or password prompt from a login module
                // through the console.
                oCallbackHandler = new TextCallbackHandler();
                oLoginContext = new LoginContext(sAppName,((CallbackHandler)oCallbackHandler));
                ((LoginContext)oLoginContext).login();
                oSubject = ((LoginContext)oLoginContext).getSubject();
                oTreeSetAll = ((Subject)oSubject).getPrincipals();
                oItAll = ((Set)oTreeSetAll).iterator();
                sReturnedDomain = "";
                // Principals are scanned in set order, so if several user or domain principals
                // occur the last one seen wins, while every group SID is kept.
                while (((Iterator)oItAll).hasNext()) 
                {                                
                    oNextPrincipal = RuntimeHelpers.GetObjectValue(((Iterator)oItAll).next());
                    Principal oPrincipal = (Principal) oNextPrincipal;
                    if (oPrincipal instanceof NTUserPrincipal
                        || oPrincipal instanceof UnixPrincipal)
                    {
                        sReturnedUser = oPrincipal.getName();
                    }
                    if (oPrincipal instanceof NTDomainPrincipal)
                    {
                        sReturnedDomain = oPrincipal.getName();
                    }
                    if (oPrincipal instanceof NTSidGroupPrincipal)
                    {
                        ((TreeSet) javaRoles.getValue()).add(oPrincipal.getName());
                    }                
                }
                // Example: domain CORP and user jdoe give CORP\jdoe, and an empty or one-character
                // domain leaves the bare user name.
                if ((StringStaticWrapper.get_Length(sReturnedDomain)) > 1)
                {
                    sReturnedUser = StringStaticWrapper.Concat(sReturnedDomain,("\\"),sReturnedUser );
                }
                return sReturnedUser;
            }
            catch (Throwable ex)
            {
                // fillInStackTrace resets the trace, so the rethrown exception's stack trace
                // starts here rather than at the original throw site.
                ProjectData.SetProjectError(ex);
                Throwable ex2 = ex;
                throw ExceptionStaticWrapper.SetThrowed(ex2.fillInStackTrace());
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }  

    /**
     * Addresses without "::" and the loopback "::1" come back unchanged, and existing groups are
     * not zero-padded. Example: fe80::1 has 2 colons, so the block length is 5 and "0:" is
     * inserted six times at index 5. That gives fe80:0:0:0:0:0:0::1, which the final replace turns
     * into fe80:0:0:0:0:0:0:1.
     */
    public final String ExpandIPV6Address(String sShortAddress)
    {
        // the loopback address is returned as it is
        if (Operators.CompareString(sShortAddress, "::1", false) != 0)
        {
            // if we have a "::" then expand it out
            int iDoubleColon = StringStaticWrapper.IndexOf(sShortAddress, "::");
            if (iDoubleColon > -1)
            {
                int iColon = StringStaticWrapper.IndexOf(sShortAddress, ":");
                int iColonCount = 0;
                // count the number of colons in the address
                while (iColon > -1)
                {
                    iColonCount = OverflowArithmetics.add(iColonCount, 1);
                    iColon = StringStaticWrapper.IndexOf$I$String$LSystem_String$$I$(sShortAddress, ":", OverflowArithmetics.add(iColon, 1));
                }
        
                // Each inserted "0:" adds one colon and the final replace removes one, so block +
                // 1 insertions leave 7 colons, the count of a full eight-group address.
                int iZeroBlockLength = OverflowArithmetics.sub(7 , iColonCount); // length = 7 colons minus number of colons found
        
                for (int i2 = 0; i2 <= iZeroBlockLength; i2 = OverflowArithmetics.add(i2, 1))
                {
                    // insert a "0:" right after the first colon of the "::"
                    sShortAddress = StringStaticWrapper.Insert(sShortAddress, OverflowArithmetics.add(iDoubleColon, 1), "0:");
                }
        
                sShortAddress = StringStaticWrapper.Replace(sShortAddress, "::", ":");
            }
        }
        String sExpandedAddress = sShortAddress;
        return sExpandedAddress;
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
                __ThisClass == null ? (__ThisClass = Class.forName("FenmeRo.rdSecurityUtil")) : __ThisClass);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }
    
    

    public rdSecurityUtil(ITypeable pObject)
    {
        super(pObject);
    }

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    // throws any Throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so any Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            addTypeData("FenmeRo.rdSecurityUtil", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }
        
        
        /**
         * The positions 0 to 2 in this list are the values passed as the last argument of each
         * CreateMethodData call below.
         */
        protected String [] GetNonPrivateMethodsNames()
        {
            return new String []
                {
                    "subCheckDefinitionSecurityRights",
                    "AuthNTJava",
                    "ExpandIPV6Address",
                };
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }

        /**
         * Keys are lowercase, so callers must lowercase the name, and unknown names yield null.
         * Each ParameterInfo array starts with the return slot, which is null for the void
         * subCheckDefinitionSecurityRights.
         */
        protected MethodData [] createMethodData(String methodName)
        {
            if (methodName.equals(("authntjava")))
            {
                return new MethodData []
                {CreateMethodData("AuthNTJava", "AuthNTJava", 6, 0, null, null, "",  new ParameterInfo[]
                                 {createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("javaRoles", "java.util.TreeSet", 1, 32768, null)}, 
                                 null, 0, 0, 1)};
            }
            else if (methodName.equals(("expandipv6address")))
            {
                return new MethodData []
                {CreateMethodData("ExpandIPV6Address", "ExpandIPV6Address", 6, 0, null, null, "",  new ParameterInfo[]
                                 {createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("sShortAddress", "System.String", 1, 0, null)}, 
                                 null, 0, 0, 2)};
            }
            else if (methodName.equals(("subcheckdefinitionsecurityrights")))
            {
                return new MethodData []
                {CreateMethodData("subCheckDefinitionSecurityRights", "subCheckDefinitionSecurityRights", 22, 0, null, null, "",  new ParameterInfo[]
                                 {null, 
                                     createParameterInfo("xmlDef", "System.Xml.XmlDocument", 1, 0, null),   
                                     createParameterInfo("st", "FenmeRo.rdState", 2, 0, null)}, null, 0, 0, 0)};
            }
            
            return null;
        }
    }

}
