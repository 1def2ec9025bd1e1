/*
 * Collects insets per type and passes them to subclass callbacks. The constructor copies the
 * bounding and unbounded rects for each of ten single-bit types from the given insets data.
 * setInsets records a value under every type bit it is given. applyInsets then reports the
 * combined type 1 and 2 insets and any recorded insets for types 16, 32 and 64. Nothing is
 * reported before the first setInsets call.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class WindowInsetsHandler {

    public final WindowInsetsData windowInsets;
    public final Rect[][] boundingRects = new Rect[10][];
    public final Rect[][] unboundedRects = new Rect[10][];
    public Insets[] insetsByType;

    public WindowInsetsHandler() {
        this(new WindowInsetsData((WindowInsetsData) null));
    }

    public WindowInsetsHandler(WindowInsetsData windowInsets) {
        this.windowInsets = windowInsets;
        collectRects(windowInsets);
    }

    public abstract WindowInsetsData getInsetsHelper();

    public final void applyInsets() {
        if (insetsByType != null) {
            Insets systemInsets = insetsByType[0];
            Insets ime = insetsByType[1];
            // types 1 and 2 fall back to the insets already held by windowInsets
            ime = (ime == null) ? windowInsets.impl.getInsets(2) : ime;

            systemInsets = (systemInsets == null) ? windowInsets.impl.getInsets(1)
                    : systemInsets;
            // Insets.combine merges the type 1 and type 2 values into the single value passed to
            // onSetSystemInsets.
            onSetSystemInsets(Insets.combine(systemInsets, ime));

            // Types 16, 32 and 64 have no fallback: their callbacks run only when setInsets has
            // stored a value for them.
            Insets stableInsets = insetsByType[InsetsTypes.indexOf(16)];
            if (stableInsets != null) {
                onSetStableInsets(stableInsets);
            }

            Insets extraInsets = insetsByType[InsetsTypes.indexOf(32)];
            if (extraInsets != null) {
                onSetSecondaryInsets(extraInsets);
            }

            extraInsets = insetsByType[InsetsTypes.indexOf(64)];
            if (extraInsets != null) {
                onSetTertiaryInsets(extraInsets);
            }
        }
    }

    /**
     * Collects the bounding and unbounded rects of every inset type.
     */
    public void collectRects(WindowInsetsData windowInsets) {

        // i takes the values 1, 2, 4 and so on up to 512, the ten single-bit types, each stored at
        // InsetsTypes.indexOf(i) in the ten-slot arrays. Type 8 gets no unbounded rects, so its
        // slot stays null.
        for (int i = 1; i <= 512; i <<= 1) {
            List<Rect> rects = windowInsets.impl.getBoundingRects(i);
            int index = InsetsTypes.indexOf(i);
            boundingRects[index] = rects.toArray(new Rect[rects.size()]);
            if (i != 8) {
                rects = windowInsets.impl.getUnboundedRects(i);
                unboundedRects[index] = rects.toArray(new Rect[rects.size()]);
            }
        }
    }

    /**
     * Sets the insets for every type bit set in insetsType.
     */
    public void setInsets(int insetsType, Insets insets) {

        // The array is created on first use, so applyInsets does nothing until this has run once.
        // Each call overwrites only the slots whose bits are set; for example, insetsType 3 gives
        // types 1 and 2 the same insets.
        if (insetsByType == null) {
            insetsByType = new Insets[10];
        }

        for (int i = 1; i <= 512; i <<= 1) {
            if ((insetsType & i) != 0) {
                insetsByType[InsetsTypes.indexOf(i)] = insets;
            }
        }
    }

    public abstract void onSetAdditionalInsets(Insets insets);

    public abstract void onSetSystemInsets(Insets systemInsets);

    public void onSetStableInsets(Insets stableInsets) {
    }

    public void onSetSecondaryInsets(Insets secondaryInsets) {
    }

    public void onSetTertiaryInsets(Insets tertiaryInsets) {
    }

}
