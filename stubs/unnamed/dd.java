// Stand-in for a Compose semantics action argument under its short name: the value to set.
package unnamed;

public class dd {

    public final Value a;

    public dd(Value value) {
        this.a = value;
    }

    public static class Value {

        public final CharSequence text;

        public Value(CharSequence text) {
            this.text = text;
        }

        public boolean isText() {
            return text != null;
        }

        public CharSequence getTextValue() {
            return text;
        }
    }
}
