// Stand-in for a generated protobuf-lite message (the policy PolicyMessage holds); no fields are read.
package unnamed;

public final class Policy extends LiteMessage {

    private static final Policy DEFAULT_INSTANCE = new Policy();

    public static Policy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        return method == 6 ? DEFAULT_INSTANCE : null;
    }
}
