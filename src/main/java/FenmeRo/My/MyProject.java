/*
 * Exposes four lazily created objects (computer, application, user and web services) through
 * static getters, and supplies the runtime type metadata that describes these members. The static
 * initializer builds one ThreadSafeObjectProvider_1 per object, each bound to a closed generic
 * type resolved by name. Each getter asks its provider for the instance, which is read from a
 * ContextValue_1 and created through a cached Activator.CreateInstance method when it is absent.
 * The nested __Attrib classes register type, field, property, constructor and method descriptions
 * and name their attribute factory methods by string, so those strings must stay in step with the
 * Java declarations. MyWebServices carries create and dispose helpers that
 * MyGroupCollectionAttribute names for the web-service group.
 */
package FenmeRo.My;

import Microsoft.VisualBasic.ApplicationServices.User;
import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;
import Microsoft.VisualBasic.HideModuleNameAttribute;
import Microsoft.VisualBasic.MyGroupCollectionAttribute;
import Microsoft.VisualBasic.MyServices.Internal.ContextValue_1;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Activator;
import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.Design.HelpKeywordAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Diagnostics.DebuggerHiddenAttribute;
import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Nullable_1;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Holds only static provider state, so the four getters work without any MyProject instance.
 */
public final class MyProject extends system.Object implements Cloneable, ITypeableImplementable
{

    /**
     * Class object for this type, looked up by name on the first writeObject call and reused
     * afterwards.
     */
    private static Class cachedClass;
    /**
     * Stream version identifier for Java serialization; changing it makes earlier serialized data
     * of this class unreadable.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

  // Methods
  // Only the exact class reports its type info; subclasses get null.
  public Type _GetType() throws ClassNotFoundException{
   // The metadata returned is the single shared __Attrib._INSTANCE, so every MyProject object
   // reports the same type description.
   return MyProject.class == this.getClass() ? __Attrib._INSTANCE : null;
}

  /**
   * Creates a provider for the given closed generic type; the static initializer routes all four
   * provider constructions through here.
   */
  public static ThreadSafeObjectProvider_1 access$000(Type type)
  {
    return new ThreadSafeObjectProvider_1(type);
  }

  public static MyComputer get_Computer()
  {
      MyComputer Computer=null;
    // The provider hands back an Object, so this cast relies on the provider having been built for
    // the MyComputer closed type in the static initializer; a mismatch there would surface here as
    // a ClassCastException.
    return (MyComputer)m_ComputerObjectProvider.get_GetInstance();
  }

  public static MyApplication get_Application()
  {
      MyApplication Application=null;
    // Same pattern as get_Computer, backed by the provider closed over MyApplication.
    return (MyApplication)m_AppObjectProvider.get_GetInstance();
  }

  public static User get_User()
  {
      User user=null;
    // Backed by the provider closed over Microsoft.VisualBasic.ApplicationServices.User.
    return (User)m_UserObjectProvider.get_GetInstance();
  }

  public static MyWebServices get_WebServices()
  {
      MyWebServices WebServices=null;
    // Backed by the provider closed over the nested MyWebServices type.
    return (MyWebServices)m_MyWebServicesObjectProvider.get_GetInstance();
  }

  /**
   * Java serialization calls this private hook; the default fields are written first so the
   * end-of-serialization event fires only after the object's state is on the stream.
   */
  private void writeObject(ObjectOutputStream arg)
  {
    try {
      arg.defaultWriteObject();
      // Class.forName runs once and is cached in cachedClass; if the lookup fails, its
      // ClassNotFoundException goes to the catch below.
      FormatterServices.EndSerializationEvent(this, arg, (cachedClass == null ? cachedClass = Class.forName("FenmeRo.My.MyProject") : cachedClass) );
    } catch (Throwable thrown) {
      // Any checked exception, such as an IOException from the stream, leaves the method unwrapped
      // even though writeObject declares none.
      throw rethrow(thrown);
    }
  }

