/*
 * Converts between a JSON object and a SearchResultBean that holds three single beans and four
 * lists. The constructor asks the supplied Moshi for one adapter per distinct field type and
 * builds a key table. fromJson walks the object's keys through that table and hands each value to
 * the matching nested adapter. toJson writes all seven keys in a fixed order. No key is required,
 * so any key absent from the input leaves null in the bean.
 */
package top.renlevio.model.remote;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import top.renlevio.model.bean.ActivityBean;
import top.renlevio.model.bean.TeamBean;
import top.renlevio.model.bean.UserBean;

/**
 * {@code JsonAdapter} for {@link SearchResultBean}.
 */
public final class SearchResultBeanJsonAdapter
        extends JsonAdapter {
    /**
     * Nested adapter for the single ActivityBean in activityById. Each adapter field is built once
     * in the constructor and reused for every read and write.
     */
    public final JsonAdapter<ActivityBean> activityByIdAdapter;

    /**
     * Key table whose positions 0 to 6 are the case numbers in fromJson. Reordering the names in
     * the constructor without renumbering the cases would send values to the wrong fields.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<TeamBean> teamByIdAdapter;

    public final JsonAdapter<List<TeamBean>> teamListAdapter;

    /**
     * Shared by userByUserName and userByPhone, because both fields hold List<UserBean>.
     */
    public final JsonAdapter<List<UserBean>> userListAdapter;

    public final JsonAdapter<UserBean> userByIdAdapter;

    public final JsonAdapter<List<ActivityBean>> activityListAdapter;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local starts as null and stays null for any key the input lacks. Unlike the request
        // and response adapters, nothing here rejects a missing field.
        UserBean userById = null;
        List<UserBean> userByUserName = null;
        List<UserBean> userByPhone = null;
        TeamBean teamById = null;
        List<TeamBean> teamByName = null;
        ActivityBean activityById = null;
        List<ActivityBean> activityByName = null;
        while (reader.hasNext()) {
            // selectName consumes a known key and returns its index. For an unknown key it returns
            // -1 without consuming the name, which is why that case calls skipName before
            // skipValue.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userById = this.userByIdAdapter.fromJson(reader);
                    break;
                case 1:
                    userByUserName = this.userListAdapter.fromJson(reader);
                    break;
                case 2:
                    userByPhone = this.userListAdapter.fromJson(reader);
                    break;
                case 3:
                    teamById = this.teamByIdAdapter.fromJson(reader);
                    break;
                case 4:
                    teamByName = this.teamListAdapter.fromJson(reader);
                    break;
                case 5:
                    activityById = this.activityByIdAdapter.fromJson(reader);
                    break;
                case 6:
                    activityByName = this.activityListAdapter.fromJson(reader);
                    break;
                default:
            }
        }
        // Closing the object after the loop leaves the reader positioned past the closing brace
        // for the caller.
        reader.endObject();
        return new SearchResultBean(userById, userByUserName, userByPhone, teamById, teamByName, activityById, activityByName);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast comes before the null check and passes a null through unchanged. requireNonNull
        // then throws NullPointerException with a hint to use nullSafe().
        SearchResultBean bean = (SearchResultBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(bean, "value was null! Wrap in .nullSafe() to write nullable values.");
        // All seven keys are written in key-table order. Each value, null or not, is handed to its
        // adapter, so this method never skips a null field.
        writer.beginObject();
        writer.name("userById");
        this.userByIdAdapter.toJson(writer, bean.userById);
        writer.name("userByUserName");
        this.userListAdapter.toJson(writer, bean.userByUserName);
        writer.name("userByPhone");
        this.userListAdapter.toJson(writer, bean.userByPhone);
        writer.name("teamById");
        this.teamByIdAdapter.toJson(writer, bean.teamById);
        writer.name("teamByName");
        this.teamListAdapter.toJson(writer, bean.teamByName);
        writer.name("activityById");
        this.activityByIdAdapter.toJson(writer, bean.activityById);
        writer.name("activityByName");
        this.activityListAdapter.toJson(writer, bean.activityByName);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Yields GeneratedJsonAdapter(SearchResultBean). The capacity of 36 is only a starting
        // size, and the builder grows to hold the 38 characters.
        StringBuilder stringBuilder = new StringBuilder(36);
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append('(');
        stringBuilder.append("SearchResultBean");
        stringBuilder.append(')');
        String builderAction = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
        return builderAction;
    }

    /**
     * A null Moshi makes Kotlin's parameter check throw NullPointerException. The last argument of
     * each moshi.adapter call is a field name that Moshi uses in its error messages.
     */
    public SearchResultBeanJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("userById", "userByUserName", "userByPhone", "teamById", "teamByName", "activityById", "activityByName");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"u…yById\", \"activityByName\")");
        this.options = options;
        Class<UserBean> userBeanClass = UserBean.class;
        // No qualifier annotations apply to any field, so every lookup passes the empty set.
        EmptySet empty = EmptySet.INSTANCE;
        JsonAdapter adapter = moshi.adapter(userBeanClass, empty, "userById");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(UserBean::…  emptySet(), \"userById\")");
        this.userByIdAdapter = adapter;
        // Types.newParameterizedType builds the List<UserBean> type, so Moshi returns a collection
        // adapter rather than the single-bean adapter.
        JsonAdapter adapter2 = moshi.adapter(Types.newParameterizedType(List.class, UserBean.class), empty, "userByUserName");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newP…,\n      \"userByUserName\")");
        this.userListAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(TeamBean.class, empty, "teamById");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(TeamBean::…  emptySet(), \"teamById\")");
        this.teamByIdAdapter = adapter3;
        JsonAdapter adapter4 = moshi.adapter(Types.newParameterizedType(List.class, TeamBean.class), empty, "teamByName");
        Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Types.newP…et(),\n      \"teamByName\")");
        this.teamListAdapter = adapter4;
        JsonAdapter adapter5 = moshi.adapter(ActivityBean.class, empty, "activityById");
        Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(ActivityBe…ptySet(), \"activityById\")");
        this.activityByIdAdapter = adapter5;
        JsonAdapter adapter6 = moshi.adapter(Types.newParameterizedType(List.class, ActivityBean.class), empty, "activityByName");
        Intrinsics.checkNotNullExpressionValue(adapter6, "moshi.adapter(Types.newP…ySet(), \"activityByName\")");
        this.activityListAdapter = adapter6;
    }
}
