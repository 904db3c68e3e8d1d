/*
 * Shows chat messages from a live Realm collection in a RecyclerView, choosing one of two row
 * layouts per message and filling both with the same binding code. getItemViewType picks the
 * layout from the message direction, onCreateViewHolder inflates it, and configureViewHolder2
 * writes the sender label, time, avatar and text. Taps on the avatar and long presses on a whole
 * row go to the listeners given to the constructor, with the adapter position and the tapped
 * view's id.
 */
package pro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.TextViewWithImages;
import com.squareup.picasso.Picasso;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import pro.pojo.chat.GcMessage;

import sellaRen.ProGlobalMethod;

/**
 * Realm-backed chat adapter. Messages with direction 1 (from the other user) use the incoming layout;
 * the user's own (0, as the chat fragment stores them) use the
 * outgoing row.
 */
public class One2OneChatAdapter extends RealmRecyclerViewAdapter<GcMessage, One2OneChatAdapter.ViewHolder1> {
    private static final int TYPE_LEFT = 0;
    private static final int TYPE_RIGHT = 1;
    private String TAG = getClass().getName();
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;
    private OrderedRealmCollection<GcMessage> gcChatroomMessagesList;
    private Context mcotext;

    public One2OneChatAdapter(Context activity,
                              AdapterView.OnItemClickListener onItemClickListener,
                              AdapterView.OnItemLongClickListener onItemLongClickListener,
                              OrderedRealmCollection<GcMessage> gcChatroomMessages1) {
        // With both flags true the Realm adapter listens for changes to the collection and
        // notifies itself, including when existing messages are modified, so callers need not call
        // notify methods.
        super(gcChatroomMessages1, true, true);

        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        // This same collection drives the item count and binding, while the view type reads it
        // through getData().
        gcChatroomMessagesList = gcChatroomMessages1;
        mcotext = activity;
    }

    @Override
    public int getItemViewType(int position) {

        if (getData() != null) {

            return (getData().get(position).getDirection() == 1) ? TYPE_LEFT : TYPE_RIGHT;


        } else {

            // Without data every row falls back to the outgoing layout.
            return TYPE_RIGHT;

        }
    }


    @Override
    public int getItemCount() {

        return gcChatroomMessagesList.size();
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder1 viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        switch (viewType) {
            case TYPE_LEFT:
                // Direction 1 messages arrive here as TYPE_LEFT; both layouts must contain all
                // five ids the holder binds.
                View v1 = inflater.inflate(R.layout.chatroom_message_incoming, viewGroup, false);
                viewHolder = new ViewHolder1(v1);

                break;

            case TYPE_RIGHT:
                View v2 = inflater.inflate(R.layout.chatroom_message_row, viewGroup, false);

                viewHolder = new ViewHolder1(v2);

                break;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder1 viewHolder, int position) {

        // Both view types end in the same binding method, since the holder class and its fields
        // are shared.
        switch (viewHolder.getItemViewType()) {

            case TYPE_RIGHT:

                configureViewHolder2(viewHolder, position);

                // falls through
            case TYPE_LEFT:

                configureViewHolder2(viewHolder, position);

                break;

            default:
                break;

        }

    }


    private void configureViewHolder2(final ViewHolder1 vh1, int position) {

        // Shows "You" when the sender id equals the logged-in user id; that id is parsed as an
        // int, so a non-numeric value throws NumberFormatException.
        vh1.tvUserName.setText(gcChatroomMessagesList.get(position).getSenderId() == Integer.parseInt(ProGlobalMethod.getUserID()) ? "You" : gcChatroomMessagesList.get(position).getSenderFullName());
        // The timestamp is a string parsed to a long before formatting; null or non-numeric text
        // throws NumberFormatException.
        vh1.tvTimeUpdate.setText(ProGlobalMethod.getCorrentTime(mcotext, Long.parseLong(gcChatroomMessagesList.get(position).getTimestamp())));

        if (!TextUtils.isEmpty(gcChatroomMessagesList.get(position).getSenderAvatar())) {

            Picasso.with(mcotext)
                    .load(gcChatroomMessagesList.get(position).getSenderAvatar())
                    .into(vh1.ivUserProfilePic);

        } else {
            // An empty or null avatar cancels any pending load for this recycled view before
            // setting the default image, so an old picture cannot land later.
            Picasso.with(mcotext).cancelRequest(vh1.ivUserProfilePic);
            vh1.ivUserProfilePic.setImageResource(R.drawable.home_user_image);
        }

        vh1.textViewWithImages.setText(gcChatroomMessagesList.get(position).getMessageContent());

    }

    //  Uses the position as the item id
    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.tv_username)
        TextView tvUserName;
        @BindView(R.id.iv_profilePic)
        ImageView ivUserProfilePic;
        @BindView(R.id.tv_userType)
        TextView tvUserType;
        @BindView(R.id.tv_message_content)
        TextViewWithImages textViewWithImages;
        @BindView(R.id.tv_timeAgo)
        TextView tvTimeUpdate;

        public ViewHolder1(View vi) {
            super(vi);
            ButterKnife.bind(this, vi);

            ivUserProfilePic.setOnClickListener(this);
            vi.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Only the avatar has this click listener; its view id is passed as the id argument,
            // and the position can be NO_POSITION while the row is being removed.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }

        @Override
        public boolean onLongClick(View view) {
            onItemLongClickListener.onItemLongClick(null, view, getAdapterPosition(), view.getId());
            // Returning true marks the long press as handled.
            return true;
        }
    }
}
