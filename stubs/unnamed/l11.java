// Stand-in for Media3's FormatHolder under its short name, whose format field it takes from FormatInput.
// The name is also Compose text's EditProcessor, kept for EditorActionHandler, which nothing creates: it
// applies no edit commands.
package unnamed;

import java.util.List;

public class l11 extends FormatInput {

    public gy4 i(List commands) {
        return null;
    }
}
