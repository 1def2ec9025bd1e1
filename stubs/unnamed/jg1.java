// Stand-in for Compose text's FinishComposingTextCommand; without a composition it changes nothing.
package unnamed;

public final class jg1 implements f81 {

    @Override
    public gy4 apply(gy4 value) {
        return value;
    }
}
