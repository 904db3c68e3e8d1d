/*
 * A RecyclerView adapter that shows up to five club names from a list the caller passes in, one
 * per row. Each row has a club field and a remove control. Clicks on either one go to the caller's
 * OnItemClickListener with the adapter position and the clicked view's id, and the listener uses
 * that id to tell the two apart. Which rows show the remove control depends on the position and on
 * whether the first club name is empty.
 */
package pro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

import java.util.ArrayList;

import pro.pojo.ClubMetaData;
import pro.dorneTor.CoachingLicense;

public class ClubAdapter extends RecyclerView.Adapter<ClubAdapter.ViewHolder1> {

    private String TAG = this.getClass().getName();
    /**
     * The caller's list is stored without copying, and getItemCount reads its size on every call.
     */
    private ArrayList<ClubMetaData> addClubMetaData;
    CoachingLicense CoachingLicense;
    private Context mcontext;
    private AdapterView.OnItemClickListener onItemClickListener;


    public ClubAdapter(Context mcontext, ArrayList<ClubMetaData> liceneseMetaDataList,
                       CoachingLicense CoachingLicense, AdapterView.OnItemClickListener onItemClickListener) {
        this.addClubMetaData = liceneseMetaDataList;
        this.CoachingLicense = CoachingLicense;
        this.mcontext = mcontext;
        this.onItemClickListener = onItemClickListener;

    }

    public ClubAdapter(boolean isFromProfileActivity, Context mcontext, ArrayList<ClubMetaData> liceneseMetaDataList,
                       CoachingLicense CoachingLicense, AdapterView.OnItemClickListener onItemClickListener) {
        this.addClubMetaData = liceneseMetaDataList;
        this.CoachingLicense = CoachingLicense;
        this.mcontext = mcontext;
        this.onItemClickListener = onItemClickListener;

    }


    @Override
    public int getItemCount() {
        // The count follows the list size up to a cap of five: 2 clubs give 2 rows and 7 clubs
        // give 5.
        return (addClubMetaData.size() <= 5) ? addClubMetaData.size() : 5;
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.club_layout, viewGroup, false);

        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder1 viewHolder, int position) {
        configureViewHolder2(viewHolder, position);

    }

    private void configureViewHolder2(ViewHolder1 holder, final int position) {
        if (addClubMetaData.size() >= 1) {
            // The name is set on every bind. A null name clears the field because setText(null)
            // shows empty text.
            holder.et_Club.setText(addClubMetaData.get(position).getClubName());

        }
        // The first row hides its remove control while its name is empty, so an empty leading row
        // cannot be removed. Every later row shows the control; for example, rows 1 to 4 always
        // have it.
        if (position == 0) {
            holder.ivRemove.setVisibility(TextUtils.isEmpty(addClubMetaData.get(position).getClubName()) ? View.GONE : View.VISIBLE);
        } else {
            holder.ivRemove.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so recycled holders go back only to the position
        // they were created for.
        return position;
    }


    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {


        private AppCompatEditText et_Club;
        private LinearLayout ivRemove;

        public ViewHolder1(View vi) {
            super(vi);
            et_Club = (AppCompatEditText) vi.findViewById(R.id.et_club);
            ivRemove = vi.findViewById(R.id.iv_remove);
            ivRemove.setOnClickListener(this);
            // The club field is clickable as well, so a tap on it reaches the listener with view
            // id R.id.et_club instead of R.id.iv_remove.
            et_Club.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            // The parent argument is null. getAdapterPosition returns -1 if the holder has no
            // current adapter position.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

}
