/*
 * View holder for one track list row. It looks up its text and check views once, when built, and
 * on API levels below 26 makes the row focusable explicitly.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.dorsara.player.R;

public final class TrackViewHolder extends BaseViewHolder {
    public final TextView textView;
    public final View checkView;

    public TrackViewHolder(View itemView) {
        super(itemView);
        if (Build.VERSION.SDK_INT < 26) {
            itemView.setFocusable(true);
        }
        textView = itemView.findViewById(R.id.exo_text);
        checkView = itemView.findViewById(R.id.exo_check);
    }
}
