// Stand-in for a Crashlytics report's Log base.
package unnamed;

public abstract class TextMessage {
}
