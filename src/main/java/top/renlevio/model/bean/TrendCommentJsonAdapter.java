/*
 * Reads and writes TrendComment objects as JSON through Moshi. Seven JSON keys map to constructor
 * parameters, and two use other names: commentUserHeadImage feeds commentUserHeadImg and text
 * feeds comment. fromJson parses each known key with one of two shared adapters and rejects
 * explicit nulls. It clears the matching mask0 bit, then calls a lazily cached reflective
 * constructor with the seven values, the mask and a null marker. toJson emits the same seven keys
 * in a fixed order, so its output reads back into the same fields.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * @see TrendComment
 */
public final class TrendCommentJsonAdapter extends JsonAdapter {
  /**
   * Key order sets the switch cases, from index 0 for commentUserName through 6 for time. Any key
   * outside this list yields -1.
   */
  public final JsonReader.Options options;

  /**
   * This single String adapter serves all four string properties, though it was requested under
   * the name commentUserName.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * This single primitive-long adapter serves commentUserId, commentedUserId and time.
   */
  public final JsonAdapter<Long> longAdapter;

  /**
   * Looked up on the first fromJson call and reused afterwards. A race on that first call only
   * repeats the lookup.
   */
  public volatile Constructor<TrendComment> constructorRef;

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      // The three long slots start as a shared boxed zero. Reading a key replaces its placeholder
      // and clears that key's mask bit.
      Long commentUserId = 0L;
      Long commentedUserId = commentUserId;
      Long time = commentUserId;
      reader.beginObject();
      // Each set bit makes the synthetic constructor use that parameter's default value.
      int mask0 = -1;
      // A string slot stays null when its key is absent, and its mask bit stays set.
      String commentUserName = null;
      String commentedUserName = null;
      String commentUserHeadImg = null;
      String comment = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1: {
            // An unmatched name is still unread after selectName, so it is skipped before its
            // value.
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            commentUserName = stringAdapter.fromJson(reader);
            if (commentUserName == null) {
              throw Util.unexpectedNull("commentUserName", "commentUserName", reader);
            }
            // (int) 4294967294L is -2, which clears bit 0 for commentUserName. The later cases
            // clear bits 1 to 6 with -3, -5, -9, -17, -33 and -65, one bit per parameter position.
            mask0 &= (int) 4294967294L;
            break;
          }
          case 1: {
            commentedUserName = stringAdapter.fromJson(reader);
            if (commentedUserName == null) {
              throw Util.unexpectedNull("commentedUserName", "commentedUserName", reader);
            }
            mask0 &= (int) 4294967293L;
            break;
          }
          case 2: {
            // The value goes into a local first so the null check runs before the placeholder is
            // replaced.
            Long localLong = longAdapter.fromJson(reader);
            if (localLong == null) {
              throw Util.unexpectedNull("commentUserId", "commentUserId", reader);
            }
            commentUserId = localLong;
            mask0 &= (int) 4294967291L;
            break;
          }
          case 3: {
            Long localLong = longAdapter.fromJson(reader);
            if (localLong == null) {
              throw Util.unexpectedNull("commentedUserId", "commentedUserId", reader);
            }
            commentedUserId = localLong;
            mask0 &= (int) 4294967287L;
            break;
          }
          case 4: {
            commentUserHeadImg = stringAdapter.fromJson(reader);
            if (commentUserHeadImg == null) {
              // The error names both the property commentUserHeadImg and the JSON key
              // commentUserHeadImage, because they differ.
              throw Util.unexpectedNull("commentUserHeadImg", "commentUserHeadImage", reader);
            }
            mask0 &= (int) 4294967279L;
            break;
          }
          case 5: {
            comment = stringAdapter.fromJson(reader);
            if (comment == null) {
              throw Util.unexpectedNull("comment", "text", reader);
            }
            mask0 &= (int) 4294967263L;
            break;
          }
          case 6: {
            Long localLong = longAdapter.fromJson(reader);
            if (localLong == null) {
              throw Util.unexpectedNull("time", "time", reader);
            }
            time = localLong;
            // Example: a JSON object holding only text and time gives mask0 = -1 & -33 & -65 =
            // -97, so only bits 5 and 6 are cleared.
            mask0 &= (int) 4294967231L;
            break;
          }
        }
      }

      reader.endObject();

      Constructor<TrendComment> localConstructor = constructorRef;
      if (localConstructor == null) {
        // The types follow args position by position: two Strings, two longs, two Strings, a long,
        // then the int mask and the marker class.
        Class[] arrayOfClass = new Class[9];
        arrayOfClass[0] = String.class;
        arrayOfClass[1] = String.class;
        arrayOfClass[2] = Long.TYPE;
        arrayOfClass[3] = Long.TYPE;
        arrayOfClass[4] = String.class;
        arrayOfClass[5] = String.class;
        arrayOfClass[6] = Long.TYPE;
        arrayOfClass[7] = Integer.TYPE;
        arrayOfClass[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        localConstructor = TrendComment.class.getDeclaredConstructor(arrayOfClass);
        constructorRef = localConstructor;
      }

      // No property is checked for absence, so an empty JSON object still builds an instance from
      // the placeholders with every mask bit set.
      Object[] args = { commentUserName, commentedUserName, commentUserId, commentedUserId, commentUserHeadImg, comment, time, mask0, null };
      Object instance = localConstructor.newInstance(args);

      return (TrendComment) instance;
    } catch (Throwable localThrowable) {
      throw sneakyRethrow(localThrowable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    // A null obj fails in requireNonNull, and an object of another type fails the cast.
    TrendComment value_ = (TrendComment) obj;
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("commentUserName");
    stringAdapter.toJson(writer, value_.commentUserName);
    writer.name("commentedUserName");
    stringAdapter.toJson(writer, value_.commentedUserName);
    writer.name("commentUserId");
    longAdapter.toJson(writer, value_.commentUserId);
    writer.name("commentedUserId");
    longAdapter.toJson(writer, value_.commentedUserId);
    // The key is written as commentUserHeadImage, the same key fromJson reads.
    writer.name("commentUserHeadImage");
    stringAdapter.toJson(writer, value_.commentUserHeadImg);
    writer.name("text");
    stringAdapter.toJson(writer, value_.comment);
    writer.name("time");
    longAdapter.toJson(writer, value_.time);
    writer.endObject();
  }

  public TrendCommentJsonAdapter(Moshi moshi) {
    options = JsonReader.Options.of("commentUserName", "commentedUserName", "commentUserId", "commentedUserId",
        "commentUserHeadImage", "text", "time");

    Set<Annotation> emptySet = Collections.emptySet();
    stringAdapter = moshi.adapter(String.class, emptySet, "commentUserName");
    // Long.TYPE gives the primitive long adapter, matching the long parameter types in the
    // constructor lookup.
    longAdapter = moshi.adapter(Long.TYPE, emptySet, "commentUserId");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(TrendComment)";
  }
}
