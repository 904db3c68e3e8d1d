/*
 * Binds a list of search results into rows that show a player's name, avatar and, for most user
 * types, a type label. onBindViewHolder decides where a verified badge goes: user type ids "1" and
 * "2" hide the label and put the badge after the name, while other ids show the type name with the
 * badge after it. Avatars load through Picasso and fall back to a default image. Only a tap on the
 * avatar reaches the listener, which receives the view, the position and the user type id.
 */
package com.talveRen.talveRen.Adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.Interfaces.PopularProPlayerItemClickListener;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.SearchPopularPlayerDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.squareup.picasso.Picasso;

import java.util.List;

//------------------------------------------------------------------------------------------------------------------
// Class to show the list of search player..
//------------------------------------------------------------------------------------------------------------------
public class SearchPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //------------------------------------------------------------------------------------------------------------------
    // variable declartion..
    //------------------------------------------------------------------------------------------------------------------
    private List<SearchPopularPlayerDataset> searchPopularPlayerDataSet;
    /**
     * Called from the view holder's avatar click; it is set only in the constructor and never
     * replaced.
     */
    private PopularProPlayerItemClickListener onItemClickListener;// Listener for the recycler view item...

    /**
     * Keeps the caller's list by reference, so the caller must notify the adapter after changing
     * that list for the rows to match it.
     */
    public SearchPlayerAdapter(List<SearchPopularPlayerDataset> searchPopularPlayerDataSet, PopularProPlayerItemClickListener onItemClickListener) {
        this.searchPopularPlayerDataSet = searchPopularPlayerDataSet;
        this.onItemClickListener = onItemClickListener;
    }

    // onCreateViewHolder for search player adapter..
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the row gets layout params from the parent while RecyclerView
        // does the attaching itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_searchpopularplayer, viewGroup, false);
        return new SearchPlayerViewHolder(view);
    }

    // onBindViewHolder for search player adapter..
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // Any exception during binding is printed and swallowed, so the row keeps whatever the
        // steps before the failure had set.
        try {
            if (viewHolder instanceof SearchPlayerViewHolder) {
                SearchPlayerViewHolder searchPlayerViewHolder = (SearchPlayerViewHolder) viewHolder;
                SearchPopularPlayerDataset searchPopularPlayerDataset = searchPopularPlayerDataSet.get(pos);
                // The plain name is set first on every bind so a recycled row drops a badge span
                // from an earlier item; the verified branch below replaces it when needed.
                searchPlayerViewHolder.tvUsername.setText(String.format("%s %s", searchPopularPlayerDataset.getPlayerfirstname(), searchPopularPlayerDataset.getPlayerlastname()));
                String usertypeid = searchPopularPlayerDataset.getUserTypeId();
                int verifiedusercount = searchPopularPlayerDataset.getVerifiedUser();

                // Case-insensitive match on the string ids "1" and "2"; any other id, including an
                // empty one, takes the type-label branch.
                if (usertypeid.equalsIgnoreCase("1") || usertypeid.equalsIgnoreCase("2")) {
                    searchPlayerViewHolder.tvUserType.setVisibility(View.GONE);
                    // Only a count of 1 draws the badge; 0 and 2 clear compound drawables, and any
                    // other count leaves the name as set above.
                    if (verifiedusercount != 0) {
                        if (verifiedusercount == 1) {
                            String userfullname = String.format("%s %s", searchPopularPlayerDataset.getPlayerfirstname(), searchPopularPlayerDataset.getPlayerlastname());
                            // Two trailing spaces, and the icon span covers only the second,
                            // leaving one space between text and badge. For example "Ann Lee" has
                            // length 7, the text is 9 characters, and the span runs from index 8
                            // to 9.
                            String textWithSpace = userfullname + "  ";
                            Spannable span = new SpannableString(textWithSpace);
                            // ALIGN_BASELINE sits the icon on the text baseline, and the exclusive
                            // end means the span covers exactly one character.
                            span.setSpan(new ImageSpan(GlobalApplication.getInstance(), R.drawable.verified1, ImageSpan.ALIGN_BASELINE), userfullname.length() + 1, userfullname.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            searchPlayerViewHolder.tvUsername.setText(span);
                        } else if (verifiedusercount == 2) {
                            searchPlayerViewHolder.tvUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    } else {
                        searchPlayerViewHolder.tvUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                } else {
                    // The type name is set on every bind for the same recycling reason as the name
                    // above.
                    searchPlayerViewHolder.tvUserType.setText(searchPopularPlayerDataset.getUserTypeName());
                    searchPlayerViewHolder.tvUserType.setVisibility(View.VISIBLE);
                    if (verifiedusercount != 0) {
                        if (verifiedusercount == 1) {
                            String usertypename = searchPopularPlayerDataset.getUserTypeName();
                            String textWithSpace = usertypename + "  ";
                            Spannable span = new SpannableString(textWithSpace);
                            // Same two-space layout as the name badge, measured on the type name
                            // instead.
                            span.setSpan(new ImageSpan(GlobalApplication.getInstance(), R.drawable.verified1, ImageSpan.ALIGN_BASELINE), usertypename.length() + 1, usertypename.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            searchPlayerViewHolder.tvUserType.setText(span);

                        } else if (verifiedusercount == 2) {
                            searchPlayerViewHolder.tvUserType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    } else {
                        searchPlayerViewHolder.tvUserType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }


                }
                // A null URL and an empty URL both show the default avatar without a network
                // request.
                String imageurl = searchPopularPlayerDataset.getPlayeravatar();
                if (imageurl != null) {
                    // With a URL present, Picasso shows the default avatar while loading and on
                    // error, and resizes the image to 480 by 480 pixels before display.
                    if (!imageurl.isEmpty())
                        Picasso.with(searchPlayerViewHolder.ivUser.getContext()).load(imageurl).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).resize(480, 480).into(searchPlayerViewHolder.ivUser);
                    else {
                        searchPlayerViewHolder.ivUser.setImageResource(R.drawable.home_user_image);
                    }
                } else {
                    searchPlayerViewHolder.ivUser.setImageResource(R.drawable.home_user_image);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry, with no header or footer rows added.
        return searchPopularPlayerDataSet.size();
    }

    // Class to hold the views of the items for the search player list and also implements the on click listener for the player image..
    private class SearchPlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvUsername, tvUserType;

        private ImageView ivUser;

        private SearchPlayerViewHolder(View itemView) {
            super(itemView);

            tvUsername = itemView.findViewById(R.id.tv_username);
            ivUser = itemView.findViewById(R.id.iv_user);
            tvUserType = itemView.findViewById(R.id.tvUserType);

            // Only the avatar is clickable; the name and the type label have no listener.
            ivUser.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is NO_POSITION while the item is being removed or not yet laid
            // out, and returning then avoids indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // The user type id is read from the list at click time, so it matches the item
            // currently at that position.
            onItemClickListener.popularProPlayerItemSelected(v, position, searchPopularPlayerDataSet.get(position).getUserTypeId());
        }
    }
}
