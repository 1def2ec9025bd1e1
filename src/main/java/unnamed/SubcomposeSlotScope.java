package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

/**
 * Delegates unit conversions and layout creation to `measureScope`. `H` composes or reuses the
 * content for a slot.
 */
public final class SubcomposeSlotScope implements SubcomposeMeasureScope, MeasureScope {
    public final SubcomposeMeasureScopeImpl measureScope;
    public final SubcompositionsState layoutNode;

    public SubcomposeSlotScope(SubcompositionsState state) {
        this.layoutNode = state;
        this.measureScope = state.C;
    }

    /**
     * Scales by density: with `c()` = 2, `A(3)` = 6. `A0` is the inverse, so `A0(6)` = 3.
     */
    @Override
    public final float A(float f) {
        return this.measureScope.c() * f;
    }

    @Override
    public final float A0(float f) {
        // Float division, so a zero density gives infinity or NaN instead of throwing.
        return f / this.measureScope.c();
    }

    @Override
    public final List H(Function2 content, Object slotId) {
        SubcompositionsState state = this.layoutNode;
        SubcomposeLayoutNode slots = state.v;
        MutableScatterMap slotNodes = state.B;
        SubcomposeLayoutNode composed = (SubcomposeLayoutNode) slotNodes.g(slotId);
        // A slot already active at an index below `state.y` returns its existing measurables
        // without composing again.
        if (composed != null && ((MutableVector) ((MutableVectorList) slots.o()).w).i(composed) < state.y) {
            return composed.m();
        }
        MutableScatterMap approachHandles = state.G;
        MutableScatterMap precomposed = state.E;
        MutableVector approachIds = state.H;
        // The approach index `z` must never exceed the size `x` of the approach-id list.
        if (approachIds.x < state.z) {
            IllegalStateThrower.throwIllegalStateException("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        SubcomposeLayoutNode slotEntry = (SubcomposeLayoutNode) slotNodes.g(slotId);
        // Appends when `z` equals the size, otherwise overwrites at `z`. Either way `z` then
        // advances, so ids follow the call order within a pass.
        if (approachIds.x == state.z) {
            approachIds.b(slotId);
        } else {
            approachIds.v[state.z] = slotId;
        }
        state.z++;
        boolean isPrecomposed = precomposed.b(slotId);
        if (isPrecomposed || slotEntry != null) {
            // An active slot that is not yet precomposed is handed to `j` with its index and the
            // list size. `J` is counted, and the slot moves to the precomposed map with a fresh
            // handle.
            if (!isPrecomposed && slotEntry != null) {
                state.j(((MutableVector) ((MutableVectorList) slots.o()).w).i(slotEntry), ((MutableVector) ((MutableVectorList) slots.o()).w).x);
                state.J++;
                slotNodes.k(slotId);
                precomposed.m(slotId, slotEntry);
                approachHandles.m(slotId, state.e(slotId));
                if (slots.I()) {
                    state.h();
                }
            }
            SubcomposeLayoutNode precomposedEntry = (SubcomposeLayoutNode) precomposed.g(slotId);
            SubcomposeNodeState nodeState = precomposedEntry != null ? (SubcomposeNodeState) state.A.g(precomposedEntry) : null;
            // Content is recomposed only when the node state has `d` set.
            if (nodeState != null && nodeState.d) {
                state.m(precomposedEntry, slotId, false, content);
            }
            if ((nodeState != null ? nodeState.f : null) != null) {
                state.b(nodeState, true);
            }
        } else {
            // A slot that is neither precomposed nor active is composed fresh.
            state.k(slotId, content, false);
            approachHandles.m(slotId, state.e(slotId));
        }
        SubcomposeLayoutNode resultEntry = (SubcomposeLayoutNode) precomposed.g(slotId);
        // If no precomposed entry exists after the steps above, `CollectionsKt.emptyList()` is returned.
        if (resultEntry == null) {
            return CollectionsKt.emptyList();
        }
        List measurables = resultEntry.b0.p.p0();
        int size = ((MutableVector) ((MutableVectorList) measurables).w).x;
        // Every measurable has its `A.b` flag set before the list is returned.
        for (int i = 0; i < size; i++) {
            ((MeasurePassDelegate) ((MutableVectorList) measurables).get(i)).A.b = true;
        }
        return measurables;
    }

    @Override
    public final int I(long j) {
        return this.measureScope.I(j);
    }

    @Override
    public final float K(long j) {
        return this.measureScope.K(j);
    }

    @Override
    public final MeasureResult Q(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement) {
        return this.measureScope.Q(width, height, alignmentLines, rulers, placement);
    }

    @Override
    public final int T(float f) {
        return this.measureScope.T(f);
    }

    @Override
    public final float c() {
        return this.measureScope.w;
    }

    @Override
    public final LayoutDirectionType getLayoutDirection() {
        return this.measureScope.v;
    }

    @Override
    public final long h0(long j) {
        return this.measureScope.h0(j);
    }

    @Override
    public final float j0(long j) {
        return this.measureScope.j0(j);
    }

    @Override
    public final float n() {
        return this.measureScope.x;
    }

    @Override
    public final MeasureResult o0(int width, int height, Map alignmentLines, Function1 placement) {
        // Same as `Q`, but with no rulers.
        return this.measureScope.Q(width, height, alignmentLines, null, placement);
    }

    @Override
    public final long r0(float f) {
        return this.measureScope.r0(f);
    }

    @Override
    public final boolean u() {
        return this.measureScope.u();
    }

    @Override
    public final long x(float f) {
        return this.measureScope.x(f);
    }

    @Override
    public final float x0(int i) {
        return this.measureScope.x0(i);
    }

    @Override
    public final long y(long j) {
        return this.measureScope.y(j);
    }
}
