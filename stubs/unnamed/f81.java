// Stand-in for Compose text's EditCommand under its short name; nothing applies one.
package unnamed;

public interface f81 {
}
