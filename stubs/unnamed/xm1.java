// Stand-in for Media3's Format.Builder (sample MIME type only).
package unnamed;

public class xm1 {
    public String o;
}
