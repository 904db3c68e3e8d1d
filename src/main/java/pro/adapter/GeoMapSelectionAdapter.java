/*
 * Shows up to six continents in a RecyclerView, one per map_item_row. Entries marked selected show
 * their code and name, and the others show blank text. Both constructors store the same list and
 * context, and rows read the list by position when they are bound.
 */
package pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

import java.util.ArrayList;

import pro.pojo.MapContinentsValue;
import pro.dorneTor.CoachingLicense;

public class GeoMapSelectionAdapter extends RecyclerView.Adapter<GeoMapSelectionAdapter.ViewHolder1> {

    private Context mcontext;
    private ArrayList<MapContinentsValue> addLiceneseMetaData;
    CoachingLicense CoachingLicense;
    private int itmeCount;



    public GeoMapSelectionAdapter(Context profileContext, ArrayList<MapContinentsValue> profileUserRegionsDataList) {
        this.addLiceneseMetaData = profileUserRegionsDataList;
        this.mcontext = profileContext;

    }

    public GeoMapSelectionAdapter(Context proCoachInfoActivity, AdapterView.OnItemClickListener onItemClickListener,
                                  ArrayList<MapContinentsValue> profileUserRegionsDataList) {
                  this.addLiceneseMetaData=profileUserRegionsDataList;
                  this.mcontext = proCoachInfoActivity;

    }




    @Override
    public int getItemCount() {
        // The count is capped at six: a list of 9 entries shows rows 0 to 5, and a list of 4 shows
        // all four.
        return addLiceneseMetaData.size() <= 6 ? addLiceneseMetaData.size() : 6 ;

    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_item_row, parent, false);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder1 viewHolder1, final int position) {
        configureViewHolder2(viewHolder1, position);
    }

    @Override
    public long getItemId(int i) {
        // The item id is the position itself.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {
        private TextView tvContinentCode;
        private TextView tvContinentName;

        public ViewHolder1(View vi) {
            super(vi);
            tvContinentCode=vi.findViewById(R.id.tvContinentCode);
            tvContinentName=vi.findViewById(R.id.tvContinentName);




        }
    }

     private void configureViewHolder2(final ViewHolder1 holder, final int position) {


        // Unselected entries still take a row. Their texts are set to empty so that an entry
        // deselected and rebound shows no leftover code or name.
        if(addLiceneseMetaData.get(position).isSelected()){
            holder.tvContinentCode.setText(addLiceneseMetaData.get(position).getCode());
            holder.tvContinentName.setText(addLiceneseMetaData.get(position).getName());
            }else{
            holder.tvContinentCode.setText("");
            holder.tvContinentName.setText("");

        }


     }
}