  /**
   * Passes the ITypeable to the base; the class has no instance fields to set.
   */
  public MyProject(ITypeable t) { super(t); }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
    // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees that
    // path end.
    throw (T) thrown;
  }

  // Fields
  private static ThreadSafeObjectProvider_1 m_ComputerObjectProvider;
  /**
   * Each provider field is assigned once in the static initializer below and afterwards only read
   * by its getter.
   */
  private static ThreadSafeObjectProvider_1 m_AppObjectProvider;
  private static ThreadSafeObjectProvider_1 m_UserObjectProvider;
  private static ThreadSafeObjectProvider_1 m_MyWebServicesObjectProvider;

  static {
    // Each name encodes the closed provider type, with the type argument in brackets and +
    // separating outer and nested class. These four strings are the same as the field types
    // registered in __Attrib.createFieldData, and each passes its own index, 0 to 3, along with
    // __Attrib._INSTANCE.
    m_ComputerObjectProvider = access$000(GenericHelper.GetResolvableType("FenmeRo.My.MyProject+ThreadSafeObjectProvider`1[FenmeRo.My.MyComputer]", __Attrib._INSTANCE, 0));
    m_AppObjectProvider = access$000(GenericHelper.GetResolvableType("FenmeRo.My.MyProject+ThreadSafeObjectProvider`1[FenmeRo.My.MyApplication]", __Attrib._INSTANCE, 1));
    m_UserObjectProvider = access$000(GenericHelper.GetResolvableType("FenmeRo.My.MyProject+ThreadSafeObjectProvider`1[Microsoft.VisualBasic.ApplicationServices.User]", __Attrib._INSTANCE, 2));
    m_MyWebServicesObjectProvider = access$000(GenericHelper.GetResolvableType("FenmeRo.My.MyProject+ThreadSafeObjectProvider`1[FenmeRo.My.MyProject+MyWebServices]", __Attrib._INSTANCE, 3));
  }

  // Nested Types
  public static final class ThreadSafeObjectProvider_1 extends system.Object implements Cloneable,ITypeableImplementable
  {
    // Fields
    protected Type genericTypeArgument;

    /**
     * Holds the provider's shared instance; the one-argument constructor replaces this null with a
     * ContextValue_1 whose type argument is the provider's T.
     */
    private ContextValue_1 m_Context = null;

    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns the closed type given at construction, which get_GetInstance uses to resolve T; both
     * constructors set it.
     */
    public Type _GetType() {
		return this.genericTypeArgument;
	}
    // Methods
    public ThreadSafeObjectProvider_1(Type type) {
    	super();
			this.genericTypeArgument=type;
			this.m_Context=null;
			// The open name ContextValue`1[T] is closed using the provider's own type, so a
			// provider for ThreadSafeObjectProvider`1[MyComputer] gets a ContextValue_1 for
			// MyComputer.
			this.m_Context=access$000(GenericHelper.GetType("Microsoft.VisualBasic.MyServices.Internal.ContextValue`1[T]", __Attrib._INSTANCE, type,0));

    }

    /**
     * Wraps the ContextValue_1 constructor; it has the same name as the outer factory but builds
     * the context holder, not a provider.
     */
    public static ContextValue_1 access$000(Type type)
    {
      return new ContextValue_1(type);
    }

    // Returns the per-context instance, creating and storing it on first use.
    public final Object get_GetInstance()
    {
        // typeArg and activatorType start null and are resolved on first use inside the
        // expressions below, so each GenericHelper lookup runs at most once per call.
        Type typeArg=null;;Type activatorType=null;;
        // T is found as a generic argument of _GetType(); the default value computed here is
        // overwritten by the context value read below.
        Object target = GenericHelper.GetDefault(typeArg!=null?typeArg:(typeArg=GenericHelper.GetType("T",__Attrib._INSTANCE,_GetType(),1)));
        target =  GenericHelper.GetDefault(typeArg!=null?typeArg:(typeArg=GenericHelper.GetType("T",__Attrib._INSTANCE,_GetType(),1)));
     
        target = m_Context.get_Value();
        // For a Nullable T the stored value is boxed so that an empty nullable counts as null in
        // the test below; for any other T the value is used as read.
        Object current = GenericHelper.IsNullable(typeArg!=null?typeArg:(typeArg=GenericHelper.GetType("T",__Attrib._INSTANCE,_GetType(),1)))?Nullable_1.Box((Nullable_1)target, typeArg!=null?typeArg:(typeArg=GenericHelper.GetType("T",__Attrib._INSTANCE,_GetType(),1))):target; 
       
            if (current == null)
            {
                // CreateInstance<T> for this closed type is cached in slot 0 of the real type's
                // method cache, so only the first miss per closed type builds it.
                MethodInfo generic = GenericHelper.GetCachedGenericMethod(GenericHelper.GetRealType(__Attrib._INSTANCE,_GetType()),0); 
            
                      if (generic==null)
                      {
                    	  // Builds Activator.CreateInstance closed over T and stores it in slot 0;
                    	  // the result of AddMethodToCache is the method invoked next.
                    	  generic=GenericHelper.AddMethodToCache(GenericHelper.GetRealType(__Attrib._INSTANCE,_GetType()),GenericHelper.CreateGenericMethod("CreateInstance",new String[]{"T"},null,activatorType!=null?activatorType:(activatorType=GenericHelper.GetResolvableType("System.Activator", __Attrib._INSTANCE,2)),new Type[]{typeArg!=null?typeArg:(typeArg=GenericHelper.GetType("T",__Attrib._INSTANCE,_GetType(),1))}), 0);
                      }
                      // A fresh T is created whenever the context holds nothing; for example, the
                      // first get_Computer call builds a MyComputer and later calls in the same
                      // context reuse it.
                      target = Activator.CreateInstance_1(generic);
           
                // Storing the new object is what makes later calls return the same instance
                // instead of creating another.
                m_Context.set_Value(target);
            }

        // Returns target, the stored or newly created value, not the boxed copy used only for the
        // null test.
        return target;
    }

    private void writeObject(ObjectOutputStream arg)
    {
      try {
        arg.defaultWriteObject();
        // The nested class is looked up by its binary name with a dollar sign; the event is raised
        // only after the default fields are written.
        FormatterServices.EndSerializationEvent(this, arg, (cachedClass == null ? cachedClass = Class.forName("FenmeRo.My.MyProject$ThreadSafeObjectProvider_1") : cachedClass) );
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Sets only the type argument; m_Context keeps its null initializer, so get_GetInstance, which
     * reads m_Context, needs an instance built by the one-argument constructor.
     */
    public ThreadSafeObjectProvider_1(ITypeable t, Type type) { super(t); this.genericTypeArgument=type; }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      // Same unchecked-cast technique as MyProject.rethrow, letting writeObject pass on checked
      // exceptions.
      throw (T) thrown;
    }

    /**
     * Describes the open generic type ThreadSafeObjectProvider`1 to the runtime; _INSTANCE is the
     * one description passed to every GenericHelper lookup in the provider.
     */
    public static class __Attrib extends GenericTypeDefinition implements Cloneable
    {
        public final static __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * Attribute types are looked up by name with throwOnError true the first time they are
         * needed, then kept in these statics for later queries.
         */
        private static Type comVisibleAttributeType = null;
        private static Type editorBrowsableAttributeType = null;
        private static Type debuggerHiddenAttributeType = null;

        public void createGenericParamsData(){
            // Declares one generic parameter, T, at position 0.
            addGenericParamData("T",0,null,null);
        }

        public GenericInstanceType GenerateNewInstanceType(){
            // Supplies the class that represents closed instances of this definition, such as the
            // four providers MyProject builds.
            return new MyProject$ThreadSafeObjectProvider_1$GenericInstanceType(); 
        }
       
        /**
         * Returns one slot per attribute the type carries: ComVisible in slot 0 and
         * EditorBrowsable in slot 1. A slot is filled only when the requested type is that
         * attribute's type or a base of it. For example, asking for System.Attribute fills both
         * slots, while asking for ComVisibleAttribute leaves slot 1 null. With searchParents true,
         * a boxed true goes into slot 0 instead of an attribute object.
         */
        public Object[] typeCustomAttribs(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[2];

            // IsAssignableFrom is called on the requested type, so the test passes for the
            // attribute type itself and for any of its bases.
            if(typeAttrType.IsAssignableFrom(comVisibleAttributeType==null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true):comVisibleAttributeType)){
                if(!searchParents){
                    // A new attribute object is built on every call, so callers never share an
                    // instance between queries.
                    attr[0] =  new ComVisibleAttribute(false);

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            if(typeAttrType.IsAssignableFrom(editorBrowsableAttributeType==null ? editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true):editorBrowsableAttributeType)){
                if(!searchParents){
                    attr[1] =  new EditorBrowsableAttribute(1);

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        public void createTypeData(){
            // The string typeCustomAttribs names the attribute method above and is resolved by
            // that name, so renaming the method needs this string changed too.
            addTypeData("FenmeRo.My.MyProject+ThreadSafeObjectProvider`1","FenmeRo",261,"typeCustomAttribs","FenmeRo.My.MyProject",null);
            addBaseType("System.Object");
        }

        /**
         * Attribute factory for the constructor, named by createConstructorData; slot 0 holds
         * DebuggerHidden and slot 1 EditorBrowsable.
         */
        public Object[] constrAttr_3(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[2];

            if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
                if(!searchParents){
                    attr[0] =  new DebuggerHiddenAttribute();

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            if(typeAttrType.IsAssignableFrom(editorBrowsableAttributeType==null ? editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true):editorBrowsableAttributeType)){
                if(!searchParents){
                    attr[1] =  new EditorBrowsableAttribute(1);

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        public void createConstructorData(){
            // Registers the constructor and ties it to constrAttr_3 by name.
            addConstructorData(".ctor",0x1806,0,"constrAttr_3",null,new ParameterInfo[]{null},null);
        }

        /**
         * Attribute factory for get_GetInstance, referenced as methodAttr_11 from
         * createMethodData; its single slot holds DebuggerHidden.
         */
        public Object[] methodAttr_11(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[1];

            if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
                if(!searchParents){
                    attr[0] =  new DebuggerHiddenAttribute();

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        public void createPropertyData(){
            // Exposes get_GetInstance as the GetInstance property of type T; the getter is named
            // by string and must match the Java method.
            addPropertyData("GetInstance","T",0,"get_GetInstance",null,null,null);
        }

        public void createFieldData(){
            // Describes m_Context with its open type ContextValue`1[T]; the first name must match
            // the Java field.
            addFieldData("m_Context","m_Context","Microsoft.VisualBasic.MyServices.Internal.ContextValue`1[T]",0x00000021,null);
        }

        public void createReflectionCache(){
            InitReflectionCache(3,1);
        }

        protected String[] GetNonPrivateMethodsNames(){
            return new String[]{"get_GetInstance"};   
        }

        protected MethodData[] createMethodData(String methodName){
            // The comparison is exact and case-sensitive against the lower-case name, so any other
            // spelling or name falls through to the null return.
            if(methodName.equals("get_getinstance")){
                 MethodData[] methodDatas = new MethodData[1];

                GenericParameterType p[] = null;
                // The single ParameterInfo, with a null name at position 0, describes the return
                // value of type T; get_GetInstance takes no parameters.
                methodDatas[0] = TypeInfo.CreateMethodData("get_GetInstance","get_GetInstance",0x803,0,"methodAttr_11",null,"",new ParameterInfo[]{createParameterInfo(null,"T",0,0,p)},p,0,0,0);
                return methodDatas;
            }
            return null;

        }
    }

  }

  /**
   * Object for the web-services group; its object-level methods defer to system.Object, and its
   * two private generic helpers create and reset group members.
   */
  public static final class MyWebServices extends system.Object implements Cloneable,ITypeableImplementable
  {

    private static Class cachedClass;
    /**
     * Type for this class, fetched by name on the first GetType call and reused afterwards.
     */
    private static Type webServicesType;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException{
	   return MyProject.MyWebServices.class == this.getClass() ? __Attrib._INSTANCE : null;
	}
    // Methods
    public boolean equals(Object On) {
    	boolean result=false;

                  // RuntimeHelpers.GetObjectValue is applied to the argument before the base
                  // comparison, so equality follows system.Object's rules for the resulting value.
                  result =  super.equals(RuntimeHelpers.GetObjectValue(On));
                  return(result);

    }

    public int hashCode() {
    	int result=0;

                     // Delegates to the base so that hashCode stays consistent with the equals
                     // above.
                     result =  super.hashCode();
                  return(result);

    }

    public final Type GetType$LSystem_Type$$$MyWebServices$$()
    {
    	Type result=null;
       
    	// Type.GetType with throwOnError true either finds the type or throws, so after a
    	// successful call the cached value is never null.
    	result = webServicesType == null ? (webServicesType = Type.GetType("FenmeRo.My.MyProject+MyWebServices", true)) : webServicesType;
    	 return(result);
    }

    public String toString() {
    	String result=null;

                   result =  super.toString();

                  return(result);

    }

    // Returns the instance, or a new one when it is null.
    private static Object Create__Instance___1(Object instance,MethodInfo mi)
    {
    	
    	   // t holds the method's generic argument T and tp the Activator type; each is resolved
    	   // at most once per call.
    	   Type t=null;;Type tp=null;;
        // T is read from mi, the closed generic method being invoked, at position 0; this default
        // is not what the method returns.
        Object result = GenericHelper.GetDefault(t!=null?t:(t=GenericHelper.GetType("T",mi,0)));
        Object current = instance;
        if (GenericHelper.IsNullable(t!=null?t:(t=GenericHelper.GetType("T",mi,0)))) {
            // Boxing a Nullable T lets an empty nullable count as absent in the null test.
            current = Nullable_1.Box((Nullable_1)current, t!=null?t:(t=GenericHelper.GetType("T",mi,0)));
        }
        // Only an absent instance triggers creation; an existing object is returned exactly as
        // passed.
        if (current == null) {
            // CreateInstance<T> is cached per mi in slot 0, so each closed Create__Instance__
            // method builds it only once.
            MethodInfo generic = GenericHelper.GetCachedGenericMethod(mi,0);
            if (generic == null) {
                generic = GenericHelper.AddMethodToCache(mi,GenericHelper.CreateGenericMethod("CreateInstance",new String[]{"T"},null,tp!=null?tp:(tp=GenericHelper.GetResolvableType("System.Activator", mi,1)),new Type[]{t!=null?t:(t=GenericHelper.GetType("T",mi,0))}),0);
            }
            // The new instance is returned but not stored here; the caller receives it as the
            // result and must keep it.
            return Activator.CreateInstance_1(generic);
        }
        // Returns the original argument rather than the boxed copy.
        return instance;

    }

    // Resets the referenced instance to the default value of T.
    private final void Dispose__Instance___1(ObjectRefWrapper instance,MethodInfo mi)
    {
        Type t=null;;
        // T comes from mi at position 0, and its default value is what the wrapper is reset to.
        Object value = GenericHelper.GetDefault(t!=null?t:(t = GenericHelper.GetType("T",mi,0)));
        value = GenericHelper.GetDefault(t!=null?t:(t = GenericHelper.GetType("T",mi,0)));
        // The instance arrives in an ObjectRefWrapper, so setValue changes the caller's variable,
        // the same effect as a by-reference parameter.
        instance.setValue(value);

    }

    private void writeObject(ObjectOutputStream arg)
    {
      try {
        arg.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, arg, (cachedClass == null ? cachedClass = Class.forName("FenmeRo.My.MyProject$MyWebServices") : cachedClass) );
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Both constructors only pass to the base; MyWebServices has no instance fields.
     */
    public MyWebServices(ITypeable t) { super(t); }

      public MyWebServices() { super();}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }

    /**
     * Runtime description of MyWebServices, including the attribute that links the web-service
     * group to the two helper methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public final static __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        private static Type myGroupCollectionAttributeType = null;
        private static Type editorBrowsableAttributeType = null;
        private static Type debuggerHiddenAttributeType = null;

        public Object[] typeCustomAttribs(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[2];

            if(typeAttrType.IsAssignableFrom(myGroupCollectionAttributeType==null ? myGroupCollectionAttributeType = Type.GetType("Microsoft.VisualBasic.MyGroupCollectionAttribute", true):myGroupCollectionAttributeType)){
                if(!searchParents){
                    // Names SoapHttpClientProtocol as the type of group members, and
                    // Create__Instance__ and Dispose__Instance__ as the factory and disposal
                    // methods; these strings must match the names registered in createMethodData.
                    attr[0] =  new MyGroupCollectionAttribute("System.Web.Services.Protocols.SoapHttpClientProtocol","Create__Instance__","Dispose__Instance__","");

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            if(typeAttrType.IsAssignableFrom(editorBrowsableAttributeType==null ? editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true):editorBrowsableAttributeType)){
                if(!searchParents){
                    attr[1] =  new EditorBrowsableAttribute(1);

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        public void createTypeData(){
            // typeCustomAttribs is again named by string and must match the method above.
            addTypeData("FenmeRo.My.MyProject+MyWebServices","FenmeRo",261,"typeCustomAttribs","FenmeRo.My.MyProject",null);
            addBaseType("System.Object");
        }

        /**
         * Constructor attributes, named constrAttr_2 in createConstructorData; DebuggerHidden goes
         * in slot 0 and EditorBrowsable in slot 1.
         */
        public Object[] constrAttr_2(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[2];

            if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
                if(!searchParents){
                    attr[0] =  new DebuggerHiddenAttribute();

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            if(typeAttrType.IsAssignableFrom(editorBrowsableAttributeType==null ? editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true):editorBrowsableAttributeType)){
                if(!searchParents){
                    attr[1] =  new EditorBrowsableAttribute(1);

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        public void createConstructorData(){
            addConstructorData(".ctor",0x1806,0,"constrAttr_2",null,new ParameterInfo[]{null},null);
        }

        /**
         * methodAttr_5 to methodAttr_8 serve Equals, GetHashCode, GetType and ToString in that
         * order. Factories 5 and 8 put EditorBrowsable in slot 0, while 6 and 7 put DebuggerHidden
         * there, so slot order differs between them.
         */
        public Object[] methodAttr_5(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[2];

            if(typeAttrType.IsAssignableFrom(editorBrowsableAttributeType==null ? editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true):editorBrowsableAttributeType)){
                if(!searchParents){
                    attr[0] =  new EditorBrowsableAttribute(1);

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
                if(!searchParents){
                    attr[1] =  new DebuggerHiddenAttribute();

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        public Object[] methodAttr_6(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[2];

            if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
                if(!searchParents){
                    attr[0] =  new DebuggerHiddenAttribute();

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            if(typeAttrType.IsAssignableFrom(editorBrowsableAttributeType==null ? editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true):editorBrowsableAttributeType)){
                if(!searchParents){
                    attr[1] =  new EditorBrowsableAttribute(1);

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        public Object[] methodAttr_7(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[2];

            if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
                if(!searchParents){
                    attr[0] =  new DebuggerHiddenAttribute();

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            if(typeAttrType.IsAssignableFrom(editorBrowsableAttributeType==null ? editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true):editorBrowsableAttributeType)){
                if(!searchParents){
                    attr[1] =  new EditorBrowsableAttribute(1);

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        public Object[] methodAttr_8(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[2];

            if(typeAttrType.IsAssignableFrom(editorBrowsableAttributeType==null ? editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true):editorBrowsableAttributeType)){
                if(!searchParents){
                    attr[0] =  new EditorBrowsableAttribute(1);

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
                if(!searchParents){
                    attr[1] =  new DebuggerHiddenAttribute();

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        /**
         * methodAttr_9 and methodAttr_10 serve Create__Instance__ and Dispose__Instance__ and hold
         * only DebuggerHidden.
         */
        public Object[] methodAttr_9(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[1];

            if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
                if(!searchParents){
                    attr[0] =  new DebuggerHiddenAttribute();

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        public Object[] methodAttr_10(Type typeAttrType,  boolean searchParents){
            Object[] attr = new Object[1];

            if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
                if(!searchParents){
                    attr[0] =  new DebuggerHiddenAttribute();

                }else if(typeAttrType!=null){
                    attr[0] = Boxer.Box(true);
                }
            }
            return attr;
        }

        protected String[] GetPrivateMethodsNames(){
            // Lists the private helpers by their group-facing names, the same names
            // MyGroupCollectionAttribute uses.
            return new String[]{"Create__Instance__","Dispose__Instance__"};
        }

        protected String[] GetNonPrivateMethodsNames(){
            // Lists inherited object methods by their CLR names; createMethodData maps each to the
            // Java method that implements it, for example GetHashCode to hashCode.
            return new String[]{"Equals","GetHashCode","GetType","ToString"};
        }

        protected MethodData[] createMethodData(String methodName){
            if(methodName.equals("create__instance__")){
                 MethodData[] methodDatas = new MethodData[1];

                // Create__Instance__ is generic: one parameter T is created here and shared by the
                // return value and the instance argument.
                GenericParameterType p[] = {GenericHelper.CreateGenericParameter("T",0,null,"methodAttr_9_gp",this)};
                // The CLR name Create__Instance__ maps to the Java method Create__Instance___1.
                // The parameter list has the return value first with a null name, then instance at
                // position 1.
                methodDatas[0] = TypeInfo.CreateMethodData("Create__Instance__","Create__Instance___1",17,0,"methodAttr_9",null,"methodAttr_9_gp",new ParameterInfo[]{createParameterInfo(null,"T",0,0,p),createParameterInfo("instance","T",1,0,p)},p,2,1,4);
                return methodDatas;
            }
            if(methodName.equals("dispose__instance__")){
                 MethodData[] methodDatas = new MethodData[1];

                GenericParameterType p[] = {GenericHelper.CreateGenericParameter("T",0,null,"methodAttr_10_gp",this)};
                // The first entry is null because Dispose__Instance__ returns nothing; instance at
                // position 1 carries a different flag value than in Create__Instance__.
                methodDatas[0] = TypeInfo.CreateMethodData("Dispose__Instance__","Dispose__Instance___1",1,0,"methodAttr_10",null,"methodAttr_10_gp",new ParameterInfo[]{null,createParameterInfo("instance","T",1,32768,p)},p,1,0,5);
                return methodDatas;
            }
            if(methodName.equals("equals")){
                 MethodData[] methodDatas = new MethodData[1];

                GenericParameterType p[] = null;
                // Maps Equals to equals with a Boolean return and one Object parameter named o.
                // The last argument is 0 here, then 1, 2 and 3 for the following methods, and 4
                // and 5 for the two helpers.
                methodDatas[0] = TypeInfo.CreateMethodData("Equals","equals",582,0,"methodAttr_5",null,"",new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0,p),createParameterInfo("o","System.Object",1,0,p)},p,0,0,0);
                return methodDatas;
            }
            if(methodName.equals("gethashcode")){
                 MethodData[] methodDatas = new MethodData[1];

                GenericParameterType p[] = null;
                methodDatas[0] = TypeInfo.CreateMethodData("GetHashCode","hashCode",582,0,"methodAttr_6",null,"",new ParameterInfo[]{createParameterInfo(null,"System.Int32",0,0,p)},p,0,0,1);
                return methodDatas;
            }
            if(methodName.equals("gettype")){
                 MethodData[] methodDatas = new MethodData[1];

                GenericParameterType p[] = null;
                // GetType maps to the specially named Java method, which returns the Type for this
                // class by name.
                methodDatas[0] = TypeInfo.CreateMethodData("GetType","GetType$LSystem_Type$$$MyWebServices$$",131,0,"methodAttr_7",null,"",new ParameterInfo[]{createParameterInfo(null,"System.Type",0,0,p)},p,0,0,2);
                return methodDatas;
            }
            if(methodName.equals("tostring")){
                 MethodData[] methodDatas = new MethodData[1];

                GenericParameterType p[] = null;
                methodDatas[0] = TypeInfo.CreateMethodData("ToString","toString",582,0,"methodAttr_8",null,"",new ParameterInfo[]{createParameterInfo(null,"System.String",0,0,p)},p,0,0,3);
                return methodDatas;
            }
            return null;

        }
    }

  }

  /**
   * Runtime description of MyProject itself: its module attributes, nested types, four provider
   * fields, four properties and their getters.
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public final static __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    private static Type generatedCodeAttributeType = null;
    private static Type hideModuleNameAttributeType = null;
    private static Type standardModuleAttributeType = null;
    private static Type debuggerHiddenAttributeType = null;
    private static Type helpKeywordAttributeType = null;

    public Object[] typeCustomAttribs(Type typeAttrType,  boolean searchParents){
        // Three slots, one per module attribute: GeneratedCode, HideModuleName and StandardModule.
        // As elsewhere, searchParents true writes a boxed true into slot 0 only.
        Object[] attr = new Object[3];

        if(typeAttrType.IsAssignableFrom(generatedCodeAttributeType==null ? generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true):generatedCodeAttributeType)){
            if(!searchParents){
                attr[0] =  new GeneratedCodeAttribute("MyTemplate","8.0.0.0");

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        if(typeAttrType.IsAssignableFrom(hideModuleNameAttributeType==null ? hideModuleNameAttributeType = Type.GetType("Microsoft.VisualBasic.HideModuleNameAttribute", true):hideModuleNameAttributeType)){
            if(!searchParents){
                attr[1] =  new HideModuleNameAttribute();

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        if(typeAttrType.IsAssignableFrom(standardModuleAttributeType==null ? standardModuleAttributeType = Type.GetType("Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute", true):standardModuleAttributeType)){
            if(!searchParents){
                attr[2] =  new StandardModuleAttribute();

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        return attr;
    }

    public void createTypeData(){
        // Lists both nested types by CLR name, with + separating outer and nested class and `1
        // marking the provider's single generic parameter.
        addTypeData("FenmeRo.My.MyProject","FenmeRo",0x100100,"typeCustomAttribs",null,new String[]{"FenmeRo.My.MyProject+MyWebServices","FenmeRo.My.MyProject+ThreadSafeObjectProvider`1"});
        addBaseType("System.Object");
    }


    /**
     * methodAttr_1 to methodAttr_4 belong to get_Computer, get_Application, get_User and
     * get_WebServices in that order, each marking its getter DebuggerHidden.
     */
    public Object[] methodAttr_1(Type typeAttrType,  boolean searchParents){
        Object[] attr = new Object[1];

        if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
            if(!searchParents){
                attr[0] =  new DebuggerHiddenAttribute();

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        return attr;
    }

    public Object[] methodAttr_2(Type typeAttrType,  boolean searchParents){
        Object[] attr = new Object[1];

        if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
            if(!searchParents){
                attr[0] =  new DebuggerHiddenAttribute();

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        return attr;
    }

    public Object[] methodAttr_3(Type typeAttrType,  boolean searchParents){
        Object[] attr = new Object[1];

        if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
            if(!searchParents){
                attr[0] =  new DebuggerHiddenAttribute();

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        return attr;
    }

    public Object[] methodAttr_4(Type typeAttrType,  boolean searchParents){
        Object[] attr = new Object[1];

        if(typeAttrType.IsAssignableFrom(debuggerHiddenAttributeType==null ? debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true):debuggerHiddenAttributeType)){
            if(!searchParents){
                attr[0] =  new DebuggerHiddenAttribute();

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        return attr;
    }

    public void createPropertyData(){
        // Each property names its getter and its attribute factory by string; propAttr_1 to
        // propAttr_4 follow the order of these lines.
        addPropertyData("Computer","FenmeRo.My.MyComputer",0,"get_Computer",null,null,"propAttr_1");
        addPropertyData("Application","FenmeRo.My.MyApplication",0,"get_Application",null,null,"propAttr_2");
        addPropertyData("User","Microsoft.VisualBasic.ApplicationServices.User",0,"get_User",null,null,"propAttr_3");
        addPropertyData("WebServices","FenmeRo.My.MyProject+MyWebServices",0,"get_WebServices",null,null,"propAttr_4");
    }

    /**
     * Attaches the help keyword My.Computer to the Computer property; propAttr_2 to propAttr_4 do
     * the same for Application, User and WebServices.
     */
    public Object[] propAttr_1(Type typeAttrType,  boolean searchParents){
        Object[] attr = new Object[1];

        if(typeAttrType.IsAssignableFrom(helpKeywordAttributeType==null ? helpKeywordAttributeType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true):helpKeywordAttributeType)){
            if(!searchParents){
                attr[0] =  new HelpKeywordAttribute("My.Computer");

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        return attr;
    }

    public Object[] propAttr_2(Type typeAttrType,  boolean searchParents){
        Object[] attr = new Object[1];

        if(typeAttrType.IsAssignableFrom(helpKeywordAttributeType==null ? helpKeywordAttributeType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true):helpKeywordAttributeType)){
            if(!searchParents){
                attr[0] =  new HelpKeywordAttribute("My.Application");

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        return attr;
    }

    public Object[] propAttr_3(Type typeAttrType,  boolean searchParents){
        Object[] attr = new Object[1];

        if(typeAttrType.IsAssignableFrom(helpKeywordAttributeType==null ? helpKeywordAttributeType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true):helpKeywordAttributeType)){
            if(!searchParents){
                attr[0] =  new HelpKeywordAttribute("My.User");

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        return attr;
    }

    public Object[] propAttr_4(Type typeAttrType,  boolean searchParents){
        Object[] attr = new Object[1];

        if(typeAttrType.IsAssignableFrom(helpKeywordAttributeType==null ? helpKeywordAttributeType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true):helpKeywordAttributeType)){
            if(!searchParents){
                attr[0] =  new HelpKeywordAttribute("My.WebServices");

            }else if(typeAttrType!=null){
                attr[0] = Boxer.Box(true);
            }
        }
        return attr;
    }

    public void createFieldData(){
        // The field type strings are identical to those resolved in the static initializer, so the
        // reported field types agree with the providers actually built.
        addFieldData("m_ComputerObjectProvider","m_ComputerObjectProvider","FenmeRo.My.MyProject+ThreadSafeObjectProvider`1[FenmeRo.My.MyComputer]",0x00000031,null);
        addFieldData("m_AppObjectProvider","m_AppObjectProvider","FenmeRo.My.MyProject+ThreadSafeObjectProvider`1[FenmeRo.My.MyApplication]",0x00000031,null);
        addFieldData("m_UserObjectProvider","m_UserObjectProvider","FenmeRo.My.MyProject+ThreadSafeObjectProvider`1[Microsoft.VisualBasic.ApplicationServices.User]",0x00000031,null);
        addFieldData("m_MyWebServicesObjectProvider","m_MyWebServicesObjectProvider","FenmeRo.My.MyProject+ThreadSafeObjectProvider`1[FenmeRo.My.MyProject+MyWebServices]",0x00000031,null);
    }

    public void createReflectionCache(){
        InitReflectionCache(4,0);
    }

    protected String[] GetNonPrivateMethodsNames(){
        // Order here matches the index passed last to CreateMethodData below: get_Computer 0,
        // get_Application 1, get_User 2, get_WebServices 3.
        return new String[]{"get_Computer","get_Application","get_User","get_WebServices"};   
    }

    protected MethodData[] createMethodData(String methodName){
        // Each branch tests the exact lower-case name; an unmatched name returns null.
        if(methodName.equals("get_application")){
             MethodData[] methodDatas = new MethodData[1];

            GenericParameterType p[] = null;
            // Each getter returns its property type and takes no parameters, so the list holds
            // only the null-named return entry.
            methodDatas[0] = TypeInfo.CreateMethodData("get_Application","get_Application",0x813,0,"methodAttr_2",null,"",new ParameterInfo[]{createParameterInfo(null,"FenmeRo.My.MyApplication",0,0,p)},p,0,0,1);
            return methodDatas;
        }
        if(methodName.equals("get_computer")){
             MethodData[] methodDatas = new MethodData[1];

            GenericParameterType p[] = null;
            methodDatas[0] = TypeInfo.CreateMethodData("get_Computer","get_Computer",0x813,0,"methodAttr_1",null,"",new ParameterInfo[]{createParameterInfo(null,"FenmeRo.My.MyComputer",0,0,p)},p,0,0,0);
            return methodDatas;
        }
        if(methodName.equals("get_user")){
             MethodData[] methodDatas = new MethodData[1];

            GenericParameterType p[] = null;
            methodDatas[0] = TypeInfo.CreateMethodData("get_User","get_User",0x813,0,"methodAttr_3",null,"",new ParameterInfo[]{createParameterInfo(null,"Microsoft.VisualBasic.ApplicationServices.User",0,0,p)},p,0,0,2);
            return methodDatas;
        }
        if(methodName.equals("get_webservices")){
             MethodData[] methodDatas = new MethodData[1];

            GenericParameterType p[] = null;
            methodDatas[0] = TypeInfo.CreateMethodData("get_WebServices","get_WebServices",0x813,0,"methodAttr_4",null,"",new ParameterInfo[]{createParameterInfo(null,"FenmeRo.My.MyProject+MyWebServices",0,0,p)},p,0,0,3);
            return methodDatas;
        }
        return null;

    }

  }

}
