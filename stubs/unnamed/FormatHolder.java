// Stand-in for Media3's FormatHolder, whose format field it takes from FormatInput.
// The name is also Compose text's EditProcessor, kept for EditorActionHandler, which nothing creates: it
// applies no edit commands.
package unnamed;

import java.util.List;

public class FormatHolder extends FormatInput {

    public TextFieldValue apply(List commands) {
        return null;
    }
}
