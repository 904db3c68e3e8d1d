/*
 * Shows suggested users as cards in a RecyclerView. Each card shows the user's name, the user type
 * (with an inline badge for verified users), an avatar loaded with Picasso, and a follow button
 * whose text and background reflect whether the user is already followed. The list is kept by
 * reference and read by position on each bind. Taps on the follow button, name or image go to the
 * caller's AdapterView click listener with the tapped view's id, so one listener serves all three.
 * The holder reads the adapter's context, so holders can only be created after the constructor has
 * stored it.
 */
package pro.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.squareup.picasso.Picasso;

import java.util.List;

import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUserDataList;

import sellaRen.ProGlobalMethod;

public class HomeFeedSuggestedUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomeFeedSuggestedUserDataList> homeFeedSuggestedUserList;
    private final AdapterView.OnItemClickListener onItemClickListener;

public HomeFeedSuggestedUserAdapter(Context context, List<HomeFeedSuggestedUserDataList> homeFeedSuggestedUserListData,AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.mContext = context;
        this.homeFeedSuggestedUserList=homeFeedSuggestedUserListData;
        }


@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listview_suggested_user, parent, false);
        return new ViewHolder(view);
        }

@Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        configureViewHolder((ViewHolder) holder, position);

        }

private void configureViewHolder(final ViewHolder holder, final int position) {
          if (homeFeedSuggestedUserList.size() > 0) {
              holder.tvSuggestedUserName.setText(homeFeedSuggestedUserList.get(position).getName());

              // A null type name leaves the type text as it was. getUserType() itself must return
              // non-null here and in the badge case below.
              if (homeFeedSuggestedUserList.get(position).getUserType().getUserTypeName() != null) {
                  holder.tvUserType.setText(homeFeedSuggestedUserList.get(position).getUserType().getUserTypeName());
              }

              String avatar = homeFeedSuggestedUserList.get(position).getAvatar();

              if (avatar != null && !avatar.isEmpty()) {
                  // An empty avatar string is kept from Picasso, which rejects an empty path, and
                  // shows the placeholder instead.
                  Picasso.with(mContext).load(avatar).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).resize(480, 480).into(holder.ivUserImage);

              } else {
                  holder.ivUserImage.setImageResource(R.drawable.image_placeholder);
              }

              try {
                  // verifiedUser is a numeric string. A value of 0 or 2 clears the compound
                  // drawables, and 1 adds the badge. Any other number changes nothing, and a
                  // non-numeric string is caught and only printed, leaving the rest of the card
                  // bound.
                  switch (Integer.parseInt(homeFeedSuggestedUserList.get(position).getVerifiedUser())) {
                      case 0:
                          holder.tvUserType.setCompoundDrawablesWithIntrinsicBounds(0, 0, (0), 0);
                          break;

                      case 1:
                          if (homeFeedSuggestedUserList.get(position).getUserType().getUserTypeName() != null) {
                              // Two spaces are appended so the badge can replace the second one
                              // while the first keeps a gap between the text and the icon.
                              String s = homeFeedSuggestedUserList.get(position).getUserType().getUserTypeName() + "  ";
                              Spannable spannable = new SpannableString(s);
                              String strName = homeFeedSuggestedUserList.get(position).getUserType().getUserTypeName();

                              // The span runs from length+1 to length+2, which is the second added
                              // space. For "Coach" (5 characters) the string "Coach  " has 7
                              // characters and the image replaces index 6. Alignment 1 sits the
                              // icon on the text baseline.
                              spannable.setSpan(new ImageSpan(GlobalApplication.getInstance(), R.drawable.verified1, 1), strName.length() + 1, strName.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                              holder.tvUserType.setText(spannable);
                          }
                          break;

                      case 2:
                          holder.tvUserType.setCompoundDrawablesWithIntrinsicBounds(0, 0, (0), 0);
                          break;
                  }
              } catch (NumberFormatException e) {
                  System.out.println(e.getMessage());
              }

              try {
                  // isfollowing is also a numeric string. A value of 0 shows the follow text with
                  // the app-dependent background, and 1 shows the following text with
                  // parent_shape. Other numbers leave the button as it was, and a parse failure is
                  // only printed.
                  switch (Integer.parseInt(homeFeedSuggestedUserList.get(position).getIsfollowing())) {

                      case 0:
                          holder.tvSuggestedFollow.setText(mContext.getResources().getString(R.string.FollowUser));
                          // This is the same pro-or-not choice between green_shape and
                          // player_shape that the holder constructor makes for the initial
                          // background.
                          if (ProGlobalMethod.isProApplication()){
                              holder.tvSuggestedFollow.setBackground(mContext.getResources().getDrawable(R.drawable.green_shape));
                          }else{
                              holder.tvSuggestedFollow.setBackground(mContext.getResources().getDrawable(R.drawable.player_shape));
                          }
                          break;

                      case 1:
                          holder.tvSuggestedFollow.setText(mContext.getResources().getString(R.string.FollowingUser));
                          holder.tvSuggestedFollow.setBackground(mContext.getResources().getDrawable(R.drawable.parent_shape));
                          break;
                  }
              } catch (NumberFormatException e) {
                  System.out.println(e.getMessage());
              }
          }
}

@Override
public int getItemCount() {
        return homeFeedSuggestedUserList.size();
        }

class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.ivUserImage)
    ImageView ivUserImage;
    @BindView(R.id.tvSuggestedUserName)
    TextView tvSuggestedUserName;
    @BindView(R.id.tvUserType)
    TextView tvUserType;
    @BindView(R.id.tvSuggestedFollow)
    TextView tvSuggestedFollow;
    @BindView(R.id.CVSuggestedUser)
    CardView CVSuggestedUser;

    public ViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);

        // The card background colour is cleared first. On Android P and newer it is then set to
        // white, with an accent-coloured ambient shadow; older versions keep the cleared
        // background. The radius of 25 and elevation of 5 are in pixels.
        CVSuggestedUser.setCardBackgroundColor(null);
        CVSuggestedUser.setRadius(25);
        CVSuggestedUser.setCardElevation(5);
        // setOutlineAmbientShadowColor exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CVSuggestedUser.setOutlineAmbientShadowColor(ContextCompat.getColor(mContext,R.color.colorAccent));
            CVSuggestedUser.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }

        tvSuggestedFollow.setOnClickListener(this);
        tvSuggestedUserName.setOnClickListener(this);
        ivUserImage.setOnClickListener(this);

        // This initial background is replaced during binding whenever isfollowing parses to 0 or
        // 1.
        if (ProGlobalMethod.isProApplication()){
            tvSuggestedFollow.setBackground(mContext.getResources().getDrawable(R.drawable.green_shape));
        }else{
            tvSuggestedFollow.setBackground(mContext.getResources().getDrawable(R.drawable.player_shape));
        }

    }

    @Override
    public void onClick(View view) {
        // The parent argument is null, the position is the holder's current adapter position, and
        // the id argument carries the tapped view's id.
        onItemClickListener.onItemClick(null,view,this.getAdapterPosition(),view.getId());
    }
}
}
