package unnamed;

/**
 * Paging and refresh contract; fetched and updated items are delivered as i69 values.
 */
public interface PagedItemController {
    void selectPage(int page);
    void refresh();

    i69<?> fetchItem(CacheKey key);
    i69<?> updateItem(CacheKey key, i69<?> previous);

    interface ResultCallback {
        void onResult(i69<?> resource);
    }

    void setCallback(ResultCallback callback);
}
