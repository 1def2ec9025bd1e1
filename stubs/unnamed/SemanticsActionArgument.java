// Stand-in for a Compose semantics action argument: the value to set.
package unnamed;

public class SemanticsActionArgument {

    public Value value;

    public static class Value {

        public CharSequence text;

        public boolean isText() {
            return text != null;
        }

        public CharSequence getTextValue() {
            return text;
        }
    }
}
