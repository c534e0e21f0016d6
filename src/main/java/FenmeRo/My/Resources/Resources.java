/*
 * Exposes a lazily created static ResourceManager for the resource set "FenmeRo.Resources" and a
 * settable static culture, and publishes reflection metadata about both through the nested
 * __Attrib type. get_ResourceManager builds the manager on its first call from the assembly of
 * this type, looked up by name, and caches it; later calls return the same object. The culture is
 * a plain static slot that stays null until set_Culture stores a value. __Attrib registers type,
 * property, field and method descriptions that refer to methods by name string, and its attribute
 * arrays use one fixed slot per attribute kind.
 */
package FenmeRo.My.Resources;

import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;
import Microsoft.VisualBasic.HideModuleNameAttribute;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Diagnostics.DebuggerNonUserCodeAttribute;
import system.GenericParameterType;
import system.Globalization.CultureInfo;
import system.Reflection.ParameterInfo;
import system.Resources.ResourceManager;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Every field is static, so instances wrap an ITypeable and the resource state is shared through
 * the static accessors, not per instance.
 */
public final class Resources extends system.Object implements Cloneable, ITypeableImplementable {
public Resources(ITypeable typeable) {
  super(typeable); }

/**
 * Filled by Class.forName the first time _GetType or writeObject runs, so the lookup by name
 * happens once.
 */
private static Class resourcesClass;

/**
 * Used only to reach the assembly that holds the resources; Type.GetType is called with true, so a
 * missing type throws instead of leaving null here.
 */
private static Type resourcesType;

private static ResourceManager resourceMan;

/**
 * Nothing in this class reads it except get_Culture.
 */
private static CultureInfo resourceCulture;

public static final long serialVersionUID = 13303790L;

public static final long versionSignature = 1355918497L;

/**
 * The runtime class is compared by identity, so only an exact Resources instance gets the shared
 * __Attrib metadata and anything else gets null; the first call may throw ClassNotFoundException
 * from Class.forName.
 */
public Type _GetType() throws ClassNotFoundException {
  return ((resourcesClass == null) ? (resourcesClass = Class.forName("FenmeRo.My.Resources.Resources")) : resourcesClass) == getClass() ? __Attrib._INSTANCE : null; }

/**
 * On the first call resourceMan is null, so the type is resolved by name, its assembly is taken
 * and a manager for base name "FenmeRo.Resources" is built and stored; a second call skips the
 * block and returns that same object.
 */
public static ResourceManager get_ResourceManager() {
  if (ObjectStaticWrapper.ReferenceEquals(resourceMan, null)) {
    ResourceManager temp = new ResourceManager(new String("FenmeRo.Resources"), ((resourcesType == null) ? (resourcesType = Type.GetType("FenmeRo.My.Resources.Resources", true)) : resourcesType).get_Assembly());
    resourceMan = temp;
  }
  return resourceMan; }

public static CultureInfo get_Culture() {
  return resourceCulture; }

public static void set_Culture(CultureInfo Value) {
  resourceCulture = Value; }

/**
 * Writes the default fields, then raises the end-of-serialization event for this class; any
 * throwable, checked or not, goes through rethrow, so the method needs no throws clause.
 */
private void writeObject(ObjectOutputStream stream) {
  try {
    stream.defaultWriteObject();
    FormatterServices.EndSerializationEvent(this, stream, (resourcesClass == null ? (resourcesClass = Class.forName("FenmeRo.My.Resources.Resources")) : resourcesClass));
  } catch (Throwable e) { throw rethrow(e); } }

/**
 * Holds the metadata for Resources; _INSTANCE is the only instance created here, and each cached
 * Type field below is resolved by name on first use.
 */
public static class __Attrib extends TypeInfo implements Cloneable {
  public static final long versionSignature = 1355918497L;

  public static final __Attrib _INSTANCE = new __Attrib();

  private static Type generatedCodeAttributeType;

  private static Type standardModuleAttributeType;

  private static Type hideModuleNameAttributeType;

  private static Type compilerGeneratedAttributeType;

  private static Type debuggerNonUserCodeAttributeType;

  private static Type editorBrowsableAttributeType;

