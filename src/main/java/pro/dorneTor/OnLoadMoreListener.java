/*
 * No-argument callback signalling that more items should be loaded.
 */
package pro.dorneTor;

public interface OnLoadMoreListener {
    void onLoadMore();
}
