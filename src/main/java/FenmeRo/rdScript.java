/*
 * Runs report scripts written in JavaScript through the Rhino engine and sends small XML replies
 * for Ajax requests. The constructor enters a Rhino context, builds an importer top-level scope
 * and reads the application settings for single-quoted strings and script source debugging.
 * CallScript checks the script element and has subLoadScriptFile load the main file and each
 * AdditionalScriptFile. subLoadScriptFile strips comments, fills in @Input.name~ placeholders and
 * renames output parameters to rdOutputParamNNN. CallScript then passes the joined code and the
 * subroutine call to rdSuperScriptJava through a scope variable named "arguments" and copies the
 * pipe-separated result into attributes of the return element. The static Ajax methods turn
 * key/value pairs into attributes of an HTML root element and write it to the current HTTP
 * response.
 */
package FenmeRo;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.CompilerServices.Versioned;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Strings;

import clr.System.Collections.Generic.IEnumerable_1StaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import rdVbScriptTranslator.rdVbScriptTranslator_2;

import system.ClrBoolean;
import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.Dictionary_2$Enumerator;
import system.Collections.Generic.IEnumerator_1;
import system.Collections.Generic.KeyValuePair_2;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.File;
import system.IO.Stream;
import system.IO.StreamReader;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

import unnamed.rdSuperScriptJava;

public class rdScript extends system.Object implements Cloneable, ITypeableImplementable
{
	/**
	 * Base directory passed to rdSupportFile.getLocalPath when a script file name does not exist
	 * as given.
	 */
	private String msPhysicalPath = null;
	/**
	 * Read only by bolIsQuoted; when false, only double quotes are counted as string delimiters.
	 */
	private boolean bSingleQuotedStringSupported = false;
	/**
	 * Lowercased debug style from the application; "always" and "onerror" are the only values
	 * CallScript reacts to, and an empty setting becomes "none".
	 */
	private String msScriptSourceDebug = null;
	private rdVbScriptTranslator_2 trans = null;
	/**
	 * The context is entered once in the constructor, and Rhino ties an entered Context to the
	 * current thread, so the object is used on the thread that built it.
	 */
	private ContextFactory cf = null;
	private Context cx = null;
	/**
	 * Shared by every CallScript call on this instance; each call overwrites its "arguments"
	 * property before running the wrapper script.
	 */
	private Scriptable scope = null;
	/**
	 * Wrapper script whose exec runs against cx and scope, reads the "arguments" array and returns
	 * the output string that CallScript splits on '|'.
	 */
	private rdSuperScriptJava superScript = null;
	/**
	 * Collects the "View Script" links that CallScript adds when the debug style asks for them.
	 */
	private rdDebug dbug = null;
	
	/**
	 * Sets up the Rhino objects first and then reads the settings, so a missing setting leaves the
	 * defaults in place: single quotes supported and debug style "none".
	 */
	public rdScript (String PhysicalPath)
	{
		String sSingleQuotedString = null;
		Object objTmp = null;
	
		this.bSingleQuotedStringSupported = true;

		this.trans = new rdVbScriptTranslator_2(); 
		this.cf = new ContextFactory();		
		this.cx = cf.enter();
		this.scope = new ImporterTopLevel(cx); //Initialize Standard Classes
		this.superScript = new rdSuperScriptJava(); 
		this.dbug = new rdDebug();

		this.msPhysicalPath = PhysicalPath;
	
		// Only the value "FALSE", in any letter case, turns single-quote support off; any other
		// value, or no value, keeps it on.
		objTmp = rdState.get_Application("rdConstant-rdScriptingSingleQuotedString");
		if ( ! Information.IsNothing(objTmp))
		{
			sSingleQuotedString = Conversions.ToString(rdState.get_Application("rdConstant-rdScriptingSingleQuotedString"));
			if (Operators.CompareString(StringStaticWrapper.ToUpper(sSingleQuotedString), "FALSE", false) == 0)
			{
				this.bSingleQuotedStringSupported = false;
			}
		}

		// Concatenating with "" turns a missing setting into an empty string, and lowercasing lets
		// the later comparisons with "always" and "onerror" ignore the case of the setting.
		this.msScriptSourceDebug = Conversions.ToString(Operators.ConcatenateObject(rdState.get_Application("rdScriptSourceDebuggerStyle"), ""));
		if (StringStaticWrapper.IsNullOrEmpty(this.msScriptSourceDebug))
		{
			this.msScriptSourceDebug = "none";
		}
		else 
		{
			this.msScriptSourceDebug = StringStaticWrapper.ToLower(this.msScriptSourceDebug);
		}
	}
	
