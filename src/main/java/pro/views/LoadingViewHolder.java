package pro.views;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

/**
 * Row shown at the end of a list while the next page loads (layout_loading_item).
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        // Null when the inflated row has no view with id progressBar1.
        progressBar = itemView.findViewById(R.id.progressBar1);
    }
}
