// Stand-in for Compose text's PlatformSpanStyle.
package unnamed;

public class SpanStyleOptions {
}
