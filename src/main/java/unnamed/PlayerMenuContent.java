/*
 * Composes the quality menu from two states: options holds the video renditions, and flags holds
 * one checked flag per row, with row 0 being Auto. Tapping a row rebuilds the track selector's
 * parameters, sets the flags so only that row is checked, and collapses the menu.
 */
package unnamed;

import com.dorsara.player.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The quality menu's items: "Auto", then each video rendition, the chosen one checked. Choosing one
 * applies it through the track selector (Auto clears the video override), checks it and closes the
 * menu.
 */
public final class PlayerMenuContent implements ContentFunction {

    public final PlayerBuilder trackSelector;
    public final MutableState options;
    public final MutableState menuExpanded;
    public final MutableState flags;
    public final int kind;

    public PlayerMenuContent(PlayerBuilder trackSelector, MutableState options, MutableState menuExpanded,
            MutableState flags, int kind) {
        this.trackSelector = trackSelector;
        this.options = options;
        this.menuExpanded = menuExpanded;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        List optionList = (List) options.getValue();
        List flagList = (List) flags.getValue();
        // The loop runs one past the option count because row 0 is Auto. With three renditions it
        // makes rows 0 to 3, and row i shows option i-1.
        for (int index = 0; index <= optionList.size(); index++) {
            String label = index == 0
                    ? StringResources.getString(R.string.exo_track_selection_auto, composer)
                    : ((VideoTrackOption) optionList.get(index - 1)).label;
            // A flag list shorter than the rows, such as an empty one before any choice, leaves
            // the missing rows unchecked.
            boolean checked = index < flagList.size() && (Boolean) flagList.get(index);
            // The lambda needs an effectively final copy of the changing loop index.
            int choice = index;
            DropdownMenus.item(label, checked, () -> choose(choice), composer);
        }
        return Unit.INSTANCE;
    }

    private Object choose(int index) {
        List optionList = (List) options.getValue();
        // Starts from the selector's current parameters so all other settings are kept.
        TrackSelectorParamsBuilder builder = new TrackSelectorParamsBuilder(trackSelector.params);
        if (index == 0) {
            // Track type 2 is video: Auto drops the video override and leaves the choice to the
            // player.
            builder.clearOverridesOfType(2);
        } else {
            builder.setOverride(((VideoTrackOption) optionList.get(index - 1)).choice);
        }
        trackSelector.setParams(new TrackSelectorParams(builder));
        List<Boolean> checked = new ArrayList<>();
        // Builds one flag per row. Choosing row 2 with three renditions gives false, false, true,
        // false.
        for (int i = 0; i <= optionList.size(); i++) {
            checked.add(i == index);
        }
        flags.setValue(checked);
        menuExpanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
