// Stand-in for Compose UI's LayoutDirection under its short name (type only here).
package unnamed;

public class fg2 {
}
