/*
 * A RecyclerView adapter that shows up to five editable coaching-license rows. Each row has a
 * license-letter field and an administering-entity field, filled from a list the caller passes in.
 * As the user types, edits are written back either into that list's items or through the
 * CoachingLicense object, and the type of the stored context decides which. A tap on a row's
 * remove icon is passed to the caller's OnItemClickListener with the adapter position and the view
 * id. The row count comes from a number given to the constructor, not from the list size.
 */
package pro.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;

import java.util.ArrayList;

import pro.activities.ProCoachInfoActivity;
import pro.pojo.AddLiceneseMetaData;
import pro.dorneTor.CoachingLicense;

public class AdapterAddCoachingLicense extends RecyclerView.Adapter<AdapterAddCoachingLicense.ViewHolder1> {

    /**
     * The caller's list reference is stored as is, so edits written by the watchers in
     * configureViewHolder2 reach the caller's own items.
     */
    private ArrayList<AddLiceneseMetaData> addLiceneseMetaData;
    CoachingLicense CoachingLicense;
    /**
     * This count is set by the caller and is separate from the list size. Binding reads the list
     * at every position up to min(itemCount, 5), so the list must have at least that many entries.
     */
    private int itemCount;
    /**
     * This context does three jobs: its runtime type picks where edits are written, and it
     * supplies the row background drawable and the field hints.
     */
    private Context mcontext;
    private AdapterView.OnItemClickListener onItemClickListener;


    /**
     * A ProCoachInfoActivity argument selects this overload. It stores the same fields as the
     * Context overload below.
     */
    public AdapterAddCoachingLicense(ProCoachInfoActivity proCoachInfoActivity, ArrayList<AddLiceneseMetaData> liceneseMetaDataList, CoachingLicense coachInfoActivity, int mLincenseCount, AdapterView.OnItemClickListener onItemClickListener) {
        addLiceneseMetaData = liceneseMetaDataList;
        this.itemCount = mLincenseCount;
        CoachingLicense = coachInfoActivity;
        mcontext = proCoachInfoActivity;
        this.onItemClickListener = onItemClickListener;

    }

    public AdapterAddCoachingLicense(Context profileContext, ArrayList<AddLiceneseMetaData> liceneseMetaDataList, CoachingLicense coachInfoActivity, int mLincenseCount, AdapterView.OnItemClickListener onItemClickListener) {
        addLiceneseMetaData = liceneseMetaDataList;
        this.itemCount = mLincenseCount;
        CoachingLicense = coachInfoActivity;
        mcontext = profileContext;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        // The count passed in is capped at five rows: 3 gives 3 and 8 gives 5.
        return (itemCount <= 5) ? itemCount : 5;
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false leaves RecyclerView to attach the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coaching_license_item, viewGroup, false);
        ViewHolder1 viewholder21 = new ViewHolder1(view);
        return viewholder21;
    }

    @Override
    public void onBindViewHolder(ViewHolder1 viewHolder, int position) {
        configureViewHolder2(viewHolder, position);

    }

    private void configureViewHolder2(ViewHolder1 holder, final int position) {
        // A null or empty stored value gives the field an empty string, so a recycled holder does
        // not show text left over from an earlier bind.
        if (!TextUtils.isEmpty(addLiceneseMetaData.get(position).getLicenseLetter())) {
            holder.et_licenseLetter.setText(addLiceneseMetaData.get(position).getLicenseLetter());
        } else {
            holder.et_licenseLetter.setText("");
        }
        if (!TextUtils.isEmpty(addLiceneseMetaData.get(position).getAdministeringEntitiy())) {
            holder.et_entitiy.setText(addLiceneseMetaData.get(position).getAdministeringEntitiy());
        } else {
            holder.et_entitiy.setText("");
        }

        // The rounded background and remove icon appear only when the list has more than one entry
        // and this row has a letter. For example, a list with one filled row shows no remove icon,
        // and a two-entry list whose row 1 has no letter hides it on row 1.
        if (addLiceneseMetaData.size() > 1 && !TextUtils.isEmpty(addLiceneseMetaData.get(position).getLicenseLetter())) {
            holder.frameLayout.setBackground(mcontext.getDrawable(R.drawable.player_prefence_roundeshape));
            holder.removeField.setVisibility(View.VISIBLE);
        } else {
            holder.frameLayout.setBackground(null);
            holder.removeField.setVisibility(View.GONE);
        }

        Log.d("ZDS", "configureViewHolder2: " + position);
        // The watcher captures the position this holder was bound at as a final value, and every
        // edit is written to that index.
        holder.et_licenseLetter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {
                Log.d("ZDS", "configureViewHolder2: " + position);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Log.d("ZDS", "configureViewHolder2: " + position);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Under ProCoachInfoActivity or HomeScreen the letter is set straight on the list
                // item. Any other context sends the position and text to
                // CoachingLicense.addLicenseLetter.
                if (mcontext instanceof ProCoachInfoActivity) {
                    addLiceneseMetaData.get(position).setLicenseLetter(s.toString());
                } else if (mcontext instanceof HomeScreen) {
                    addLiceneseMetaData.get(position).setLicenseLetter(s.toString());
                } else
                    CoachingLicense.addLicenseLetter(position, s.toString());
            }
        });
        holder.et_entitiy.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {
                Log.d("ZDS", "configureViewHolder2: " + position);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("ZDS", "configureViewHolder2: " + position);

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("ZDS", "configureViewHolder2: " + position);
                // The entity watcher routes differently from the letter watcher. Under
                // ProCoachInfoActivity it goes through CoachingLicense.addLicenseEntity, and only
                // a HomeScreen context sets the item directly.
                if (mcontext instanceof ProCoachInfoActivity) {
                    CoachingLicense.addLicenseEntity(position, s.toString());
                } else if (mcontext instanceof HomeScreen) {
                    addLiceneseMetaData.get(position).setAdministeringEntitiy(s.toString());
                } else
                    CoachingLicense.addLicenseEntity(position, s.toString());

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the stable id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView pools recycled holders by type. A
        // holder is therefore reused only for the position it was created for, and
        // onCreateViewHolder runs once for each new position.
        return position;
    }


    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {

        private EditText et_licenseLetter, et_entitiy;
        private ImageView addLicense;
        private FrameLayout frameLayout;
        private ImageView removeField;

        public ViewHolder1(View vi) {
            super(vi);
            et_licenseLetter = (EditText) vi.findViewById(R.id.et_licenseLetter);
            et_entitiy = (EditText) vi.findViewById(R.id.et_entitiy);
            // The hints are set once when the holder is created. This reads the outer adapter's
            // mcontext, so the context must be set before any row is inflated.
            et_licenseLetter.setHint(mcontext.getResources().getString(R.string.et_field_licenseEntry));
            et_entitiy.setVisibility(View.VISIBLE);
            et_entitiy.setHint(mcontext.getResources().getString(R.string.et_field_entitiy));
            frameLayout = vi.findViewById(R.id.fdfs);
            removeField = vi.findViewById(R.id.ivLicenseCancel);
            // The remove icon is the only view given a click listener. The text fields are not.
            removeField.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The parent argument is null and the clicked view's id is passed as the id argument.
            // getAdapterPosition returns NO_POSITION (-1) if the holder is no longer bound to an
            // adapter position.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

}
