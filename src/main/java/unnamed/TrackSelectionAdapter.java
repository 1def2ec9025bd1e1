/*
 * Adapter for a track list in a dialog, where row 0 is a fixed option and each later row shows one
 * TrackItem. In mode 0, row 0 is an auto option, checked when no listed group has a selection
 * override. In any other mode it is a none option, checked when no listed track is selected, and
 * in mode 1 track rows show their own selected flag. updateItems swaps the list and refreshes the
 * dialog's subtitle button, and binding reads the current track selection state from the dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorsara.player.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends RecyclerAdapter {

    public final int mode;
    /**
     * Both owner and fragment are set from the same constructor argument, so they always refer to
     * the same dialog.
     */
    public final TrackSelectionDialog owner;
    public final TrackSelectionDialog fragment;
    public List items = new ArrayList<>();

    public TrackSelectionAdapter(TrackSelectionDialog owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.fragment = owner;
    }

    private final void logDebug(String message) {
    }

    @Override
    public final int getItemCount() {
        // With no tracks there are no rows at all, not even the auto or none row.
        if (items.isEmpty()) {
            return 0;
        }
        // first row is the auto/none option
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (mode) {
            case 1:
                bindItem((TrackViewHolder) holder, position);
                return;
            default:
                bindItem((TrackViewHolder) holder, position);
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new TrackViewHolder(view);
    }

    /**
     * Linear scan that returns true as soon as any listed group is a key in parameters.overrides;
     * an empty list gives false.
     */
    public boolean hasSelectionOverride(TrackParameters parameters) {
        for (int i = 0; i < items.size(); i++) {
            MediaTrackGroup trackGroup = ((TrackItem) items.get(i)).group.trackGroup;
            if (parameters.overrides.containsKey(trackGroup)) {
                return true;
            }
        }
        return false;
    }

    /**
     * trackItems must be an ArrayBackedList, because its size field and get are used directly. The
     * subtitle button gets the on drawable and description when any track is selected, otherwise
     * the off pair, and is skipped if the button is null.
     */
    public void updateItems(List trackItems) {
        TrackSelectionDialog owner = this.owner;
        ImageView iconView = owner.subtitleButton;
        boolean anySelected = false;
        for (int i = 0; i < ((ArrayBackedList) trackItems).size; i++) {
            TrackItem item = (TrackItem) ((ArrayBackedList) trackItems).get(i);
            if (item.group.selected[item.trackIndex]) {
                anySelected = true;
                break;
            }
        }
        if (iconView != null) {
            iconView.setImageDrawable(anySelected ? owner.subtitleOnDrawable : owner.subtitleOffDrawable);
            iconView.setContentDescription(anySelected ? owner.subtitleOnDescription : owner.subtitleOffDescription);
        }
        items = trackItems;
    }

    public void bindItem(TrackViewHolder holder, int position) {
        switch (mode) {
            case 1:
                bindOption(holder, position);
                // In mode 1, track rows take their check from the selected flag alone, overriding
                // the override-based value set in bindOption. This also applies when bindOption
                // returned early because the state was null.
                if (position > 0) {
                    TrackItem item = (TrackItem) items.get(position - 1);
                    View checkView = holder.checkView;
                    checkView.setVisibility(item.group.selected[item.trackIndex] ? View.VISIBLE : View.INVISIBLE);
                }
                return;
            default:
                bindOption(holder, position);
                return;
        }
    }

    public final void bindOption(TrackViewHolder holder, int position) {
        TrackSelectionState state = fragment.trackState;
        // Without a selection state, nothing in the row is bound.
        if (state == null) {
            return;
        }
        if (position == 0) {
            switch (mode) {
                case 0: {
                    holder.textView.setText(R.string.exo_track_selection_auto);
                    TrackSelectionState currentState = owner.trackState;
                    boolean hasOverride = hasSelectionOverride(((PlayerImpl) currentState).getTrackSelectionParameters());
                    // Auto is checked only when no listed group has an override. INVISIBLE
                    // hides the mark but keeps its space.
                    holder.checkView.setVisibility(!hasOverride ? View.VISIBLE : View.INVISIBLE);
                    holder.itemView.setOnClickListener(new OptionClickListener(1, this));
                    break;
                }
                default: {
                    holder.textView.setText(R.string.exo_track_selection_none);
                    boolean noneOptionSelected = true;
                    for (int i = 0; i < items.size(); i++) {
                        TrackItem item = (TrackItem) items.get(i);
                        if (item.group.selected[item.trackIndex]) {
                            noneOptionSelected = false;
                            break;
                        }
                    }
                    holder.checkView.setVisibility(noneOptionSelected ? View.VISIBLE : View.INVISIBLE);
                    holder.itemView.setOnClickListener(new OptionClickListener(3, this));
                    break;
                }
            }
            return;
        }
        // Row p shows items[p - 1], so row 1 is the first track.
        TrackItem item = (TrackItem) items.get(position - 1);
        MediaTrackGroup trackGroup = item.group.trackGroup;
        boolean hasOverride = ((PlayerImpl) state).getTrackSelectionParameters().overrides.get(trackGroup) != null;
        // A track is checked only when its group has an override and the track is selected. For
        // example, a selected track whose group has no override shows unchecked.
        boolean trackSelected = hasOverride && item.group.selected[item.trackIndex];
        holder.textView.setText(item.name);
        holder.checkView.setVisibility(trackSelected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new TrackClickListener(this, state, trackGroup, item));
    }
}
