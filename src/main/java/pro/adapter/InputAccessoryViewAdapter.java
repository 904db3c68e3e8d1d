/*
 * Displays a list of FilterableMetaData entries, one leage_layout row per entry, each showing the
 * entry's name in white. A tap on a row's label is forwarded to the
 * AdapterView.OnItemClickListener given to the constructor. The listener receives a null parent,
 * the tapped view, the holder's adapter position and that view's id. The list is kept by
 * reference, so the caller must notify the adapter after changing it.
 */
package pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

import java.util.List;

import pro.pojo.teamClubFilter.FilterableMetaData;

public class InputAccessoryViewAdapter extends RecyclerView.Adapter<InputAccessoryViewAdapter.ViewHolder1> {
    private String TAG = this.getClass().getName();
    private List<FilterableMetaData> listLeagueMetaData;

    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Context used here only to resolve the white text colour while each holder is built.
     */
    private Context mcontext;

    public InputAccessoryViewAdapter(Context context, List<FilterableMetaData> listLeagueMetaData, AdapterView.OnItemClickListener definitionsAdapter) {
        this.listLeagueMetaData = listLeagueMetaData;
        this.onItemClickListener = definitionsAdapter;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        return listLeagueMetaData.size();
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so layout params from leage_layout apply, with attachToRoot false
        // because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.leage_layout, viewGroup, false);
        return new ViewHolder1(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder1 viewHolder, int position) {
        configureViewHolder2(viewHolder, position);
    }

    /**
     * The default icon ends up hidden at every position, including 0, before the entry's name is
     * shown; position must lie inside the list.
     */
    private void configureViewHolder2(final ViewHolder1 viewHolder1, final int position) {
        if (position == 0) {
            viewHolder1.ivDefault.setVisibility(View.GONE);
        } else {
            viewHolder1.ivDefault.setVisibility(View.GONE);
        }
        viewHolder1.et_Club.setText(listLeagueMetaData.get(position).getName());
    }


    @Override
    public long getItemId(int viewType) {
        return viewType;
    }

    @Override
    public int getItemViewType(int viewType) {


        return viewType;
    }

    /**
     * Not static, so it reads mcontext and onItemClickListener from the enclosing adapter.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView et_Club;
        private ImageView ivDefault;

        public ViewHolder1(View vi) {
            super(vi);

            et_Club = (TextView) vi.findViewById(R.id.tvLeague);
            ivDefault = (ImageView) vi.findViewById(R.id.ivDefault);
            et_Club.setOnClickListener(this);
            et_Club.setTextColor(ContextCompat.getColor(mcontext, R.color.white));

        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout change is
            // pending, and it is passed on unchecked.
            onItemClickListener.
                    onItemClick(null, v, getAdapterPosition(),
                            v.getId());

        }

    }
}
