package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Delegates unit conversions and layout creation to `measureScope`. `H` composes or reuses the
 * content for a slot.
 */
public final class SubcomposeSlotScope implements np4, jt2 {
    public final fh2 measureScope;
    public final lh2 layoutNode;

    public SubcomposeSlotScope(lh2 state) {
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
    public final List H(lo1 content, Object slotId) {
        lh2 state = this.layoutNode;
        xg2 slots = state.v;
        c33 slotNodes = state.B;
        xg2 composed = (xg2) slotNodes.g(slotId);
        // A slot already active at an index below `state.y` returns its existing measurables
        // without composing again.
        if (composed != null && ((m33) ((r23) slots.o()).w).i(composed) < state.y) {
            return composed.m();
        }
        c33 approachHandles = state.G;
        c33 precomposed = state.E;
        m33 approachIds = state.H;
        // The approach index `z` must never exceed the size `x` of the approach-id list.
        if (approachIds.x < state.z) {
            d82.a("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        xg2 slotEntry = (xg2) slotNodes.g(slotId);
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
                state.j(((m33) ((r23) slots.o()).w).i(slotEntry), ((m33) ((r23) slots.o()).w).x);
                state.J++;
                slotNodes.k(slotId);
                precomposed.m(slotId, slotEntry);
                approachHandles.m(slotId, state.e(slotId));
                if (slots.I()) {
                    state.h();
                }
            }
            xg2 precomposedEntry = (xg2) precomposed.g(slotId);
            dh2 nodeState = precomposedEntry != null ? (dh2) state.A.g(precomposedEntry) : null;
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
        xg2 resultEntry = (xg2) precomposed.g(slotId);
        // If no precomposed entry exists after the steps above, `g91.v` is returned.
        if (resultEntry == null) {
            return g91.v;
        }
        List measurables = resultEntry.b0.p.p0();
        int size = ((m33) ((r23) measurables).w).x;
        // Every measurable has its `A.b` flag set before the list is returned.
        for (int i = 0; i < size; i++) {
            ((gt2) ((r23) measurables).get(i)).A.b = true;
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
    public final it2 Q(int width, int height, Map alignmentLines, xn1 rulers, xn1 placement) {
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
    public final fg2 getLayoutDirection() {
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
    public final it2 o0(int width, int height, Map alignmentLines, xn1 placement) {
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
