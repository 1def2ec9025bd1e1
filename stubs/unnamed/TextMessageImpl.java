// Stand-in for a Crashlytics report's Log value as its encoder reads it.
package unnamed;

public abstract class TextMessageImpl extends TextMessage {

    public String value;
}
