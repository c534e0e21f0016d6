// Stand-in for the converter's runtime: the attribute System.ComponentModel.Design.HelpKeywordAttribute, which keeps its arguments.
package system.ComponentModel.Design;

public class HelpKeywordAttribute extends system.Object {
    public final String HelpKeyword;

    public HelpKeywordAttribute(String helpKeyword) {
        this.HelpKeyword = helpKeyword;
    }
}
