/*
 * Shows either a scout's club or team entries or a single independent-scout form in a
 * RecyclerView, choosing the mode from the isAffiliated flag given to one of two constructors. The
 * affiliated constructor fills affiliatedMetaData and the other fills independantMetaData, so each
 * adapter holds only the list for its mode and binding reads only that list. getItemCount,
 * getItemViewType and onCreateViewHolder all branch on the same flag, so every row in one adapter
 * uses the same layout. Edits in the independent form are sent back through the
 * ScoutInformationAdd callback as the user types, keyed by row position.
 */
package pro.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

import java.util.ArrayList;

import pro.pojo.AffiliatedMetaData;
import pro.pojo.IndependantMetaData;
import pro.dorneTor.ScoutInformationAdd;

import sellaRen.ProGlobalMethod;

public class ScoutAdapter extends RecyclerView. Adapter<RecyclerView.ViewHolder> {

    /**
     * Row count requested by the caller. In affiliated mode getItemCount clamps it to 5, so 8
     * gives 5 rows and 3 gives 3 rows.
     */
    private int itmeCount;
    private boolean isAffiliated = false;
    private ArrayList<AffiliatedMetaData> affiliatedMetaData;
    private ArrayList<IndependantMetaData> independantMetaData;
    private ScoutInformationAdd scoutInformationAdd;
    private Context mconText;
    /**
     * View type codes. onCreateViewHolder and onBindViewHolder switch on the literal values 0 and
     * 1, so these two fields must keep those values.
     */
    private int ITME_VIEW_AFFILIATED = 0;
    private int ITME_VIEW_INDEPENDENT = 1;

    public ScoutAdapter(Context context, ArrayList<AffiliatedMetaData> affiliatedMetaData, int mLincenseCount, ScoutInformationAdd scoutInformationAdd, boolean isAffiliated) {
        this.affiliatedMetaData = affiliatedMetaData;
        this.itmeCount = mLincenseCount;
        this.isAffiliated = isAffiliated;
        mconText = context;
        this.scoutInformationAdd = scoutInformationAdd;
    }

    /**
     * Both list parameters erase to ArrayList, so without the trailing int t the two constructors
     * would share a signature and not compile.
     */
    public ScoutAdapter(Context mcontext, ArrayList<IndependantMetaData> independantMetaData, int mLincenseCount,
                        ScoutInformationAdd scoutInformationAdd, boolean isAffiliated, int t) {
        this.scoutInformationAdd = scoutInformationAdd;
        this.independantMetaData = independantMetaData;
        this.itmeCount = mLincenseCount;
        this.isAffiliated = isAffiliated;
        mconText = mcontext;
    }

    @Override
    public int getItemCount() {
        // Affiliated rows are capped at five; the independent form is a single row
        if (isAffiliated)
            return itmeCount > 5 ? 5 : itmeCount;
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (isAffiliated)
            return ITME_VIEW_AFFILIATED;
        else
            return ITME_VIEW_INDEPENDENT;
    }

    /**
     * Yields null for any view type other than 0 or 1, but getItemViewType produces only those
     * two.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        switch (viewType) {
            case 0:
                View v2 = inflater.inflate(R.layout.affiliated_row, viewGroup, false);
                viewHolder = new ViewHolder1(v2);
                break;
            case 1:
                View v3 = inflater.inflate(R.layout.independent_layout, viewGroup, false);
                viewHolder = new MyViewHolder(v3);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Switches on the view type stored in the holder, so each cast matches the holder class
        // that onCreateViewHolder built for that type.
        switch (viewHolder.getItemViewType()) {
            case 0:
                ViewHolder1 vh2 = (ViewHolder1) viewHolder;
                configureViewHolder2(vh2, i);
                break;
            case 1:
                MyViewHolder vh1 = (MyViewHolder) viewHolder;
                configureViewHolder(vh1, i);
                break;
        }
    }


    private void configureViewHolder2(ViewHolder1 vh2, final int position) {

        // Fills the club or team field from the entry at the same position. The list needs at
        // least as many entries as the clamped row count.
        vh2.et_licenseLetter.setText(affiliatedMetaData.get(position).getClubOrTeamName());
        Log.d("ZDS", "configureViewHolder2: " + position);
        // This watcher only logs. Edits to the club name are not passed to scoutInformationAdd.
        vh2.et_licenseLetter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                Log.d("ZDS", "configureViewHolder2: " + position);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("ZDS", "configureViewHolder2: " + position);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

    }


    private void configureViewHolder(final MyViewHolder vh1, final int position) {

        // getItemCount is 1 in independent mode, so position is always 0 here and the first list
        // entry supplies both fields.
        vh1.et_yearsINCoach.setText(independantMetaData.get(position).getYearsinBusiness());
        vh1.et_websiteData.setText(independantMetaData.get(position).getWebisteFbLink());
        initAddTextChangeListener(vh1);
        Log.d("ZDS", "configureViewHolder2: " + position);
        // Years-in-business edits are reported twice per change, from onTextChanged and again from
        // afterTextChanged, each time with the full current text.
        vh1.et_yearsINCoach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                Log.d("ZDS", "configureViewHolder2: " + position);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("ZDS", "configureViewHolder2: " + position);
                scoutInformationAdd.getIndependantData(position, charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                scoutInformationAdd.getIndependantData(position, editable.toString());
            }
        });

        vh1.et_websiteData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                Log.d("ZDS", "configureViewHolder2: " + position);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("ZDS", "configureViewHolder2: " + position);
                scoutInformationAdd.getIndependentWebsiteData(position, charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged reports the website only when the whole text passes
                // ProGlobalMethod.validateWebsite and otherwise marks the field with an error.
                // onTextChanged above has already reported the raw text either way.
                if (ProGlobalMethod.validateWebsite(editable.toString())) {
                    scoutInformationAdd.getIndependentWebsiteData(position, editable.toString());
                }else {
                    vh1.et_websiteData.setError("Invalid Url");
                }

            }
        });


    }

    private void initAddTextChangeListener(MyViewHolder vh1) {
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    /**
     * Holder for one affiliated row: a single EditText hinted for a club or national team name.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {

        private EditText et_licenseLetter;

        public ViewHolder1(View vi) {
            super(vi);
            et_licenseLetter = (EditText) vi.findViewById(R.id.et_licenseLetter);
            et_licenseLetter.setHint("Enter Club or National Team");

        }
    }

    /**
     * Inner rather than static, so it can read the adapter's mconText for its hint strings. The
     * years field uses the et_licenseLetter id inside the independent layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private EditText et_yearsINCoach, et_websiteData;

        public MyViewHolder(View vi) {
            super(vi);

            et_yearsINCoach = (EditText) vi.findViewById(R.id.et_licenseLetter);
            et_yearsINCoach.setHint(mconText.getResources().getString(R.string.scout_years));

            et_websiteData = (EditText) vi.findViewById(R.id.et_entitiy);
            et_websiteData.setHint(mconText.getResources().getString(R.string.website_fb_link));

        }
    }
}
