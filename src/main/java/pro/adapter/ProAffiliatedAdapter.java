/*
 * Shows at most five ScoutMetaData entries as affiliation cards. Each card has a scout-type label,
 * a country, league, club and team lines chosen by the scout type, and a club image. The image
 * comes from an http URL, from a local file decoded and turned upright by its EXIF orientation, or
 * from an empty "add image" prompt. ViewHolder1 gets its views from ButterKnife and sends clicks
 * on the remove icon, the image area and the text lines to the OnItemClickListener, with the
 * position and view id. getItemViewType returns the position, so every row has its own view type
 * and a holder is only ever reused at the same position.
 */
package pro.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import pro.Fragment.AffilatedFragment;
import pro.scout.ScoutMetaData;
import pro.views.CustomTextView;
import pro.views.GoldCleatesTextViews;

public class ProAffiliatedAdapter extends RecyclerView.Adapter<ProAffiliatedAdapter.ViewHolder1> {
    private String TAG = this.getClass().getName();
    private ArrayList<ScoutMetaData> listAffilatedMetaData;
    private Context mcontext;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Set to the holder being bound at the start of each bind and passed to hideUploadView, so
     * during a bind it is always the same object as holder.
     */
    private ViewHolder1 viewHolder;
    private String lastClubValue, lastValue;
    private AffilatedFragment affilatedFragment;
    private boolean isdataFound = true;
    private boolean isTeamDataFound = true;
    private RecyclerView recyclerView;


    public ProAffiliatedAdapter(Context mContext, ArrayList<ScoutMetaData> liceneseMetaDataList, AdapterView.OnItemClickListener onItemClickListener) {
        this.listAffilatedMetaData = liceneseMetaDataList;
        this.mcontext = mContext;
        this.onItemClickListener = onItemClickListener;

    }


    public ProAffiliatedAdapter(Context context, ArrayList<ScoutMetaData> liceneseMetaDataList, AffilatedFragment affilatedFragment, AdapterView.OnItemClickListener onItemClickListener, RecyclerView recylerViewAffilated) {
        this.listAffilatedMetaData = liceneseMetaDataList;
        this.mcontext = context;
        this.onItemClickListener = onItemClickListener;
        this.affilatedFragment = affilatedFragment;
        this.recyclerView = recylerViewAffilated;

    }


