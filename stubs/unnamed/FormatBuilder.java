// Stand-in for Media3's Format.Builder: o MIME type, k codecs, I channels, K sample rate, r
// initialization data, v/w width and height, D pixel ratio.
package unnamed;

import java.util.List;

public class FormatBuilder {
    public String o;
    public String k;
    public int I;
    public int K;
    public List r;
    public int v;
    public int w;
    public float D;
}
