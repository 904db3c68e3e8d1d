// Stand-in for Realm's android-adapters (io.realm.RealmRecyclerViewAdapter): a RecyclerView adapter
// over a Realm collection that, with autoUpdate, redraws its rows whenever the collection changes
// (modifications included) while it is attached to a RecyclerView.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final OrderedRealmCollection<T> data;
    private final boolean autoUpdate;
    private final RealmChangeListener<RealmResults<T>> resultsListener = results -> notifyDataSetChanged();
    private final RealmChangeListener<RealmList<T>> listListener = list -> notifyDataSetChanged();

    /**
     * updateOnModification is ignored and each change calls notifyDataSetChanged, whereas the
     * library sends item-level notifications and skips modifications when that flag is false.
     */
    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        this.data = data;
        this.autoUpdate = autoUpdate;
    }

    public OrderedRealmCollection<T> getData() {
        return data;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (autoUpdate && data != null && data.isValid()) {
            if (data instanceof RealmResults) ((RealmResults<T>) data).addChangeListener(resultsListener);
            else if (data instanceof RealmList) ((RealmList<T>) data).addChangeListener(listListener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (autoUpdate && data != null && data.isValid()) {
            if (data instanceof RealmResults) ((RealmResults<T>) data).removeChangeListener(resultsListener);
            else if (data instanceof RealmList) ((RealmList<T>) data).removeChangeListener(listListener);
        }
    }
}