	/**
	 * Fills eleReturnValues with the outputs of one script element. The steps are: validate the
	 * attributes, load and join the code files, run the wrapper, then map the results. Any failure
	 * while running or mapping is rethrown with a message that names the subroutine and keeps the
	 * original as inner exception.
	 */
	public final  void CallScript (XmlElement eleScript, XmlElement eleReturnValues)
	{
		try
		{
			String slash = rdState.GetSlash();
			String sID = eleScript.GetAttribute("ID");
			String sScriptFile = eleScript.GetAttribute("ScriptFile");
			String sLanguage = eleScript.GetAttribute("Language");
			String sSubroutineName = eleScript.GetAttribute("SubroutineName");
			String sScriptTimeout = eleScript.GetAttribute("ScriptTimeOut");
		
			// ID, Language, SubroutineName and ScriptFile are all required. The first one that is
			// empty stops the call with an exception naming the script ID.
			if (StringStaticWrapper.get_Length(sID) == 0)
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("\"ID\" not found."));
			}
			if (StringStaticWrapper.get_Length(sLanguage) == 0)
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("\"Language\" not found for Script ", sID, ".")));
			}
			if (StringStaticWrapper.get_Length(sSubroutineName) == 0)
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("\"SubroutineName\" not found for Script ", sID, ".")));
			}
			if (StringStaticWrapper.get_Length(sScriptFile) == 0)
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("\"ScriptFile\" not found for Script ", sID, ".")));
			}
			// A name that is not an existing file is resolved as a script support file, relative
			// to the physical path.
			if ( ! File.Exists(sScriptFile))
			{
				sScriptFile = rdSupportFile.getLocalPath(sScriptFile, this.msPhysicalPath, rdSupportFile.SupportFileType.Script, Conversions.ToChar(slash), sID);
			}
		
			// An empty ScriptTimeOut counts as "0"; any other value must pass IsNumeric or the
			// call fails.
			if (StringStaticWrapper.get_Length(sScriptTimeout) == 0)
			{
				sScriptTimeout = "0";
			}
			if ( ! Versioned.IsNumeric(sScriptTimeout))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ScriptTimeout is not numeric for Script ", sID, ".")));
			}
		
			IEnumerator en = null;
			ObjectRefWrapper strCode = Boxer.Box((Object) null);
			ObjectRefWrapper strCodeTemp = Boxer.Box((Object) null);
		
			// Both holders start as empty strings because subLoadScriptFile writes its result into
			// them by reference.
			strCode.setValue("");
			strCodeTemp.setValue("");
		
			// The main file goes first; each additional file is loaded with the same input and
			// output parameters and appended after it in document order.
			subLoadScriptFile(sScriptFile, eleScript, eleReturnValues, sSubroutineName, strCode);
		
			en = eleScript.SelectNodes("AdditionalScriptFile").GetEnumerator();
			try
			{
				XmlElement eleSubScript = null;
				{
					while (en.MoveNext())
					{
						eleSubScript = (XmlElement) en.get_Current();
						sScriptFile = eleSubScript.GetAttribute("ScriptFile");
						if (StringStaticWrapper.get_Length(sScriptFile) == 0)
						{
							throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("\"ScriptFile\" not found for AddtionalScriptFile ", sScriptFile, ".")));
						}
						if ( ! File.Exists(sScriptFile))
						{
							sScriptFile = rdSupportFile.getLocalPath(sScriptFile, this.msPhysicalPath, rdSupportFile.SupportFileType.Script, Conversions.ToChar(slash), sID);
						}
						// Reset before each load so that only the code of the current additional
						// file is appended.
						strCodeTemp.setValue("");
						subLoadScriptFile(sScriptFile, eleScript, eleReturnValues, sSubroutineName, strCodeTemp);
						strCode.setValue(StringStaticWrapper.Concat((String) strCode.getValue(), (String) strCodeTemp.getValue()));
					}
				}
			}
			finally
			{
				if (en instanceof IDisposable)
				{
					((IDisposable) en).Dispose();
				}
			}
		
			try
			{
				XmlElement eleOutputParams = null;
				XmlAttribute atrParam = null;
				String strOutputParameters = "";
		
				// Makes the call text JavaScript. For example, "Calc" becomes "Calc();", while
				// "Calc(1)" is kept as written.
				if ( ! StringStaticWrapper.EndsWith(StringStaticWrapper.Trim(sSubroutineName), ")"))
				{
					sSubroutineName = StringStaticWrapper.Concat(sSubroutineName, "();");
				}
				boolean mbUnsafe = false;
				// The request item rdReportUnsafeScriptAllowed takes precedence when it is not
				// empty and counts as true only when it equals "True" exactly. Otherwise the
				// application setting is used.
				if ( ! StringStaticWrapper.IsNullOrEmpty(Conversions.ToString(HttpContext.get_Current().get_Items().get_Item("rdReportUnsafeScriptAllowed"))))
				{
					mbUnsafe = Operators.ConditionalCompareObjectEqual(HttpContext.get_Current().get_Items().get_Item("rdReportUnsafeScriptAllowed"), "True", false);
				}
				else if (StringStaticWrapper.IsNullOrEmpty(Conversions.ToString(rdState.get_Application("rdReportUnsafeScriptAllowed"))))
				{
					mbUnsafe = Operators.ConditionalCompareObjectEqual(rdState.get_Application("rdReportUnsafeScriptAllowed"), "True", false);
				}
				else 
				{
					mbUnsafe = Conversions.ToBoolean(rdState.get_Application("rdReportUnsafeScriptAllowed"));
				}
				// Builds a four-element JavaScript array: the joined code followed by the call,
				// the call alone, the flag as "true" or "false", and null.
				Object argInjector = this.cx.newObject(this.scope, "Array", new Object [] {StringStaticWrapper.Concat((String) strCode.getValue(), sSubroutineName), sSubroutineName, StringStaticWrapper.ToLower(ClrBoolean.Static$$$toString(mbUnsafe)), null});
				ScriptableObject.putProperty(this.scope, "arguments", RuntimeHelpers.GetObjectValue(argInjector));
				// Any Rhino error thrown by exec is handled by the catch below, which rewrites its
				// message.
				strOutputParameters = ObjectStaticWrapper.toString(this.superScript.exec(this.cx, this.scope));
				eleOutputParams = (XmlElement) eleScript.SelectSingleNode("ScriptOutputParams");
				int intParamOrdinal = 0;
				if ( ! (eleOutputParams == null))
				{
					try
					{
						en = eleOutputParams.get_Attributes().GetEnumerator();
						while (en.MoveNext())
						{
							atrParam = (XmlAttribute) en.get_Current();
							// The output is read at even positions only: with result "a|x|b|y",
							// the first output attribute gets "a" and the second gets "b". An
							// output element with more attributes than there are even pieces
							// raises an index error, which the catch below wraps.
							String [] sResult = StringStaticWrapper.Split(strOutputParameters, new char [] {'|'});
							String sValue = sResult[intParamOrdinal];
							// An output attribute with an empty value is skipped, but its ordinal
							// is still consumed, so later attributes keep their positions.
							if ( ! StringStaticWrapper.IsNullOrEmpty(atrParam.get_Value()))
							{
								eleReturnValues.SetAttribute(atrParam.get_Value(), sValue);
							}
							intParamOrdinal = OverflowArithmetics.add(intParamOrdinal, 2);
						}
					}
					finally
					{
						if (en instanceof IDisposable)
						{
							((IDisposable) en).Dispose();
						}
					}
				}

				// With style "always", the code is written to a text file and linked in the debug
				// output even when the script succeeds.
				if (Operators.CompareString(this.msScriptSourceDebug, "always", false) == 0)
				{
					ObjectRefWrapper debugLineRef = Boxer.Box((Object) null);
					rdScriptEvaluator.ExtractJavaDebugLine(strCode, debugLineRef, null);
					String sScriptFileName = rdScriptEvaluator.WriteToTextFile((String) strCode.getValue());
					this.dbug.AddDebugMessage("", "Script File", "View Script", StringStaticWrapper.Concat("file:", sScriptFileName), null, false);
				}
			}
			catch (Throwable e)
			{
				ProjectData.SetProjectError(e);
				Throwable ex = e;
				ObjectRefWrapper sMessage = Boxer.Box((Object) ExceptionStaticWrapper.getMessage(ex));
				// Removes the Rhino exception class name and the wrapper script's location markers
				// from the message, so it shows only the engine's description of the error.
				sMessage.setValue(StringStaticWrapper.Replace((String) sMessage.getValue(), "org.mozilla.javascript.EvaluatorException:", ""));
				sMessage.setValue(StringStaticWrapper.Replace((String) sMessage.getValue(), "(rdSuperScriptJava.js#2)", ""));
				sMessage.setValue(StringStaticWrapper.Replace((String) sMessage.getValue(), "(rdSuperScriptJava.js#13)", ""));
				sMessage.setValue(StringStaticWrapper.Replace((String) sMessage.getValue(), "(rdSuperScriptJava.js#504)", ""));
				sMessage.setValue(StringStaticWrapper.Concat("There was a problem evaluating the script.  The error was: \"", (String) sMessage.getValue(), "\" in SubRoutine ", sSubroutineName));
				// The loaded code, the rewritten message and the exception are handed to
				// rdScriptEvaluator.ExtractJavaDebugLine before rethrowing.
				rdScriptEvaluator.ExtractJavaDebugLine(strCode, sMessage, ex);
				// On error, the script file link is added for both "onerror" and "always"; with
				// "none" only the exception is raised.
				if (Operators.CompareString(this.msScriptSourceDebug, "onerror", false) == 0 || Operators.CompareString(this.msScriptSourceDebug, "always", false) == 0)
				{
					String sScriptFileName = rdScriptEvaluator.WriteToTextFile((String) strCode.getValue());
					this.dbug.AddDebugMessage("", "Script File Error", "View Script", StringStaticWrapper.Concat("file:", sScriptFileName), null, false);
				}
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor((String) sMessage.getValue(), ex));
			}
		}
		catch (Throwable undeclared)
		{
			// Checked exceptions from the .NET wrappers leave the method unchanged through
			// rethrowUnchecked.
			throw rethrowUnchecked(undeclared);
		}
	}
	
	/**
	 * Reads one script file and writes its transformed code into strCode. The steps are: reject
	 * .vbs, read it as UTF-8, drop comments, substitute input placeholders, then rename output
	 * parameters. Errors in the renaming step are wrapped with the file name; earlier errors, such
	 * as a missing file, propagate as they are.
	 */
	public final  void subLoadScriptFile (String sFilename, XmlElement eleScript, XmlElement eleReturnValues, String sSubroutineName, ObjectRefWrapper strCode)
	{
		try
		{
			if (StringStaticWrapper.EndsWith(sFilename, ".vbs"))
			{
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("VBScript programs are not supported in the Logi Java"));
			}
			Stream str = File.OpenRead(sFilename);
			StreamReader sr = new StreamReader(str, Encoding.get_UTF8());
			String sCode = sr.ReadToEnd();
			// Strip line comments (keeping their line break) and block comments, but not what string literals hold
			Regex rgx = new Regex("(\"(\\\\.|[^\"\\\\\\n])*\"|'(\\\\.|[^'\\\\\\n])*')|//[^\\n]*|/\\*(.|[\\r\\n])*?\\*/", 2);
			sCode = rgx.Replace(sCode, "$1");
			sr.Close();
		
			XmlElement eleInputParams = (XmlElement) eleScript.SelectSingleNode("ScriptInputParams");
			if ( ! (eleInputParams == null))
			{
				IEnumerator en = null;
				try
				{
					XmlAttribute atrParam = null;
					en = eleInputParams.get_Attributes().GetEnumerator();
					// Each input attribute N replaces every "@Input.N~" in the code,
					// case-sensitively. The escaping below applies to all occurrences as soon as
					// any one of them appears directly wrapped in quotes.
					while (en.MoveNext())
					{
						atrParam = (XmlAttribute) en.get_Current();
						String sValue = atrParam.get_Value();
						// In a string literal a backslash or line break of the value must stay text
						boolean bSingleQuoted = StringStaticWrapper.Contains(sCode, StringStaticWrapper.Concat("'@Input.", atrParam.get_Name(), "~'"));
						boolean bDoubleQuoted = StringStaticWrapper.Contains(sCode, StringStaticWrapper.Concat("\"@Input.", atrParam.get_Name(), "~\""));
						// Backslashes are doubled on a platform whose slash is "\" or when the
						// placeholder is quoted. For example, the value C:\data inside
						// '@Input.Dir~' becomes 'C:\\data'.
						if ((Operators.CompareString(rdState.GetSlash(), "\\", false) == 0 || bSingleQuoted || bDoubleQuoted) && StringStaticWrapper.IndexOf(atrParam.get_Value(), "\\") > -1)
						{
							sValue = FixBackSlash(sValue);
						}
						if (bSingleQuoted || bDoubleQuoted)
						{
							// Escape sequences keep a multi-line value on one source line; quotes
							// of the enclosing kind are then escaped so the literal is not ended
							// early.
							sValue = StringStaticWrapper.Replace(StringStaticWrapper.Replace(sValue, "\r", "\\r"), "\n", "\\n");
						}
						if (bSingleQuoted)
						{
							sValue = StringStaticWrapper.Replace(sValue, "'", "\\'");
						}
						if (bDoubleQuoted)
						{
							if (StringStaticWrapper.EndsWith(sFilename, ".vbs"))
							{
								sValue = StringStaticWrapper.Replace(sValue, "\"", "\"\"");
							}
							else 
							{
								sValue = StringStaticWrapper.Replace(sValue, "\"", "\\\"");
							}
						}
						sCode = Strings.Replace(sCode, StringStaticWrapper.Concat("@Input.", atrParam.get_Name(), "~"), sValue, 1, -1, 0);
					}
				}
				finally
				{
					if (en instanceof IDisposable)
					{
						((IDisposable) en).Dispose();
					}
				}
			}
		
			// strNewCode equals the input-substituted code when there is no output element, and it
			// is still stored in strCode at the end.
			String strNewCode = sCode;
			try
			{
				XmlElement eleOutputParams = (XmlElement) eleScript.SelectSingleNode("ScriptOutputParams");
				if ( ! (eleOutputParams == null))
				{
					IEnumerator en = null;
					// Counter for the new names. It starts at 1 and is formatted "000", so the
					// first output attribute becomes rdOutputParam001, the second
					// rdOutputParam002, and so on, in the same attribute order CallScript reads
					// results.
					int intVarCount = 1;
					String strNewVarName = null;
					String strReplacedOutputs = "";
					String [] codeLines = null;
					try
					{
						XmlAttribute atrParam = null;
						en = eleOutputParams.get_Attributes().GetEnumerator();
						// Rename each output parameter in the code to rdOutputParamNNN
						while (en.MoveNext())
						{
							atrParam = (XmlAttribute) en.get_Current();
							strNewVarName = StringStaticWrapper.Concat("rdOutputParam", ClrInt32.Static$$$ToString(intVarCount, "000"));
							strReplacedOutputs = "";
							String sSplitChar = "\r\n";
							if ( ! StringStaticWrapper.Contains(strNewCode, "\r\n"))
							{
								sSplitChar = "\n";
							}
							// Conversions.ToChar keeps only the first character, so CRLF text is
							// split on the carriage return and the line feeds stay inside the
							// pieces. Every piece gets "\n" appended when it is rejoined.
							codeLines = StringStaticWrapper.Split(strNewCode, new char [] {Conversions.ToChar(sSplitChar)});
							String strNewCodeLine;
							for (int lineIndex = 0; lineIndex < codeLines.length; lineIndex = OverflowArithmetics.add(lineIndex, 1))
							{
								strNewCodeLine = codeLines[lineIndex];
								int intPos = StringStaticWrapper.IndexOf(strNewCodeLine, atrParam.get_Name());
								while (intPos > -1)
								{
									if (intPos == 0)
									{
										intPos = 1;
									}
									int intAsc = Strings.Asc(StringStaticWrapper.Substring(strNewCodeLine, OverflowArithmetics.sub(intPos, 1), 1));
									// Skip matches preceded by an identifier character
									if ( ! (Compare.cmp(intAsc, 95) | Compare.cmpGT(intAsc, 64) & Compare.cmpLT(intAsc, 91) | Compare.cmpGT(intAsc, 96) & Compare.cmpLT(intAsc, 123)))
									{
										// Reads the character after the match; the added space
										// makes a match at the end of the line look like a
										// non-identifier character.
										intAsc = Strings.Asc(StringStaticWrapper.Substring(StringStaticWrapper.Concat(strNewCodeLine, " "), OverflowArithmetics.add(intPos, StringStaticWrapper.get_Length(atrParam.get_Name())), 1));
										if (Compare.cmp(intAsc, 95) | Compare.cmpGT(intAsc, 64) & Compare.cmpLT(intAsc, 91) | Compare.cmpGT(intAsc, 96) & Compare.cmpLT(intAsc, 123))
										{
											// A name followed by "Output", compared without case,
											// is renamed together with that suffix, and a leading
											// "var " is dropped. For parameter Total, "var
											// TotalOutput = 5;" becomes "rdOutputParam001 = 5;".
											if (Operators.CompareString(StringStaticWrapper.ToLower(StringStaticWrapper.Substring(strNewCodeLine, OverflowArithmetics.add(intPos, StringStaticWrapper.get_Length(atrParam.get_Name())), 6)), "output", false) == 0)
											{
												strNewCodeLine = StringStaticWrapper.Concat(StringStaticWrapper.Substring(strNewCodeLine, 0, intPos), strNewVarName, StringStaticWrapper.Substring(strNewCodeLine, OverflowArithmetics.add(OverflowArithmetics.add(intPos, 6), StringStaticWrapper.get_Length(atrParam.get_Name()))));
												strNewCodeLine = StringStaticWrapper.Replace(strNewCodeLine, StringStaticWrapper.Concat("var ", strNewVarName), strNewVarName);
											}
										}
										else if ( ! StringStaticWrapper.EndsWith(StringStaticWrapper.ToLower(StringStaticWrapper.Trim(StringStaticWrapper.Substring(strNewCodeLine, 0, intPos))), "function"))
										{
											int iOverlap = 0;
											if (StringStaticWrapper.get_Length(strNewCodeLine) > OverflowArithmetics.add(intPos, StringStaticWrapper.get_Length(atrParam.get_Name())))
											{
												iOverlap = Strings.Asc(StringStaticWrapper.ToUpper(StringStaticWrapper.Substring(strNewCodeLine, OverflowArithmetics.add(intPos, StringStaticWrapper.get_Length(atrParam.get_Name())), 1)));
											}
											// The name is not renamed when it is followed by a
											// digit or letter, or when it sits inside a string
											// literal.
											if ( ! ((iOverlap > 47 && iOverlap < 58) || (iOverlap > 64 && iOverlap < 91) || bolIsQuoted(strNewCodeLine, intPos)))
											{
												strNewCodeLine = StringStaticWrapper.Concat(StringStaticWrapper.Substring(strNewCodeLine, 0, intPos), strNewVarName, StringStaticWrapper.Substring(strNewCodeLine, OverflowArithmetics.add(intPos, StringStaticWrapper.get_Length(atrParam.get_Name()))));
												strNewCodeLine = StringStaticWrapper.Replace(strNewCodeLine, StringStaticWrapper.Concat("var ", strNewVarName), strNewVarName);
												// A line that is left holding only the new name came
												// from a bare declaration such as "var Total", so it
												// is emptied.
												if (Operators.CompareString(StringStaticWrapper.Trim(strNewCodeLine), strNewVarName, false) == 0)
												{
													strNewCodeLine = "";
												}
											}
										}
									}
									// The search resumes one character past the match in the
									// possibly rewritten line and stops once that position is past
									// the end.
									if (OverflowArithmetics.add(intPos, 1) > StringStaticWrapper.get_Length(strNewCodeLine))
									{
										intPos = -1;
									}
									else 
									{
										intPos = StringStaticWrapper.IndexOf$I$String$LSystem_String$$I$(strNewCodeLine, atrParam.get_Name(), OverflowArithmetics.add(intPos, 1));
									}
								}
								strReplacedOutputs = StringStaticWrapper.Concat(strReplacedOutputs, strNewCodeLine, "\n");
							}
							intVarCount = OverflowArithmetics.add(intVarCount, 1);
							strNewCode = strReplacedOutputs;
						}
					}
					finally
					{
						if (en instanceof IDisposable)
						{
							((IDisposable) en).Dispose();
						}
					}
				}
				strCode.setValue(strNewCode);
			}
			catch (Throwable e)
			{
				ProjectData.SetProjectError(e);
				Throwable ex = e;
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Script file has an error: ", sFilename), ex));
			}
		}
		catch (Throwable undeclared)
		{
			throw rethrowUnchecked(undeclared);
		}
	}
	
	/**
	 * Doubles each single backslash and leaves existing pairs alone. For example, "a\b" becomes
	 * "a\\b", "a\\b" is unchanged, and a trailing "a\" becomes "a\\".
	 */
	private String FixBackSlash (String strVbLine)
	{
		String result = null;
		int intPos = 0;
		String sNext = null;
		intPos = StringStaticWrapper.IndexOf(strVbLine, "\\");
		while (intPos > -1)
		{
			// A backslash in the last position has no following character to test, so it is
			// doubled and the scan ends.
			if (intPos >  OverflowArithmetics.sub(StringStaticWrapper.get_Length(strVbLine), 2))
			{
				strVbLine = StringStaticWrapper.Insert(strVbLine, intPos, "\\");
				break;
			}
			sNext = StringStaticWrapper.Substring(strVbLine, OverflowArithmetics.add(intPos, 1), 1);
			if (Operators.CompareString(sNext, "\\", false) != 0)
			{
				strVbLine = StringStaticWrapper.Insert(strVbLine, intPos, "\\");
			}
			// Jumping two places passes both characters of a pair, whether the pair was inserted
			// or already present.
			intPos = OverflowArithmetics.add(intPos, 2);
			intPos = StringStaticWrapper.IndexOf$I$String$LSystem_String$$I$(strVbLine, "\\", intPos);
		}
		result = strVbLine;
		return result;
	}
	
	/**
	 * Reports whether intPos lies inside a string literal by counting quote marks before it; an
	 * odd count means inside. With single quotes supported, the quote kind that appears first in
	 * the prefix is counted. For example, for "s = 'Total", the prefix holds one single quote and
	 * no double quote, so the result is true.
	 */
	private boolean bolIsQuoted (String strInput, int intPos)
	{
		boolean result = false;
		String sSearchQuote = null;
		Object strTemp = null;

		String sDoubleQuote = "\"";
		sSearchQuote = sDoubleQuote;
		if (this.bSingleQuotedStringSupported)
		{
			String sSingleQuote = "'";
			strTemp = StringStaticWrapper.Substring(strInput, 0, intPos);
			int iSingleQuotePos = StringStaticWrapper.IndexOf((String) strTemp, sSingleQuote);
			int iDoubleQuotePos = StringStaticWrapper.IndexOf((String) strTemp, sDoubleQuote);
			// With no quote of either kind before the position, the match cannot be quoted.
			if (iDoubleQuotePos == -1 && iSingleQuotePos == -1)
			{
				return false;
			}
			if (iSingleQuotePos > -1)
			{
				if (iDoubleQuotePos > -1)
				{
					if (iDoubleQuotePos > iSingleQuotePos)
					{
						sSearchQuote = sSingleQuote;
					}
				}
				else 
				{
					sSearchQuote = sSingleQuote;
				}
			}
		}
		else 
		{
			strTemp = StringStaticWrapper.Substring(strInput, 0, intPos);
		}
		// The number of quote marks is the length lost when they are all removed.
		int intPreviousQuoteMarks = OverflowArithmetics.sub(StringStaticWrapper.get_Length((String) strTemp), StringStaticWrapper.get_Length(StringStaticWrapper.Replace((String) strTemp, sSearchQuote, "")));
	
		result = Compare.cmp(intPreviousQuoteMarks % 2, 1);
		return result;
	}
	
	/**
	 * Shortcut for an alert with no extra attributes.
	 */
	public static  void AjaxAlertResponse (String sMessage)
	{
		AjaxAlertResponse(sMessage, null);
	}
	
	/**
	 * Sends a ShowStatus command carrying sMessage as Alert, plus any extra pairs. Dictionary.Add
	 * throws on duplicate keys, so extra pairs named rdAjaxCommand or Alert make the call fail
	 * before anything is written.
	 */
	public static  void AjaxAlertResponse (String sMessage, Dictionary_2 additionalAttributes)
	{
		Dictionary_2 attributes = null;
		// These initial instances are only placeholders; the loop replaces both before they are
		// read.
		KeyValuePair_2 kvp = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.String]", __Attrib._INSTANCE, 0));
		Dictionary_2$Enumerator kvpEnumerator = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.String,System.String]", __Attrib._INSTANCE, 1));
		if (additionalAttributes != null)
		{
			// The capacity leaves room for the two fixed entries plus every extra pair.
			attributes = new Dictionary_2(OverflowArithmetics.add(2, additionalAttributes.get_Count()), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 2));
		}
		else 
		{
			attributes = new Dictionary_2(2, GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 2));
		}
  
		attributes.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("rdAjaxCommand", "ShowStatus");
		attributes.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Alert", sMessage);
		if (additionalAttributes != null)
		{
			try
			{
				for (kvpEnumerator = additionalAttributes.GetEnumerator$TL_LSystem_Collections_Generic_Dictionary_2$$_Enumerator$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Dictionary_2$$(); kvpEnumerator.MoveNext(); )
				{
					kvp = kvpEnumerator.get_Current$TLSystem_Collections_Generic_KeyValuePair_2$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Enumerator$$();
					attributes.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(StringStaticWrapper.StringCastClass(kvp.get_Key()), StringStaticWrapper.StringCastClass(kvp.get_Value()));
				}
			}
			finally
			{
				((IDisposable) kvpEnumerator).Dispose();
			}
		}
		AjaxResponse(attributes);
	}
	
	/**
	 * Sends a ShowPopup command. A null or empty title or content is left out of the reply rather
	 * than sent as an empty attribute.
	 */
	public static  void AjaxPopupResponse (String sPopupId, String sTitle, String sContent)
	{
		Dictionary_2 attributes = null;
		attributes = new Dictionary_2(4, GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 2));
	
		attributes.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("rdAjaxCommand", "ShowPopup");
		attributes.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("PopupID", sPopupId);
		if ( ! StringStaticWrapper.IsNullOrEmpty(sTitle))
		{
			attributes.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("PopupTitle", sTitle);
		}
		if ( ! StringStaticWrapper.IsNullOrEmpty(sContent))
		{
			attributes.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("PopupContent", sContent);
		}
		AjaxResponse(attributes);
	}
	
	/**
	 * Turns each pair into an attribute of the root HTML element, in enumeration order, then
	 * writes the document as UTF-8 XML to the response of the current HttpContext. The argument
	 * must enumerate string key/value pairs or the cast fails.
	 */
	public static  void AjaxResponse (Object attributes)
	{
		KeyValuePair_2 kvp = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.String]", __Attrib._INSTANCE, 0));
		IEnumerator_1 kvpEnumerator = null;
		XmlDocument xmlResp = new XmlDocument();
		xmlResp.LoadXml("<?xml version=\"1.0\" encoding=\"utf-8\"?><HTML />");
		try
		{
			for (kvpEnumerator = IEnumerable_1StaticWrapper.GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$(attributes); ((IEnumerator) kvpEnumerator).MoveNext(); )
			{
				kvp = (KeyValuePair_2) GenericHelper.CastClass(kvpEnumerator.get_Current$LSystem_Object$$$T$$IEnumerator_1$$(), GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.String]", __Attrib._INSTANCE, 0));
				xmlResp.get_DocumentElement().SetAttribute(StringStaticWrapper.StringCastClass(kvp.get_Key()), StringStaticWrapper.StringCastClass(kvp.get_Value()));
			}
		}
		finally
		{
			if (kvpEnumerator != null)
			{
				((IDisposable) kvpEnumerator).Dispose();
			}
		}
		HttpContext.get_Current().get_Response().set_ContentType("text/xml; charset=utf-8");
		HttpContext.get_Current().get_Response().Write(xmlResp.get_OuterXml());
	}
	
	/**
	 * Passes the type descriptor to the base class and leaves the Rhino objects, settings and path
	 * unset, so CallScript needs an instance made by the path constructor.
	 */
	public rdScript (ITypeable typeable)
	{
		super(typeable);
	}
	
	/**
	 * Writes the default fields and then raises the end-of-serialization event with this class,
	 * loaded once and kept in cachedClass.
	 */
	private void writeObject (ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("FenmeRo.rdScript")) : cachedClass);
		}
		catch (Throwable undeclared)
		{
			throw rethrowUnchecked(undeclared);
		}
	}
	
	/**
	 * Returns the metadata singleton only when the runtime class is exactly rdScript; subclasses
	 * get null.
	 */
	public Type _GetType () throws ClassNotFoundException
	{
		return(cachedClass == null ? (cachedClass = Class.forName("FenmeRo.rdScript")) : cachedClass) != this.getClass() ? null : __Attrib._INSTANCE;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked (Throwable thrown) throws T
	{
		// Never returns. The RuntimeException return type only lets callers write "throw
		// rethrowUnchecked(e)" so the compiler treats that path as ended.
		throw (T) thrown;
	}

    /**
     * Describes rdScript's type, constructor, fields and methods to the reflection layer, and
     * builds the method entries on demand.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public void createTypeData ()
        {
            addTypeData("FenmeRo.rdScript", "FenmeRo", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData ()
        {
            // The single described constructor is the one taking PhysicalPath.
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo [] { null, createParameterInfo("PhysicalPath", "System.String", 1, 0, null) }, null);
        }

        public void createFieldData ()
        {
            addFieldData("msPhysicalPath", "msPhysicalPath", "System.String", 1, null);
            addFieldData("bSingleQuotedStringSupported", "bSingleQuotedStringSupported", "System.Boolean", 1, null);
            addFieldData("msScriptSourceDebug", "msScriptSourceDebug", "System.String", 1, null);
            addFieldData("trans", "trans", "rdVbScriptTranslator.rdVbScriptTranslator", 1, null);
            addFieldData("cf", "cf", "org.mozilla.javascript.ContextFactory", 1, null);
            addFieldData("cx", "cx", "org.mozilla.javascript.Context", 1, null);
            addFieldData("scope", "scope", "org.mozilla.javascript.Scriptable", 1, null);
            addFieldData("superScript", "superScript", "rdSuperScriptJava", 1, null);
            addFieldData("dbug", "dbug", "FenmeRo.rdDebug", 1, null);
        }

        public void createReflectionCache ()
        {
            InitReflectionCache(3, 0);
        }

        protected String [] GetPrivateMethodsNames ()
        {
            return new String [] {"FixBackSlash", "bolIsQuoted"};
        }

        protected String [] GetNonPrivateMethodsNames ()
        {
            return new String [] {"CallScript", "subLoadScriptFile", "AjaxAlertResponse", "AjaxPopupResponse", "AjaxResponse"};
        }

        /**
         * Looks up methods by lowercased name; AjaxAlertResponse returns both overloads, and any
         * unknown name returns null.
         */
        protected MethodData [] createMethodData (String name)
        {
            if (name.equals("ajaxalertresponse"))
            {
                MethodData [] method = new MethodData [2];
                GenericParameterType [] genericParameterTypes = null;
                method[0] = CreateMethodData("AjaxAlertResponse", "AjaxAlertResponse", 22, 0, null, null, "", new ParameterInfo [] { null, createParameterInfo("sMessage", "System.String", 1, 0, genericParameterTypes) }, genericParameterTypes, 0, 0, 4);
                genericParameterTypes = null;
                method[1] = CreateMethodData("AjaxAlertResponse", "AjaxAlertResponse", 22, 0, null, null, "", new ParameterInfo [] { null, createParameterInfo("sMessage", "System.String", 1, 0, genericParameterTypes), createParameterInfo("additionalAttributes", "System.Collections.Generic.Dictionary`2[System.String,System.String]", 2, 0, genericParameterTypes) }, genericParameterTypes, 0, 0, 5);
                return method;
            }
            if (name.equals("ajaxpopupresponse"))
            {
                MethodData [] method = new MethodData [1];
                GenericParameterType [] genericParameterTypes = null;
                method[0] = CreateMethodData("AjaxPopupResponse", "AjaxPopupResponse", 22, 0, null, null, "", new ParameterInfo [] { null, createParameterInfo("sPopupId", "System.String", 1, 0, genericParameterTypes), createParameterInfo("sTitle", "System.String", 2, 0, genericParameterTypes), createParameterInfo("sContent", "System.String", 3, 0, genericParameterTypes) }, genericParameterTypes, 0, 0, 6);
                return method;
            }
            if (name.equals("ajaxresponse"))
            {
                MethodData [] method = new MethodData [1];
                GenericParameterType [] genericParameterTypes = null;
                method[0] = CreateMethodData("AjaxResponse", "AjaxResponse", 22, 0, null, null, "", new ParameterInfo [] { null, createParameterInfo("attributes", "System.Collections.Generic.IEnumerable`1[System.Collections.Generic.KeyValuePair`2[System.String,System.String]]", 1, 0, genericParameterTypes) }, genericParameterTypes, 0, 0, 7);
                return method;
            }
            if (name.equals("bolisquoted"))
            {
                MethodData [] method = new MethodData [1];
                GenericParameterType [] genericParameterTypes = null;
                method[0] = CreateMethodData("bolIsQuoted", "bolIsQuoted", 1, 0, null, null, "", new ParameterInfo [] { createParameterInfo(null, "System.Boolean", 0, 0, genericParameterTypes), createParameterInfo("strInput", "System.String", 1, 0, genericParameterTypes), createParameterInfo("intPos", "System.Int32", 2, 0, genericParameterTypes) }, genericParameterTypes, 0, 0, 3);
                return method;
            }
            if (name.equals("callscript"))
            {
                MethodData [] method = new MethodData [1];
                GenericParameterType [] genericParameterTypes = null;
                method[0] = CreateMethodData("CallScript", "CallScript", 6, 0, null, null, "", new ParameterInfo [] { null, createParameterInfo("eleScript", "System.Xml.XmlElement", 1, 0, genericParameterTypes), createParameterInfo("eleReturnValues", "System.Xml.XmlElement", 2, 0, genericParameterTypes) }, genericParameterTypes, 0, 0, 0);
                return method;
            }
            if (name.equals("fixbackslash"))
            {
                MethodData [] method = new MethodData [1];
                GenericParameterType [] genericParameterTypes = null;
                method[0] = CreateMethodData("FixBackSlash", "FixBackSlash", 1, 0, null, null, "", new ParameterInfo [] { createParameterInfo(null, "System.String", 0, 0, genericParameterTypes), createParameterInfo("strVbLine", "System.String", 1, 0, genericParameterTypes) }, genericParameterTypes, 0, 0, 2);
                return method;
            }
            if (name.equals("subloadscriptfile"))
            {
                MethodData [] method = new MethodData [1];
                GenericParameterType [] genericParameterTypes = null;
                method[0] = CreateMethodData("subLoadScriptFile", "subLoadScriptFile", 6, 0, null, null, "", new ParameterInfo [] { null, createParameterInfo("sFilename", "System.String", 1, 0, genericParameterTypes), createParameterInfo("eleScript", "System.Xml.XmlElement", 2, 0, genericParameterTypes), createParameterInfo("eleReturnValues", "System.Xml.XmlElement", 3, 0, genericParameterTypes), createParameterInfo("sSubroutineName", "System.String", 4, 0, genericParameterTypes), createParameterInfo("strCode", "System.String", 5, 32768, genericParameterTypes) }, genericParameterTypes, 0, 0, 1);
                return method;
            }
            return null;
        }

        /**
         * Shared instance passed to every GetResolvableType call and returned by _GetType.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * Filled lazily by writeObject and _GetType on first use and then reused.
     */
    private static Class cachedClass = null;
}
