/* Stand-in for the text defaults an owner gives Text: font size (sp) and letter spacing (a packed text unit, 0 for none). */
package viewtag;

public interface TextDefaults {
    float getDefaultFontSize();

    long getDefaultSpacing();
}
