// Stand-in for Compose text's inline-content parent data (type only here).
package unnamed;

public class InlineContentData {
}
