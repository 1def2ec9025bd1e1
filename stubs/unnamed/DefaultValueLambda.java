// Stand-in for a library lambda merged by kind (a serializer's default value).
package unnamed;

public final class DefaultValueLambda {

    public DefaultValueLambda(int kind, Object target) {
    }
}
