/*
 * Runs rdScript.CallScript against JavaScript files written to a temporary _Scripts folder, with a
 * current HttpContext set before each test. Each call builds a Script element. Its
 * ScriptInputParams replace @Input.Name~ tokens in the source, and its ScriptOutputParams copy
 * script variables, named by attribute name, onto a Results element under the attribute value. The
 * context's Items and Application hold switches that change the run: the debugger style, and
 * whether scripts may reach Java. Other tests compare the exact messages thrown for incomplete
 * Script elements, unsupported languages, missing files and script errors.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import system.Collections.Generic.List_1;
import system.Web.HttpApplicationState;
import system.Web.HttpContext;
import system.Web.HttpRequest;
import system.Web.HttpResponse;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

class rdScriptTest {
    @TempDir
    Path app;

    private HttpContext context;

    @BeforeEach
    void startRequest() throws Exception {
        Files.createDirectories(app.resolve("_Scripts"));
        // Name is substituted inside single quotes, so its value must arrive escaped as a string
        // literal; add comes from helpers.js, loaded through AdditionalScriptFile.
        Files.writeString(app.resolve("_Scripts/calc.js"), "// adds the inputs\n"
                + "function calc() {\n"
                + "    var total = add(@Input.A~, @Input.B~);\n"
                + "    label = \"Sum for \" + '@Input.Name~';\n"
                + "}\n");
        Files.writeString(app.resolve("_Scripts/helpers.js"), "function add(a, b) { return a + b; }\n");
        Files.writeString(app.resolve("_Scripts/fail.js"), "function fail() {\n    throw new Error(\"bad input\");\n}\n");
        Files.writeString(app.resolve("_Scripts/java.js"), "function useJava() {\n    biggest = java.lang.Math.max(1, 2);\n}\n");
        Files.writeString(app.resolve("_Scripts/old.vbs"), "Sub Old()\nEnd Sub\n");
        // badge is assigned only when Score exceeds 50, so a low score leaves that output unset.
        Files.writeString(app.resolve("_Scripts/grade.js"), "function grade() {\n    if (@Input.Score~ > 50) {\n        badge = 'gold';\n    }\n    status = 'graded';\n}\n");
        Files.writeString(app.resolve("_Scripts/pair.js"), "function pair() { alpha = 'first'; beta = 'second'; }\n");
        Files.writeString(app.resolve("_Scripts/link.js"), "function link() {\n    var host = 'http://host' // the server\n"
                + "    url = host + \"/rdPage.aspx\" /* the page */\n}\n");
        context = new HttpContext(new HttpRequest(app.toString(), ""), new HttpResponse(new StringWriter()), new HttpApplicationState());
        // Made current so that the switches the tests put in its Items and Application reach the
        // rdScript call.
        HttpContext.set_Current(context);
    }

    private static XmlElement element(String xml) {
        XmlDocument doc = new XmlDocument();
        doc.LoadXml(xml);
        return doc.get_DocumentElement();
    }

    /**
     * A fresh rdScript per call, rooted at the temporary folder; outputs land as attributes on an
     * empty Results element.
     */
    private XmlElement call(String script) {
        XmlElement results = element("<Results />");
        new rdScript(app.toString()).CallScript(element(script), results);
        return results;
    }

    /**
     * Fails the test unless CallScript throws, and returns the thrown message.
     */
    private String error(String script) {
        return assertThrows(Exception.class, () -> call(script)).getMessage();
    }

    @Test
    void runsASubroutineWithInputAndOutputParameters() {
        XmlElement results = call("<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"calc.js\" SubroutineName=\"calc\">"
                + "<AdditionalScriptFile ScriptFile=\"helpers.js\" />"
                + "<ScriptInputParams A=\"2\" B=\"3\" Name=\"O'Neil\" />"
                + "<ScriptOutputParams total=\"Total\" label=\"Label\" /></Script>");
        // add(2, 3) gives 5, and the number comes back as the text "5".
        assertEquals("5", results.GetAttribute("Total"));
        assertEquals("Sum for O'Neil", results.GetAttribute("Label"));

        String grade = "<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"grade.js\" SubroutineName=\"grade\">"
                + "<ScriptInputParams Score=\"%s\" /><ScriptOutputParams badge=\"Badge\" status=\"Status\" /></Script>";
        results = call(String.format(grade, "20"));
        // With Score 20 the if is skipped and Badge reads as empty, while Status is still copied.
        assertEquals("", results.GetAttribute("Badge"));
        assertEquals("graded", results.GetAttribute("Status"));
        assertEquals("gold", call(String.format(grade, "80")).GetAttribute("Badge"));

        results = call("<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"pair.js\" SubroutineName=\"pair\">"
                + "<ScriptOutputParams alpha=\"\" beta=\"Beta\" /></Script>");
        // alpha has an empty target name, yet beta, assigned after it, is still copied.
        assertEquals("second", results.GetAttribute("Beta"));

        results = call("<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"calc.js\" SubroutineName=\"calc\">"
                + "<AdditionalScriptFile ScriptFile=\"helpers.js\" />"
                + "<ScriptInputParams A=\"2\" B=\"3\" Name=\"C:\\dir&#10;x\\\" /><ScriptOutputParams label=\"Label\" /></Script>");
        // The backslashes and the &#10; line break in Name survive the trip through the
        // single-quoted literal unchanged.
        assertEquals("Sum for C:\\dir\nx\\", results.GetAttribute("Label"));
        results = call("<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"link.js\" SubroutineName=\"link\">"
                + "<ScriptOutputParams url=\"Url\" /></Script>");
        assertEquals("http://host/rdPage.aspx", results.GetAttribute("Url"));
    }

    @Test
    void writesTheScriptForTheDebugger() throws Exception {
        context.get_Application().set_Item("rdScriptSourceDebuggerStyle", "OnError");
        error("<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"fail.js\" SubroutineName=\"fail\" />");
        String message = (String) ((List_1) context.get_Items().get_Item("rdDebugMessages")).ToArray()[0];
        assertTrue(message.startsWith("Script File Error: View Script file:"), message);
        // The path after file: points to a written copy of the script source, which the test reads
        // back.
        assertTrue(Files.readString(Path.of(message.substring(message.indexOf("file:") + 5))).startsWith("function fail() {"));
    }

    @Test
    void reachesJavaOnlyWhenUnsafeScriptsAreAllowed() {
        String script = "<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"java.js\" SubroutineName=\"useJava\"><ScriptOutputParams biggest=\"Max\" /></Script>";
        // Without the Items switch, touching java.lang.Math fails as a script evaluation error;
        // with it set to "True" the script runs and Max becomes 2.
        assertTrue(error(script).startsWith("There was a problem evaluating the script."));
        context.get_Items().set_Item("rdReportUnsafeScriptAllowed", "True");
        assertEquals("2", call(script).GetAttribute("Max"));
    }

    @Test
    void refusesIncompleteScriptElements() {
        // A missing ID gives a message with no script name, while each of the later checks names
        // the Script by its ID.
        assertEquals("\"ID\" not found.", error("<Script Language=\"JavaScript\" ScriptFile=\"calc.js\" SubroutineName=\"calc\" />"));
        assertEquals("\"Language\" not found for Script s1.", error("<Script ID=\"s1\" ScriptFile=\"calc.js\" SubroutineName=\"calc\" />"));
        assertEquals("\"SubroutineName\" not found for Script s1.", error("<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"calc.js\" />"));
        assertEquals("\"ScriptFile\" not found for Script s1.", error("<Script ID=\"s1\" Language=\"JavaScript\" SubroutineName=\"calc\" />"));
        assertEquals("The ScriptTimeout is not numeric for Script s1.",
                error("<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"calc.js\" SubroutineName=\"calc\" ScriptTimeOut=\"soon\" />"));
    }

    @Test
    void refusesScriptsThatCannotRun() {
        assertEquals("VBScript programs are not supported in the Logi Java",
                error("<Script ID=\"s1\" Language=\"VBScript\" ScriptFile=\"old.vbs\" SubroutineName=\"Old\" />"));
        assertEquals("The \"ScriptFile\" file was not found for Script s1.",
                error("<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"none.js\" SubroutineName=\"none\" />"));
        String failed = error("<Script ID=\"s1\" Language=\"JavaScript\" ScriptFile=\"fail.js\" SubroutineName=\"fail\" />");
        // The message starts with the JavaScript error text, names the subroutine call and ends
        // with the failing source line, its leading spaces trimmed.
        assertTrue(failed.startsWith("There was a problem evaluating the script.  The error was: \"Error: bad input"), failed);
        assertTrue(failed.contains("in SubRoutine fail();"), failed);
        assertTrue(failed.endsWith("Line 2: throw new Error(\"bad input\");"), failed);
    }
}
