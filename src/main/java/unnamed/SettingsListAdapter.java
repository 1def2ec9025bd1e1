/*
 * Supplies the rows of a settings list inside a controls view. Each position shows a title, an
 * optional subtitle and an optional icon, all taken from parallel arrays. Rows whose player
 * command is unavailable are collapsed rather than removed, and the row count is the number of
 * titles.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsara.player.R;

public final class SettingsListAdapter extends ItemAdapter {
    public final Drawable[] icons;
    public final ControlsView owner;
    public final String[] subtitles;
    public final String[] titles;

    public SettingsListAdapter(ControlsView owner, String[] titles, Drawable[] icons) {
        this.owner = owner;
        this.titles = titles;
        // Subtitles start as all null, which hides every subtitle until an entry is filled in; the
        // icons array must be at least as long as the titles array.
        this.subtitles = new String[titles.length];
        this.icons = icons;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The row is inflated with attachToRoot false so that the list adds it itself.
        View view = LayoutInflater.from(this.owner.getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false);
        return new SettingViewHolder(this.owner, view);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        SettingViewHolder holder = (SettingViewHolder) viewHolder;
        if (isItemSupported(position)) {
            // An unsupported row collapses to 0×0 instead of being removed, so positions stay
            // aligned with the arrays.
            holder.rootView.setLayoutParams(new ViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            holder.rootView.setLayoutParams(new ViewLayoutParams(0, 0));
        }
        holder.titleView.setText(this.titles[position]);
        TextView subtitleView = holder.subtitleView;
        if (this.subtitles[position] == null) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(this.subtitles[position]);
        }
        ImageView iconView = holder.iconView;
        if (this.icons[position] == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(this.icons[position]);
        }
    }

    @Override
    public final int getItemCount() {
        return this.titles.length;
    }

    public final boolean isItemSupported(int position) {
        // With no player, every row counts as unsupported. Position 0 needs command 13, position 1
        // needs both commands 30 and 29, and any later position is supported.
        if (this.owner.player != null) {
            if (position == 0) {
                return ((CommandPlayer) this.owner.player).isCommandAvailable(13);
            }
            if (position != 1 || (((CommandPlayer) this.owner.player).isCommandAvailable(30) && ((CommandPlayer) this.owner.player).isCommandAvailable(29))) {
                return true;
            }
        }
        return false;
    }
}
