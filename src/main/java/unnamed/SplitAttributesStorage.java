/*
 * Persists attribute maps per user as JSON through AttributesDao. putAttributes serializes a map
 * together with a timestamp in seconds and updates the stored row; getAttributes loads the row for
 * a user key and parses it back into a map.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.split.android.client.storage.db.attributes.AttributesDao;
import io.split.android.client.storage.db.attributes.AttributesEntity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SplitAttributesStorage implements UserAttributesStore {

    /**
     * TypeToken captures the generic Map<String, Object> type, which a plain class literal cannot
     * express, so Gson knows what to build.
     */
    private static final Type ATTRIBUTES_TYPE = new TypeToken<Map<String, Object>>() {}.getType();

    private final AttributesDao dao;

    public SplitAttributesStorage(AttributesDao dao, String userKey) {
        this.dao = Preconditions4.checkNotNull(dao);
    }

    private Map<String, Object> parseAttributes(AttributesEntity entity) {
        // A missing row, or JSON that throws JsonSyntaxException, leaves this empty map as the
        // result.
        Map<String, Object> attributes = new HashMap<>();
        if (entity != null) {
            try {
                attributes = JsonUtils.fromJsonMap(entity.getAttributes(), ATTRIBUTES_TYPE);
            } catch (JsonSyntaxException e) {
                SplitLogger.logThrowable(e);
            }
        }

        return attributes;
    }

    @Override
    public Map<String, Object> getAttributes(String userKey) {
        AttributesEntity entity = dao.getByUserKey(userKey);
        return parseAttributes(entity);
    }

    @Override
    public void putAttributes(String userKey, Map<String, Object> attributes) {
        // A null map is ignored and the stored attributes stay unchanged.
        if (attributes == null) {
            return;
        }
        // Dividing the milliseconds by 1000 stores whole seconds, e.g. 5123 ms becomes 5.
        AttributesEntity entity = new AttributesEntity(userKey, JsonUtils.toJson(attributes), System.currentTimeMillis() / 1000);
        dao.update(entity);
    }
}
