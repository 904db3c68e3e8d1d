/*
 * Shows each Item of a shared list as an editable name field with a delete icon. Each bind
 * attaches a fresh CustomWatcher that holds the row position and reports every edit to the hosting
 * AddPlayerCoachRepresenterActivity through makeAddButtonVisible. Clicks on the delete icon go to
 * the OnItemClickListener along with the view's id. The context must be that activity, because the
 * watcher casts it.
 */
package pro.zalviRa;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

import java.util.List;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.MyViewHolder> {
    private Context context;
    private List<Item> cartList;
    private AdapterView.OnItemClickListener onItemClickListener;

    public CartListAdapter(Context context, List<Item> cartList, AdapterView.OnItemClickListener onItemClickListener) {
        this.context = context;
        this.cartList = cartList;
        this.onItemClickListener=onItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {
        private EditText name;
        private ImageView imageViewDelete;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvLeague);
            imageViewDelete=view.findViewById(R.id.delete_icon);
            imageViewDelete.setOnClickListener(this::onClick);
            name.setTextColor(Color.BLACK);

        }

        @Override
        public void onClick(View v) {
            // Passes the delete icon's id so the listener can check which view was clicked.
            // getAdapterPosition returns NO_POSITION once the row is gone.
            onItemClickListener.onItemClick(null,v,getAdapterPosition(),v.getId());
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_represntive_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Item cart = cartList.get(position);
        // The delete icon shows only for rows that have a name, so a blank row offers no delete.
        if(TextUtils.isEmpty(cart.getName())){
            holder.imageViewDelete.setVisibility(View.GONE);
        }else {
            holder.imageViewDelete.setVisibility(View.VISIBLE);

        }
        // The previous watcher is kept in the tag so it can be detached before setText, otherwise
        // filling a recycled field would report this row's text under the old row's position.
        CustomWatcher text = (CustomWatcher)holder.name.getTag();
        if(text != null)
        {
            holder.name.removeTextChangedListener(text);
        }

        // setText runs before the new watcher is added, so binding a row never calls
        // makeAddButtonVisible.
        holder.name.setText(cart.getName());
        CustomWatcher customWatcher = new CustomWatcher(cart,position);
        holder.name.setTag( customWatcher );
        holder.name.addTextChangedListener(customWatcher);
        // A blank row takes focus, so a newly added row is ready for typing.
        if(TextUtils.isEmpty(holder.name.getText())){
            holder.name.requestFocus();
            holder.name.setCursorVisible(true);
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public void removeItem(int position) {
        cartList.remove(position);
        // rebind every row so each watcher holds its current position
        notifyDataSetChanged();
    }

    private class CustomWatcher implements TextWatcher{
        private Object item;
        /**
         * Fixed at bind time, and it stays correct only because a removal rebinds every row.
         */
        private int pos;

        private CustomWatcher(Item item, int position){
            this.item = item;
            this.pos = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text asks for the add button to be shown, and empty text hides it.
            if (s.length()>0) {
                ((AddPlayerCoachRepresenterActivity) context).makeAddButtonVisible(s.toString(),pos,true);
            }else{
                ((AddPlayerCoachRepresenterActivity) context).makeAddButtonVisible(s.toString(),pos,false);
            }
        }
    }
}
