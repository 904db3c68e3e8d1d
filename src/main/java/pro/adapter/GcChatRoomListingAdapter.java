/*
 * Lists chat rooms stored in Realm, one row per room. Each row shows the other person's name, the
 * time of the last message, an unread-count badge and an avatar. The adapter is given a live
 * ordered Realm collection, passes it to the superclass and also keeps it in its own field, which
 * binding reads by position. Clicks on the user-info area and on the report icon go to the
 * caller's AdapterView click listener, with the clicked view's id as the id argument so the caller
 * can tell the two apart.
 */
package pro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.squareup.picasso.Picasso;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import pro.pojo.chat.GcChatroom;

import sellaRen.ProGlobalMethod;

public class GcChatRoomListingAdapter extends RealmRecyclerViewAdapter<GcChatroom, GcChatRoomListingAdapter.ViewHolder1> {

    private OrderedRealmCollection<GcChatroom> gcChatrooms;
    private String TAG = this.getClass().getName();
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;
    private Context mcotext;
    public GcChatRoomListingAdapter(Context activity,AdapterView.OnItemClickListener onItemClickListener, AdapterView.OnItemLongClickListener onItemLongClickListener,
                                    OrderedRealmCollection<GcChatroom> data){
        // Both flags are on: autoUpdate and updateOnModification. The superclass therefore listens
        // for changes to the collection, including edits to existing rooms, and notifies the
        // RecyclerView without the caller doing it.
        super(data,true,true);
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        this.gcChatrooms = data;
        this.mcotext =  activity;

    }

    @Override
    public int getItemCount() {
        // Counts from the same collection that was passed to the superclass.
        return gcChatrooms.size();
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatroom_row_item, parent, false);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder1 holder, int position) {
        // Holders are marked non-recyclable, so a bound row keeps its own holder instead of having
        // it reused for another position.
        holder.setIsRecyclable(false);
        configureViewHolder2(holder, position);
    }

    @Override
    public long getItemId(int i) {
        // The item id is simply the position, so an id follows the slot and not the room when
        // rooms move.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so a holder created for one position is never
        // offered to another.
        return position;
    }


    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.tv_username)
        TextView tvUserName;
        @BindView(R.id.iv_profilePic)
        ImageView ivUserProfilePic;
        @BindView(R.id.tv_timeAgo)
        TextView tvTimeUpdate;
        @BindView(R.id.tv_totalCount)
        TextView tvUnreadCount;
        @BindView(R.id.tv_userType)
        TextView tvUserType;
        @BindView(R.id.iv_reportAction)
        ImageView ivReportAction;
        @BindView(R.id.rl_userInfo)
        RelativeLayout rlUserInfo;

        public ViewHolder1(View vi) {
            super(vi);
            ButterKnife.bind(this,vi);
            rlUserInfo.setOnClickListener(this);
            ivReportAction.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The parent argument is null. getAdapterPosition gives the row's current position,
            // and view.getId() lets the listener tell rlUserInfo apart from ivReportAction.
            onItemClickListener.onItemClick(null,view,this.getAdapterPosition(),view.getId());
        }

        @Override
        public boolean onLongClick(View v) {
          onItemLongClickListener.onItemLongClick(null,v,this.getAdapterPosition(),v.getId());
          // Returning true consumes the long press, so no click is delivered after it.
          return true;
        }
    }

    private void configureViewHolder2(final ViewHolder1 holder, final int position) {

        GcChatroom holderData = gcChatrooms.get(position);

        holder.tvUserName.setText(holderData.getFullNameOther());

        // The stored timestamp is a string parsed as a long. A non-numeric value throws
        // NumberFormatException here, and the rest of the row is not bound.
        holder.tvTimeUpdate.setText(ProGlobalMethod.getCorrentTime(mcotext,Long.parseLong(holderData.getLastMessageTimeStamp())));
        // A count of zero hides the badge, and any other count is shown as its number, for example
        // 3 as "3".
        holder.tvUnreadCount.setVisibility(holderData.getUnreadMessageCount() == 0 ? View.GONE :View.VISIBLE);
        holder.tvUnreadCount.setText(holderData.getUnreadMessageCount() == 0? "0":String.valueOf(holderData.getUnreadMessageCount()));



        if (!TextUtils.isEmpty(holderData.getAvatar())) {
            String userAvatar = holderData.getAvatar();
            Log.d(TAG, "configureViewHolder2: "+userAvatar);
            // The avatar is scaled to 70 by 70 pixels.
            Picasso.with(mcotext).load(userAvatar).resize(70, 70).into(holder.ivUserProfilePic);
        } else {
            // Cancelling any pending load for this ImageView keeps an earlier avatar request from
            // overwriting the default image set next.
            Picasso.with(mcotext).cancelRequest(holder.ivUserProfilePic);
            holder.ivUserProfilePic.setImageResource(R.drawable.home_user_image);
        }

    }


}
