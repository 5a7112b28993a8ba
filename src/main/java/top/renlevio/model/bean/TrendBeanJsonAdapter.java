/*
 * Converts TrendBean objects to and from JSON using Moshi. The constructor fixes the key options
 * and one adapter per property, and both directions share them. fromJson passes each known key's
 * value to its adapter and records in mask0 which defaulted properties appeared. It then builds
 * the bean through a reflective constructor, cached after the first call, that takes the values
 * plus the mask. toJson writes the four properties back in a fixed order.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

/**
 * @see TrendBean
 */
public final class TrendBeanJsonAdapter extends JsonAdapter {
  /**
   * Key order sets the switch cases: selectName gives 0 for trend, 1 author, 2 listComment, 3
   * favored, and -1 for any other key.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<TrendDetailBean> trendAdapter;

  public final JsonAdapter<UserBean> authorAdapter;

  public final JsonAdapter<List<TrendComment>> listCommentAdapter;

  public final JsonAdapter<Boolean> favoredAdapter;

  /**
   * Looked up on the first fromJson call and reused afterwards. Two threads racing on that first
   * call may each perform the lookup, which only repeats the work.
   */
  public volatile Constructor<TrendBean> constructorRef;

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Boolean favored = Boolean.FALSE;
      reader.beginObject();
      // Each set bit makes the synthetic constructor use that parameter's default value.
      int mask0 = -1;
      TrendDetailBean trend = null;
      UserBean author = null;
      List<TrendComment> listComment = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // selectName leaves an unmatched name unread, so the name is skipped before its value,
          // and unknown keys are ignored rather than rejected.
          case -1: {
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            trend = trendAdapter.fromJson(reader);
            if (trend == null) {
              throw Util.unexpectedNull("trend", "trend", reader);
            }
            break;
          }
          case 1: {
            author = authorAdapter.fromJson(reader);
            if (author == null) {
              throw Util.unexpectedNull("author", "author", reader);
            }
            break;
          }
          case 2: {
            listComment = listCommentAdapter.fromJson(reader);
            if (listComment == null) {
              throw Util.unexpectedNull("listComment", "listComment", reader);
            }
            // Cast to int, 4294967291L is -5, which clears only bit 2 (value 4), the position of
            // the listComment parameter.
            mask0 &= (int) 4294967291L;
            break;
          }
          case 3: {
            favored = favoredAdapter.fromJson(reader);
            if (favored == null) {
              throw Util.unexpectedNull("favored", "favored", reader);
            }
            // Clears bit 3 (value 8) for favored. With both keys present, mask0 ends as -1 & -5 &
            // -9 = -13.
            mask0 &= (int) 4294967287L;
            break;
          }
        }
      }
      reader.endObject();

      Constructor<TrendBean> localConstructor = constructorRef;
      if (localConstructor == null) {
        // The constructor signature is the four property types, the int mask and the marker class,
        // in the same order as arrayOfObject below.
        Class[] arrayOfClass = new Class[6];
        arrayOfClass[0] = TrendDetailBean.class;
        arrayOfClass[1] = UserBean.class;
        arrayOfClass[2] = List.class;
        arrayOfClass[3] = Boolean.TYPE;
        arrayOfClass[4] = Integer.TYPE;
        arrayOfClass[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        localConstructor = TrendBean.class.getDeclaredConstructor(arrayOfClass);
        constructorRef = localConstructor;
      }

      Object[] arrayOfObject = new Object[6];
      // trend and author clear no mask bit and must appear in the JSON. If either is absent,
      // Util.missingProperty fails the read after the object has been consumed.
      if (trend == null) {
        throw Util.missingProperty("trend", "trend", reader);
      }
      arrayOfObject[0] = trend;
      if (author == null) {
        throw Util.missingProperty("author", "author", reader);
      }
      arrayOfObject[1] = author;
      arrayOfObject[2] = listComment;
      arrayOfObject[3] = favored;
      arrayOfObject[4] = mask0;
      arrayOfObject[5] = null;

      Object instance = localConstructor.newInstance(arrayOfObject);
      return (TrendBean) instance;
    } catch (Throwable localThrowable) {
      throw sneakyRethrow(localThrowable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    // The cast comes before the null check. A null obj passes the cast and then fails in
    // requireNonNull, while a non-TrendBean fails with ClassCastException.
    TrendBean value_ = (TrendBean) obj;
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    // All four keys are written every time, including values that were defaults when read.
    writer.beginObject();
    writer.name("trend");
    trendAdapter.toJson(writer, value_.trend);
    writer.name("author");
    authorAdapter.toJson(writer, value_.author);
    writer.name("listComment");
    listCommentAdapter.toJson(writer, value_.listComment);
    writer.name("favored");
    favoredAdapter.toJson(writer, value_.favored);
    writer.endObject();
  }

  public TrendBeanJsonAdapter(Moshi moshi) {
    options = JsonReader.Options.of("trend", "author", "listComment", "favored");

    Set<Annotation> emptySet = Collections.emptySet();
    trendAdapter = moshi.adapter(TrendDetailBean.class, emptySet, "trend");
    authorAdapter = moshi.adapter(UserBean.class, emptySet, "author");
    listCommentAdapter = moshi.adapter(Types.newParameterizedType(List.class, TrendComment.class), emptySet, "listComment");
    favoredAdapter = moshi.adapter(Boolean.TYPE, emptySet, "favored");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(TrendBean)";
  }
}
