// Stand-in for Media3's PlayerControlView.SettingViewHolder, kept for SettingsListAdapter, which nothing
// creates: a settings row's views, not looked up.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class SettingViewHolder extends BaseViewHolder {

    public View rootView;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;

    public SettingViewHolder(ControlsView owner, View itemView) {
        super(itemView);
    }
}
