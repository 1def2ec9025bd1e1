// Stand-in for Compose text's EditCommand under its short name.
package unnamed;

public interface f81 {

    gy4 apply(gy4 value);
}
