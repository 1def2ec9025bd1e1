// Stand-in for Media3's PlayerControlView.SettingViewHolder: a settings row's views.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsara.player.R;

public final class SettingViewHolder extends BaseViewHolder {

    public final View rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public SettingViewHolder(ControlsView owner, View itemView) {
        super(itemView);
        rootView = itemView;
        titleView = itemView.findViewById(R.id.exo_main_text);
        subtitleView = itemView.findViewById(R.id.exo_sub_text);
        iconView = itemView.findViewById(R.id.exo_icon);
    }
}
