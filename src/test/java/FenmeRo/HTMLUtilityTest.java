/*
 * Exercises HTMLUtility's editing of a tag string held in an ObjectRefWrapper, and its
 * query-string helpers. The tests show which edits change an existing value and which do nothing.
 * The cases cover a tag without a closing bracket and a tag that contains other tags.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ObjectRefWrapper;

class HTMLUtilityTest {
    @Test
    void addsAndAppendsAttributesAndClasses() {
        ObjectRefWrapper tag = new ObjectRefWrapper("<div id=\"a\">");
        HTMLUtility.addAttribute("title", "T", tag);
        // addAttribute adds a missing attribute but leaves an existing one alone: id stays "a".
        HTMLUtility.addAttribute("id", "b", tag);
        assertEquals("<div id=\"a\" title=\"T\">", tag.getValue());
        // appendAttribute puts the new value before the old one, joined by the separator, so id
        // becomes "x a". With false as its fourth argument, an absent attribute such as lang is
        // not created.
        HTMLUtility.appendAttribute("id", "x", " ", false, tag);
        HTMLUtility.appendAttribute("lang", "en", " ", false, tag);
        assertEquals("<div id=\"x a\" title=\"T\">", tag.getValue());
        // appendClass creates class on the first call and puts c2 in front of c1 on the second;
        // addClass then changes nothing because class already exists.
        HTMLUtility.appendClass("c1", tag);
        HTMLUtility.appendClass("c2", tag);
        HTMLUtility.addClass("c3", tag);
        assertEquals("<div id=\"x a\" title=\"T\" class=\"c2 c1\">", tag.getValue());

        // A tag with no closing ">" is left unchanged, even by appendAttribute with true.
        ObjectRefWrapper open = new ObjectRefWrapper("<div id=\"a\"");
        HTMLUtility.addClass("c", open);
        HTMLUtility.appendAttribute("title", "T", " ", true, open);
        assertEquals("<div id=\"a\"", open.getValue());

        // Only the outer opening tag is edited: data-id is not taken for id, and the inner span's
        // title stays as it was.
        ObjectRefWrapper cell = new ObjectRefWrapper("<td data-id=\"a\" id=\"b\"><span title=\"s\"></span></td>");
        HTMLUtility.appendAttribute("id", "x", " ", false, cell);
        HTMLUtility.addAttribute("title", "T", cell);
        assertEquals("<td data-id=\"a\" id=\"x b\" title=\"T\"><span title=\"s\"></span></td>", cell.getValue());
    }

    @Test
    void setsAndRemovesQueryStringParameters() {
        // A "?" is added when missing. A null value leaves the bare name. The value is
        // URL-encoded, with space as + and & as %26. An existing parameter is removed and added
        // again at the end.
        assertEquals("page.aspx?a=1", HTMLUtility.SetQueryStringParameter("page.aspx", "a", "1", null));
        assertEquals("?a=1", HTMLUtility.SetQueryStringParameter("", "a", "1", null));
        assertEquals("page.aspx?a", HTMLUtility.SetQueryStringParameter("page.aspx?", "a", null, null));
        assertEquals("page.aspx?x=1&a=b+c%26d", HTMLUtility.SetQueryStringParameter("page.aspx?x=1", "a", "b c&d", null));
        assertEquals("page.aspx?b=2&a=3", HTMLUtility.SetQueryStringParameter("page.aspx?a=1&b=2", "a", "3", null));
        // With "Request" passed as a token type, @Request.ID~ is kept as written while the other
        // "@" is encoded as %40.
        assertEquals("p.aspx?id=%40x+@Request.ID~", HTMLUtility.SetQueryStringParameter("p.aspx", "id", "@x @Request.ID~", new String[] { "Request" }));

        assertEquals("page.aspx?a=1", HTMLUtility.RemoveQueryStringParameter("page.aspx?a=1&b=2", "b"));
        // Removing the last parameter also drops the "?"; an absent name leaves the URL as it was.
        assertEquals("page.aspx", HTMLUtility.RemoveQueryStringParameter("page.aspx?b=2", "b"));
        assertEquals("page.aspx?a=1", HTMLUtility.RemoveQueryStringParameter("page.aspx?a=1", "c"));
        assertEquals("page.aspx", HTMLUtility.RemoveQueryStringParameter("page.aspx", "a"));
    }
}
