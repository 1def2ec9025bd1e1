// Stand-in for a library lambda merged by kind (a serializer's default value).
package unnamed;

public final class DefaultValueLambda {

    public final int kind;

    public final Object target;

    public DefaultValueLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
