// Stand-in for Compose text's EditProcessor under its short name: applies edit commands to its value.
// The name is also Media3's FormatHolder, whose format field it takes from FormatInput.
package unnamed;

import java.util.List;

public class l11 extends FormatInput {

    public gy4 value = new gy4(0, 0L, "");

    public gy4 i(List commands) {
        for (Object command : commands) {
            value = ((f81) command).apply(value);
        }
        return value;
    }
}