    @Override
    public int getItemCount() {
        // at most five entries are shown
        if (listAffilatedMetaData.size() <= 5) {
            return listAffilatedMetaData.size();
        } else
            return 5;
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pro_affiliated_adapter, parent, false);
        return new ViewHolder1(v);

    }


    @Override
    public void onBindViewHolder(ViewHolder1 holder, int position) {
        configureViewHolder2(holder, position);

    }

    private void configureViewHolder2(ViewHolder1 holder, final int position) {
        viewHolder = holder;
        holder.getAdapterPosition();

        // Maps scout types 1 to 4 to their labels; any other value leaves the label's existing
        // text unchanged.
        switch (listAffilatedMetaData.get(position).getmScoutType()) {
            case 1:
                holder.tvScoutType.setText("Club Scout");
                break;
            case 2:
                holder.tvScoutType.setText("Team Scout");
                break;
            case 3:
                holder.tvScoutType.setText("National Team Scout");
                break;
            case 4:
                holder.tvScoutType.setText("School Scout");
                break;
        }

        holder.tvCoutry.setText(listAffilatedMetaData.get(position).getCoutryName());
        // For type 3 the club name is hidden, and the league line ends up showing the association
        // name because the second setText replaces the city.
        if (listAffilatedMetaData.get(position).getmScoutType() == 3) {
            holder.tvLeague.setText(listAffilatedMetaData.get(position).getScoutCity());
            holder.tvClubName.setVisibility(View.GONE);
            holder.tvLeague.setText(listAffilatedMetaData.get(position).getAssociationName());
        } else if (listAffilatedMetaData.get(position).getmScoutType() == 4) {
            holder.tvLeague.setText(listAffilatedMetaData.get(position).getScoutCity());
            holder.tvClubName.setText(listAffilatedMetaData.get(position).getScoutSchoolName());
        } else {
            holder.tvLeague.setText(listAffilatedMetaData.get(position).getLeagueName());
            holder.tvClubName.setText(listAffilatedMetaData.get(position).getClubName());
        }

        // The team line is made visible only for types 2 and 3 (team name) and type 4 (school
        // type); for other types it keeps the GONE state set in the holder's constructor.
        if (listAffilatedMetaData.get(position).getmScoutType() == 2 || listAffilatedMetaData.get(position).getmScoutType() == 3) {
            holder.tv_teamName.setVisibility(View.VISIBLE);
            holder.tv_teamName.setText(listAffilatedMetaData.get(position).getTeamName());
        } else if (listAffilatedMetaData.get(position).getmScoutType() == 4) {
            holder.tv_teamName.setVisibility(View.VISIBLE);
            holder.tv_teamName.setText(listAffilatedMetaData.get(position).getSchoolType());
        }

        // Image sources are tried in order: a non-empty URL containing "http", then a non-empty
        // local path, and otherwise the upload prompt.
        if (!TextUtils.isEmpty(listAffilatedMetaData.get(position).getImageUrl()) && listAffilatedMetaData.get(position).getImageUrl().contains("http")) {
            hideUploadView(viewHolder, true);
            Picasso.with(mcontext)
                    .load(listAffilatedMetaData.get(position).getImageUrl())
                    .into(holder.clubImage);
        } else if (listAffilatedMetaData.get(position).getLocalImageUri() != null && !TextUtils.isEmpty(listAffilatedMetaData.get(position).getLocalImageUri())) {
            hideUploadView(viewHolder, true);
            File imgFile = new File(listAffilatedMetaData.get(position).getLocalImageUri());
            // If the local path points to no existing file, the image view is left as it was.
            if (imgFile.exists()) {
                Bitmap bitmap = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The bounds are read first so a camera photo is sampled down near the 72dp
                // image's size; decodeFile returns null on an unreadable file, and rotateImage
                // would then throw.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
                // Example: a 4000x3000 photo gives 3000 / 256 = 11, and the decoder rounds
                // inSampleSize down to a power of two, 8, so it decodes at 500x375; a 200x150
                // image gives 0, which is raised to 1.
                options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / 256);
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
                // stays null when the orientation cannot be read
                Bitmap rotatedBitmap = null;
                ExifInterface ei = null;
                try {
                    ei = new ExifInterface(imgFile.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED);

                    // Normal, undefined and flipped orientations fall through with the bitmap
                    // unrotated.
                    switch (orientation) {

                        case ExifInterface.ORIENTATION_ROTATE_90:
                            bitmap = rotateImage(bitmap, 90);
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_180:
                            bitmap = rotateImage(bitmap, 180);
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_270:
                            bitmap = rotateImage(bitmap, 270);
                            break;
                    }
                    rotatedBitmap = bitmap;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                holder.clubImage.setImageBitmap(rotatedBitmap);
            }

        } else {
            // Resource 0 clears any image left in a recycled view before the dotted "add image"
            // prompt is shown.
            holder.clubImage.setImageResource(0);
            hideUploadView(viewHolder, false);
        }

        // Applied after every branch, so every card gets the rounded background and a visible
        // remove icon whatever its image source.
        holder.fl.setBackground(mcontext.getDrawable(R.drawable.player_prefence_roundeshape));
        holder.removeField.setVisibility(View.VISIBLE);
    }


    /**
     * Either way clubImage stays visible; hide only removes the dotted border and the "add image"
     * text, and showing them again puts both back.
     */
    private void hideUploadView(ViewHolder1 viewHolder, boolean hide) {
        if (hide) {
            viewHolder.relativeLayout.setBackgroundResource(0);
            viewHolder.tvAddImage.setVisibility(View.GONE);
            viewHolder.clubImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.dotted_drawable);
            viewHolder.tvAddImage.setVisibility(View.VISIBLE);
            viewHolder.clubImage.setVisibility(View.VISIBLE);
        }
    }


    private void makeContinueButtonVisble() {
        if (affilatedFragment.makeContinueButtonVisible()) {
            // Both branches pass the full list size, not the five-row capped count.
            affilatedFragment.showHideAddButton(listAffilatedMetaData.size());
        } else {
            affilatedFragment.showHideAddButton(listAffilatedMetaData.size());
        }
    }

    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout ivRemove;
        @BindView(R.id.iv_cancel)
        ImageView removeField;

        @BindView(R.id.tv_league)
        CustomTextView tvLeague;

        @BindView(R.id.tv_clubName)
        CustomTextView tvClubName;

       @BindView(R.id.tv_teamName)
        CustomTextView tv_teamName;

        @BindView(R.id.tv_country)
        CustomTextView tvCoutry;

        @BindView(R.id.rl_imagePicker)
        RelativeLayout relativeLayout;
        @BindView(R.id.tv_type_scout)
        GoldCleatesTextViews tvScoutType;
        @BindView(R.id.tvAddImage)
        GoldCleatesTextViews tvAddImage;
        @BindView(R.id.iv_Club)
        ImageView clubImage;
        @BindView(R.id.fdfs)
        FrameLayout fl;

        public ViewHolder1(final View itemView) {
            super(itemView);
            // The @BindView fields are null until this call; the lines after it set the default
            // visibility that binding relies on, with club and league shown and the team line
            // hidden.
            ButterKnife.bind(this, itemView);
            tvClubName.setVisibility(View.VISIBLE);
            tvLeague.setVisibility(View.VISIBLE);
            tv_teamName.setVisibility(View.GONE);
            removeField.setOnClickListener(this);
            relativeLayout.setOnClickListener(this);

            tvCoutry.setOnClickListener(this);
            tvLeague.setOnClickListener(this);
            tvClubName.setOnClickListener(this);
            tv_teamName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes null parent, the clicked view, the row position and the view id, so one
            // listener can tell remove, image and text clicks apart; the position is -1 if the row
            // was removed before the click was handled.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids move to other entries when items are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means RecyclerView pools holders per position, so a holder is
        // only rebound to the row index it was created for.
        return position;
    }

    /**
     * Rotates about the origin and lets createBitmap shift the result into place with filtering
     * on; 90 or 270 degrees swaps the dimensions, for example 500x375 becomes 375x500, and a null
     * source throws on getWidth.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }
}