  /**
   * Returns five slots, one fixed index per attribute kind, filled only when attrT accepts that
   * attribute's type; asking for GeneratedCodeAttribute with inherit false fills slot 0 and leaves
   * slots 1 to 4 null, while a base type accepted by all five fills every slot.
   */
  public Object[] typeCustomAttribs(Type attrT, boolean inherit) {
    Object[] attribs = ((new Object[5]));
    if (attrT.IsAssignableFrom((generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType))) {
      if (inherit == false) {
        attribs[0] = new GeneratedCodeAttribute(new String("System.Resources.Tools.StronglyTypedResourceBuilder"), new String("15.0.0.0")); }
      else if (attrT != null) {
        attribs[0] = Boxer.Box(true); }}
    if (attrT.IsAssignableFrom((standardModuleAttributeType == null ? (standardModuleAttributeType = Type.GetType("Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute", true)) : standardModuleAttributeType))) {
      if (inherit == false) {
        attribs[1] = new StandardModuleAttribute(); }
      else if (attrT != null) {
        attribs[0] = Boxer.Box(true); }}
    if (attrT.IsAssignableFrom((hideModuleNameAttributeType == null ? (hideModuleNameAttributeType = Type.GetType("Microsoft.VisualBasic.HideModuleNameAttribute", true)) : hideModuleNameAttributeType))) {
      if (inherit == false) {
        attribs[2] = new HideModuleNameAttribute(); }
      else if (attrT != null) {
        attribs[0] = Boxer.Box(true); }}
    //System.Runtime.CompilerServices.CompilerGenerated
    if (attrT.IsAssignableFrom((compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))) {
      if (inherit == false) {
        attribs[3] = new CompilerGeneratedAttribute(); }
      else if (attrT != null) {
        attribs[0] = Boxer.Box(true); }}
    //System.Diagnostics.DebuggerNonUserCode
    if (attrT.IsAssignableFrom((debuggerNonUserCodeAttributeType == null ? (debuggerNonUserCodeAttributeType = Type.GetType("System.Diagnostics.DebuggerNonUserCodeAttribute", true)) : debuggerNonUserCodeAttributeType))) {
      if (inherit == false) {
        attribs[4] = new DebuggerNonUserCodeAttribute(); }
      else if (attrT != null) {
        attribs[0] = Boxer.Box(true); }}
    return attribs; }

  /**
   * Registers the type name, the assembly name "FenmeRo" and the name of the method supplying its
   * attributes, then records System.Object as the base type.
   */
  public void createTypeData() {
    addTypeData(new String("FenmeRo.My.Resources.Resources"), new String("FenmeRo"), 256, new String("typeCustomAttribs"), null, null);
    addBaseType(new String("System.Object")); }

  /**
   * Named as "propAttr_5" in createPropertyData for the ResourceManager property; the single slot
   * stays null unless attrT accepts EditorBrowsableAttribute.
   */
  public Object[] propAttr_5(Type attrT, boolean inherit) {
    Object[] attribs = ((new Object[1]));
    if (attrT.IsAssignableFrom((editorBrowsableAttributeType == null ? (editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableAttributeType))) {
      if (inherit == false) {
        attribs[0] = new EditorBrowsableAttribute(2); }
      else if (attrT != null) {
        attribs[0] = Boxer.Box(true); }}
    return attribs; }

  /**
   * ResourceManager is registered with a getter only, Culture with getter and setter; the last
   * argument names the method returning each property's attributes.
   */
  public void createPropertyData() {
    addPropertyData(new String("ResourceManager"), new String("System.Resources.ResourceManager"), 0, new String("get_ResourceManager"), null, null, new String("propAttr_5"));
    addPropertyData(new String("Culture"), new String("System.Globalization.CultureInfo"), 0, new String("get_Culture"), new String("set_Culture"), null, new String("propAttr_6")); }

  /**
   * Same shape as propAttr_5, serving the Culture property.
   */
  public Object[] propAttr_6(Type attrT, boolean inherit) {
    Object[] attribs = ((new Object[1]));
    if (attrT.IsAssignableFrom((editorBrowsableAttributeType == null ? (editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true)) : editorBrowsableAttributeType))) {
      if (inherit == false) {
        attribs[0] = new EditorBrowsableAttribute(2); }
      else if (attrT != null) {
        attribs[0] = Boxer.Box(true); }}
    return attribs; }

  public void createFieldData() {
    addFieldData(new String("resourceMan"), new String("resourceMan"), new String("System.Resources.ResourceManager"), 17, null);
    addFieldData(new String("resourceCulture"), new String("resourceCulture"), new String("System.Globalization.CultureInfo"), 17, null); }

  /**
   * These three names are exactly the ones createMethodData answers for.
   */
  protected String[] GetNonPrivateMethodsNames() {
    return new String[] { new String("get_ResourceManager"), new String("get_Culture"), new String("set_Culture") }; }

  /**
   * Matches against lowercase literals, so the name must already be lowercased; "get_culture"
   * yields one entry whose parameter array holds only the return description, "set_culture" puts
   * null in the return slot and the Value parameter at index 1, and any other name returns null.
   */
  protected MethodData[] createMethodData(String lowCaseMName) {
    if ((lowCaseMName).equals(new String("get_culture"))) {
      return new MethodData[] { TypeInfo.CreateMethodData(new String("get_Culture"), new String("get_Culture"), 2067, 0, null, null, new String(""), new ParameterInfo[] { createParameterInfo(null, new String("System.Globalization.CultureInfo"), 0, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 1) }; }
    else if ((lowCaseMName).equals(new String("get_resourcemanager"))) {
      return new MethodData[] { TypeInfo.CreateMethodData(new String("get_ResourceManager"), new String("get_ResourceManager"), 2067, 0, null, null, new String(""), new ParameterInfo[] { createParameterInfo(null, new String("System.Resources.ResourceManager"), 0, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 0) }; }
    else if ((lowCaseMName).equals(new String("set_culture"))) {
      return new MethodData[] { TypeInfo.CreateMethodData(new String("set_Culture"), new String("set_Culture"), 2067, 0, null, null, new String(""), new ParameterInfo[] { null, createParameterInfo(new String("Value"), new String("System.Globalization.CultureInfo"), 1, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 2) }; }
    return null; }
}

// Rethrows any throwable without declaring it as checked.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }}
