/*
 * Reads a JSON object into a CommentReq and writes a CommentReq back out under the keys
 * commentUserId, commentedUserId, time, trendId and text. One long adapter serves all three ids
 * and one string adapter serves time and text, both resolved once in the constructor. fromJson
 * collects each value in a nullable local as keys arrive, then checks that all five were seen
 * before calling the constructor. toJson writes them in a fixed order.
 */
package top.renlevio.model.remote;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * Adaptateur JSON généré pour CommentReq
 */
public final class CommentReqJsonAdapter extends JsonAdapter
 {

    /**
     * Key table; its order defines the indexes 0 to 4 handled by the switch in fromJson, so the
     * two must change together.
     */
    public final JsonReader.Options options;
    /**
     * Shared by the three id fields; the name given when resolving it only labels error messages.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    /**
     * Keys may come in any order, unknown ones are skipped, and a repeated key keeps its last
     * value. Every field is required and none may be JSON null.
     */
    @Override
    public Object fromJson( JsonReader reader ) throws IOException {
        // Boxed locals let null mean "not seen yet", which the checks after the loop depend on.
        Long commentUserId = null;
        Long commentedUserId = null;
        Long trendId = null;
        String time = null;
        String text = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName( options )) {
                // selectName leaves an unmatched name unconsumed, so the name and then its value
                // are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    commentUserId = longAdapter.fromJson( reader );
                    // A key that is present but null fails here at once with the reader's
                    // location, separate from the missing-key error below.
                    if (commentUserId == null) {
                        JsonDataException exception = Util.unexpectedNull( "commentUserId", "commentUserId", reader );
                        throw exception;
                    }
                    break;

                case 1:
                    commentedUserId = longAdapter.fromJson( reader );
                    if (commentedUserId == null) {
                        JsonDataException exception = Util.unexpectedNull( "commentedUserId", "commentedUserId", reader );
                        throw exception;
                    }
                    break;

                case 2:
                    time = stringAdapter.fromJson( reader );
                    if (time == null) {
                        JsonDataException exception = Util.unexpectedNull( "time", "time", reader );
                        throw exception;
                    }
                    break;

                case 3:
                    trendId = longAdapter.fromJson( reader );
                    if (trendId == null) {
                        JsonDataException exception = Util.unexpectedNull( "trendId", "trendId", reader );
                        throw exception;
                    }
                    break;

                case 4:
                    text = stringAdapter.fromJson( reader );
                    if (text == null) {
                        JsonDataException exception = Util.unexpectedNull( "text", "text", reader );
                        throw exception;
                    }
            }
        }

        // Missing keys are checked in declaration order after the object closes, so only the first
        // absent one is reported; for example, commentUserId is reported before text.
        reader.endObject();
        if (commentUserId == null) {
            JsonDataException exception = Util.missingProperty( "commentUserId", "commentUserId", reader );
            throw exception;
        } else {
            if (commentedUserId == null) {
                JsonDataException exception = Util.missingProperty( "commentedUserId", "commentedUserId", reader );
                throw exception;
            } else if (time == null) {
                JsonDataException exception = Util.missingProperty( "time", "time", reader );
                throw exception;
            } else {
                if (trendId == null) {
                    JsonDataException exception = Util.missingProperty( "trendId", "trendId", reader );
                    throw exception;
                } else if (text == null) {
                    JsonDataException exception = Util.missingProperty( "text", "text", reader );
                    throw exception;
                } else {
                    // Unboxing cannot fail here because each null case has already thrown.
                    long commentUserIdValue = (long) commentUserId;
                    long commentedUserIdValue = (long) commentedUserId;
                    long trendIdValue = (long) trendId;
                    return new CommentReq( commentUserIdValue, commentedUserIdValue, time, trendIdValue, text );
                }
            }
        }
    }

    /**
     * Writes all five keys in a fixed order. A null value throws NullPointerException, so nullable
     * output needs the adapter wrapped with nullSafe().
     */
    @Override
    public void toJson( JsonWriter writer, Object value ) throws IOException {
        CommentReq req = (CommentReq) value;
        if (req == null) {
            throw new NullPointerException( "value was null! Wrap in .nullSafe() to write nullable values." );
        } else {
            writer.beginObject();
            writer.name( "commentUserId" );
            // The ids are boxed with Long.valueOf because the child adapter takes objects.
            JsonAdapter adapter = longAdapter;
            adapter.toJson( writer, Long.valueOf( req.commentUserId ) );
            writer.name( "commentedUserId" );
            adapter = longAdapter;
            adapter.toJson( writer, Long.valueOf( req.commentedUserId ) );
            writer.name( "time" );
            stringAdapter.toJson( writer, req.time );
            writer.name( "trendId" );
            adapter = longAdapter;
            adapter.toJson( writer, Long.valueOf( req.trendId ) );
            writer.name( "text" );
            stringAdapter.toJson( writer, req.text );
            writer.endObject();
        }
    }

    /**
     * Builds the key table and resolves the two child adapters once, without qualifier
     * annotations; the long adapter is reused for all three ids.
     */
    public CommentReqJsonAdapter( Moshi moshi ) {
        super();
        JsonReader.Options jsonOptions = JsonReader.Options.of( "commentUserId", "commentedUserId", "time", "trendId", "text" );
        options = jsonOptions;
        JsonAdapter adapter = moshi.adapter( Long.TYPE, EmptySet.INSTANCE, "commentUserId" );
        longAdapter = adapter;
        adapter = moshi.adapter( String.class, EmptySet.INSTANCE, "time" );
        stringAdapter = adapter;
    }

    /**
     * Returns "GeneratedJsonAdapter(CommentReq)".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder( 31 );
        builder.append( "GeneratedJsonAdapter" );
        builder.append( '(' );
        builder.append( "CommentReq" );
        builder.append( ')' );
        String result = builder.toString();
        return result;
    }
}
