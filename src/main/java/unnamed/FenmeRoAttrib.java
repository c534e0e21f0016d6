/*
 * Describes the FenmeRo assembly to the runtime layer: one Assembly wrapper is built around an
 * instance of this class, and the overrides supply its simple name, version string, culture
 * string, referenced assembly names, hash algorithm identifier, public key and assembly-level
 * attributes. GetCustomAttribs resolves each attribute type by name once, keeps it in a static
 * field and fills a fixed slot for every attribute kind that attrT accepts.
 */
package unnamed;

import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ConvertedAssembly;

import system.ClrUInt8Array;
import system.Diagnostics.DebuggableAttribute;
import system.Reflection.Assembly;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Runtime.CompilerServices.CompilationRelaxationsAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Type;

public class FenmeRoAttrib extends ConvertedAssembly implements Cloneable {
public FenmeRoAttrib() { }

/**
 * Built during class initialization and shared; it is the only Assembly this file creates from
 * FenmeRoAttrib.
 */
public static final Assembly _INSTANCE = new Assembly(new FenmeRoAttrib());

/**
 * Each Type field below starts null and is set the first time GetCustomAttribs needs it;
 * Type.GetType is called with true, so an unresolvable name throws rather than leaving null
 * cached.
 */
private static Type assemblyTrademarkAttributeType;

private static Type assemblyProductAttributeType;

private static Type assemblyCompanyAttributeType;

private static Type comVisibleAttributeType;

private static Type assemblyDescriptionAttributeType;

private static Type assemblyTitleAttributeType;

private static Type runtimeCompatibilityAttributeType;

private static Type assemblyCopyrightAttributeType;

private static Type guidAttributeType;

private static Type debuggableAttributeType;

private static Type compilationRelaxationsAttributeType;

@Override
public Object[] GetCustomAttribs(Type attrT, boolean inherit) {
  // Eleven slots in a fixed order, one per attribute kind; for example attrT equal to
  // GuidAttribute fills only index 8, while a base type accepted by all eleven with inherit false
  // fills every slot, and the array keeps length eleven even when most slots are null.
  Object[] attribs = new Object[11];
  if (attrT.IsAssignableFrom((assemblyTrademarkAttributeType == null ? (assemblyTrademarkAttributeType = Type.GetType("System.Reflection.AssemblyTrademarkAttribute", true)) : assemblyTrademarkAttributeType))) {
    if (inherit == false) {
      attribs[0] = new AssemblyTrademarkAttribute(""); }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  if (attrT.IsAssignableFrom((assemblyProductAttributeType == null ? (assemblyProductAttributeType = Type.GetType("System.Reflection.AssemblyProductAttribute", true)) : assemblyProductAttributeType))) {
    if (inherit == false) {
      attribs[1] = new AssemblyProductAttribute("LogiReportDev"); }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  if (attrT.IsAssignableFrom((assemblyCompanyAttributeType == null ? (assemblyCompanyAttributeType = Type.GetType("System.Reflection.AssemblyCompanyAttribute", true)) : assemblyCompanyAttributeType))) {
    if (inherit == false) {
      attribs[2] = new AssemblyCompanyAttribute("Example Software, Inc."); }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  //System.Runtime.InteropServices.ComVisible
  if (attrT.IsAssignableFrom((comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))) {
    if (inherit == false) {
      attribs[3] = new ComVisibleAttribute(false); }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  //System.Reflection.AssemblyDescription
  if (attrT.IsAssignableFrom((assemblyDescriptionAttributeType == null ? (assemblyDescriptionAttributeType = Type.GetType("System.Reflection.AssemblyDescriptionAttribute", true)) : assemblyDescriptionAttributeType))) {
    if (inherit == false) {
      attribs[4] = new AssemblyDescriptionAttribute("12.8.858-SP3"); }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  //System.Reflection.AssemblyTitle
  if (attrT.IsAssignableFrom((assemblyTitleAttributeType == null ? (assemblyTitleAttributeType = Type.GetType("System.Reflection.AssemblyTitleAttribute", true)) : assemblyTitleAttributeType))) {
    if (inherit == false) {
      attribs[5] = new AssemblyTitleAttribute("LogiFenmeRo"); }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  //System.Runtime.CompilerServices.RuntimeCompatibility
  if (attrT.IsAssignableFrom((runtimeCompatibilityAttributeType == null ? (runtimeCompatibilityAttributeType = Type.GetType("System.Runtime.CompilerServices.RuntimeCompatibilityAttribute", true)) : runtimeCompatibilityAttributeType))) {
    if (inherit == false) {
      // WrapNonExceptionThrows is set through the setter before the attribute is stored, so the
      // array already holds the configured instance.
      RuntimeCompatibilityAttribute attr = new RuntimeCompatibilityAttribute();
      attr.set_WrapNonExceptionThrows(true);
      attribs[6] = attr; }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  //System.Reflection.AssemblyCopyright
  if (attrT.IsAssignableFrom((assemblyCopyrightAttributeType == null ? (assemblyCopyrightAttributeType = Type.GetType("System.Reflection.AssemblyCopyrightAttribute", true)) : assemblyCopyrightAttributeType))) {
    if (inherit == false) {
      attribs[7] = new AssemblyCopyrightAttribute("Copyright 2000-2021, Example Software, Inc."); }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  //System.Runtime.InteropServices.Guid
  if (attrT.IsAssignableFrom((guidAttributeType == null ? (guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true)) : guidAttributeType))) {
    if (inherit == false) {
      attribs[8] = new GuidAttribute("334e9cee-0d47-4d70-924b-b5098a3432cb"); }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  //System.Diagnostics.Debuggable
  if (attrT.IsAssignableFrom((debuggableAttributeType == null ? (debuggableAttributeType = Type.GetType("System.Diagnostics.DebuggableAttribute", true)) : debuggableAttributeType))) {
    if (inherit == false) {
      attribs[9] = new DebuggableAttribute(3); }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  //System.Runtime.CompilerServices.CompilationRelaxations
  if (attrT.IsAssignableFrom((compilationRelaxationsAttributeType == null ? (compilationRelaxationsAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilationRelaxationsAttribute", true)) : compilationRelaxationsAttributeType))) {
    if (inherit == false) {
      attribs[10] = new CompilationRelaxationsAttribute(8, null); }
    else if (attrT != null) {
      attribs[0] = Boxer.Box(true); }}
  return attribs; }

@Override
public String GetSimpleName() { return new String("FenmeRo"); }

/**
 * Names come back in declaration order without deduplication: "rt" appears three times, so the
 * array has 18 entries.
 */
@Override
public String[] GetRefAsmStr() {
  return new String[] { new String("mscorlib"), new String("Microsoft.VisualBasic"), new String("LogiDataEngine"), new String("System.Data"), new String("System.Xml"), new String("System"), new String("rdVbScriptTranslator"), new String("rhino-1.7.7.1"), new String("rdSuperScript"), new String("rt"), new String("System.Web"), new String("rdNewtonsoft.Json.Net20Java"), new String("log4j-api-2.13.1"), new String("rt"), new String("J2SE.Helpers"), new String("rt"), new String("rdJavaClassWrappers"), new String("JavaEE") }; }

@Override
public String GetVersionStr() { return new String("12.8.858.275"); }

@Override
public String GetCultureStr() { return new String(""); }

@Override
public int GetHashAlgorithm() { return 32772; }

/**
 * Returns an allocated zero-length byte array rather than null.
 */
@Override
public ClrUInt8Array GetPublicKey() { return ArraysOps.CreateUInt8Array(0); }
}
