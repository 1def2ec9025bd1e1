// Stand-in for Compose text's string annotation base: a text value.
package unnamed;

public abstract class TextContent {

    public abstract String getText();
}
