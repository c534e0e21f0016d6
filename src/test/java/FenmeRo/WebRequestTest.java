/*
 * Runs back-end code inside a simulated web request. Before each test, startRequest makes a new
 * HttpContext the current one. Its request is rooted at the application folder found from a test
 * resource and carries Region=North&Year=2024, its response writes into a StringWriter, and its
 * application state starts empty. Tests put values into the session, application or request items
 * of that context, call the code under test, and read back the redirect, content type, written XML
 * or items.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringWriter;
import java.nio.file.Path;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import clr.compiler.GenericHelper;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.KeyValuePair_2;
import system.Collections.Generic.List_1;
import system.ObjectRefWrapper;
import system.Web.HttpApplicationState;
import system.Web.HttpContext;
import system.Web.HttpRequest;
import system.Web.HttpResponse;
import system.Xml.XmlDocument;

// What the back end does inside a web request, with the host's part done by the test.
class WebRequestTest {
    /**
     * Receives the response body; tests clear it between responses so each written document parses
     * on its own.
     */
    private StringWriter output;
    private HttpContext context;

    @BeforeEach
    void startRequest() throws Exception {
        // The application root is taken as two levels above the authLinux.conf resource, so the
        // resource must be on the test classpath.
        Path app = Path.of(getClass().getResource("/rdTemplate/authLinux.conf").toURI()).getParent().getParent();
        output = new StringWriter();
        // The query string supplies the values for @Request.Region~ and @Request.Year~.
        context = new HttpContext(new HttpRequest(app.toString(), "Region=North&Year=2024"), new HttpResponse(output), new HttpApplicationState());
        HttpContext.set_Current(context);
    }

    private static XmlDocument xml(String text) {
        XmlDocument doc = new XmlDocument();
        doc.LoadXml(text);
        return doc;
    }

    @Test
    void replacesTokensWithRequestSessionAndApplicationValues() {
        context.get_Session().set_Item("User", "ann");
        context.get_Application().set_Item("Server", "db1");
        // @Constants.Schema~ is read from the application item named with the rdConstant- prefix.
        context.get_Application().set_Item("rdConstant-Schema", "sales");
        String text = "@Request.Region~/@Request.Year~ @Session.User~ @Application.Server~ @Constants.Schema~ @Request.Missing~ @Data.X~";
        // A request parameter that is missing, and a @Data token, stay in the text unchanged.
        assertEquals("North/2024 ann db1 sales @Request.Missing~ @Data.X~",
                new rdState().sReplaceTokens(text, false, null, "", false, null, false, false, null));
        context.get_Session().set_Item("Owner", "Ann");
        // Token names match regardless of case: "region" finds Region and "OWNER" finds Owner.
        assertEquals("North by Ann", new rdState().sReplaceTokens("@Request.region~ by @Session.OWNER~", false, null, "", false, null, false, false, null));
    }

    @Test
    void keepsTheWarningAboutAVeryLongTokenForTheRequest() {
        // A 500-character name does not throw; the warning is stored in the request items under
        // rdDebugMessages.
        new Tokenizer("@Request." + "x".repeat(500) + "~", 999999, false, null, false);
        List_1 messages = (List_1) context.get_Items().get_Item("rdDebugMessages");
        assertTrue(((String) messages.ToArray()[0]).startsWith("** WARNING **: A Token variable is very long"));
    }

    @Test
    void refusesAReportToAUserWithoutItsRight() {
        rdState state = new rdState();
        XmlDocument secured = xml("<Report ID=\"Sales\" SecurityReportRightID=\"SalesRight\" />");
        // With no rdSecurity in the session, a report without a right id passes without redirect
        // or exception.
        rdSecurityUtil.subCheckDefinitionSecurityRights(xml("<Report ID=\"Open\" />"), state);

        rdSecurity security = new rdSecurity();
        security.UserRights = "Admin, SalesRight";
        context.get_Session().set_Item("rdSecurity", security);
        // Rights are split on commas and trimmed, so " SalesRight" in the user's list matches the
        // report's SalesRight.
        rdSecurityUtil.subCheckDefinitionSecurityRights(secured, state);
        assertNull(context.get_Response().get_RedirectLocation());

        security.UserRights = "Sales,Finance";
        // Any one shared right is enough: Finance matches " Finance" from the report's list.
        rdSecurityUtil.subCheckDefinitionSecurityRights(xml("<Report ID=\"Books\" SecurityReportRightID=\"Audit, Finance\" />"), state);
        assertNull(context.get_Response().get_RedirectLocation());

        security.UserRights = "Admin";
        security.AccessDeniedUrl = "denied.aspx";
        // Without a matching right and with AccessDeniedUrl set, the response is redirected there.
        rdSecurityUtil.subCheckDefinitionSecurityRights(secured, state);
        assertEquals("denied.aspx", context.get_Response().get_RedirectLocation());

        security.AccessDeniedUrl = "";
        // With an empty AccessDeniedUrl, the same check throws this message instead.
        Exception denied = assertThrows(Exception.class, () -> rdSecurityUtil.subCheckDefinitionSecurityRights(secured, state));
        assertEquals("You do not have access rights to view this report.", denied.getMessage());

        security.UserRights = "";
        // An empty rights list does not match the empty entry after the trailing comma, so access
        // is still refused.
        assertThrows(Exception.class, () -> rdSecurityUtil.subCheckDefinitionSecurityRights(xml("<Report ID=\"Books\" SecurityReportRightID=\"Audit,\" />"), state));
    }

    @Test
    void logsTheOsUserInThroughJaas() {
        TreeSet<String> roles = new TreeSet<>();
        // Expected to return the OS user name; the roles set is passed by reference through the
        // wrapper.
        assertEquals(System.getProperty("user.name"), new rdSecurityUtil().AuthNTJava(new ObjectRefWrapper(roles)));
    }

    @Test
    void reportsTokensProbablyMissedInADefinition() {
        // Returns null while the request has no UnresolvedTokensList.
        assertNull(rdProbablyMissedTokens.GetMissedTokensString("Sales.lgx"));
        // Dictionary keyed by file name; each value pairs a string with a list of token strings.
        context.get_Items().set_Item("UnresolvedTokensList", new Dictionary_2(GenericHelper.GetResolvableType(
                "System.Collections.Generic.Dictionary`2[System.String,System.Collections.Generic.KeyValuePair`2[System.String,System.Collections.Generic.List`1[System.String]]]",
                rdProbablyMissedTokens.__Attrib._INSTANCE, 0)));
        // Registers the definition's text for the file; the list fetched next is where tokens for
        // that file are noted.
        rdProbablyMissedTokens.SetXmlContent("Sales.lgx", "<Report Caption=\"@Request.Title~ by @Session.Owner~\" />");
        List_1 noted = (List_1) rdProbablyMissedTokens.GetThisClassByFileName("Sales.lgx").get_Value();
        for (String token : new String[] { "@Request.Title~", "@Request.Gone~", "@Session.Owner~", "@Request.Title~" }) {
            noted.Add$V$List_1$LSystem_Object$$$T$$(token);
        }
        // Only noted tokens that occur in the registered text are reported, once each, joined by
        // the line separator. @Request.Gone~ is absent from the text and the repeated Title
        // appears once.
        assertEquals("@Request.Title~" + System.lineSeparator() + "@Session.Owner~", rdProbablyMissedTokens.GetMissedTokensString("Sales.lgx"));
        // A file that was never registered gives null.
        assertNull(rdProbablyMissedTokens.GetMissedTokensString("Other.lgx"));
    }

    @Test
    void answersAjaxRequests() {
        Dictionary_2 extra = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", rdScript.__Attrib._INSTANCE, 0));
        extra.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Level", "info");
        // Writes an XML alert with a UTF-8 XML content type; each entry of the extra dictionary
        // becomes an attribute of the root element.
        rdScript.AjaxAlertResponse("Saved", extra);
        assertEquals("text/xml; charset=utf-8", context.get_Response().get_ContentType());
        XmlDocument alert = xml(output.toString());
        assertEquals("ShowStatus", alert.get_DocumentElement().GetAttribute("rdAjaxCommand"));
        assertEquals("Saved", alert.get_DocumentElement().GetAttribute("Alert"));
        assertEquals("info", alert.get_DocumentElement().GetAttribute("Level"));

        // Empties the writer so the next document is parsed on its own.
        output.getBuffer().setLength(0);
        // An empty title leaves out the PopupTitle attribute entirely, as the check below shows.
        rdScript.AjaxPopupResponse("p1", "", "Body");
        XmlDocument popup = xml(output.toString());
        assertEquals("ShowPopup", popup.get_DocumentElement().GetAttribute("rdAjaxCommand"));
        assertEquals("p1", popup.get_DocumentElement().GetAttribute("PopupID"));
        assertEquals("Body", popup.get_DocumentElement().GetAttribute("PopupContent"));
        assertFalse(output.toString().contains("PopupTitle"));

        output.getBuffer().setLength(0);
        String pairs = "System.Collections.Generic.KeyValuePair`2[System.String,System.String]";
        List_1 attributes = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[" + pairs + "]", rdScript.__Attrib._INSTANCE, 0));
        // Each key/value pair becomes an attribute on the root element of the written response.
        for (String[] pair : new String[][] { { "rdAjaxCommand", "RefreshElement" }, { "rdRefreshElementID", "dtOrders" } }) {
            KeyValuePair_2 kvp = new KeyValuePair_2(GenericHelper.GetResolvableType(pairs, rdScript.__Attrib._INSTANCE, 0));
            kvp.__Ctor__(pair[0], pair[1], null);
            attributes.Add$V$List_1$LSystem_Object$$$T$$(kvp);
        }
        rdScript.AjaxResponse(attributes);
        assertEquals("dtOrders", xml(output.toString()).get_DocumentElement().GetAttribute("rdRefreshElementID"));
    }
}
