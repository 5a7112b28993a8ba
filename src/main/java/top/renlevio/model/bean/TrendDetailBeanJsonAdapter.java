/*
 * Maps JSON objects to TrendDetailBean and back with Moshi. fromJson matches up to fifteen keys
 * and checks each value's nullability. It tracks in mask0 which defaulted parameters were supplied
 * and requires five properties to be present. It then builds the bean through a cached reflective
 * constructor that takes the fifteen values, the mask and a marker. toJson writes all fifteen keys
 * in order. The JSON names imgList, thumbImgList and longtitude differ from the property names
 * imgListStr, thumbImgListStr and longitude, and both directions use the same spelling.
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
 * @see TrendDetailBean
 */
public final class TrendDetailBeanJsonAdapter extends JsonAdapter {
  /**
   * Key order sets the switch cases, from 0 for trendId to 14 for latitude. Any other key gives
   * -1.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  /**
   * A second String adapter used only for text, the one string property that rejects null. The
   * other strings go through stringAdapter and may be null.
   */
  public final JsonAdapter<String> textAdapter;

  /**
   * This single primitive-int adapter serves the three counters fancyNum, commentNum and visitNum.
   */
  public final JsonAdapter<Integer> intAdapter;

  /**
   * This single primitive-double adapter serves both longitude and latitude.
   */
  public final JsonAdapter<Double> doubleAdapter;

  /**
   * Looked up on the first fromJson call and cached. A race on that first call only repeats the
   * lookup.
   */
  public volatile Constructor<TrendDetailBean> constructorRef;

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      // trendId and the three counters start as boxed zeros, so their slots are non-null when the
      // key is absent. fancyNum, commentNum and visitNum share one boxed 0.
      Long trendId = 0L;
      // authorUserId, text, time, longitude and latitude start as null, so a null after the loop
      // means their key never appeared. city, area and the other nullable strings may stay null.
      Long authorUserId = null;
      String city = null;
      String area = null;
      String text = null;
      Long time = null;
      String imgListStr = null;
      String thumbImgListStr = null;
      Integer fancyNum = 0;
      Integer commentNum = fancyNum;
      Integer visitNum = fancyNum;
      String label = null;
      String atUserId = null;
      Double longitude = null;
      Double latitude = null;
      reader.beginObject();
      // Each set bit makes the synthetic constructor use that parameter's default value.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1: {
            // selectName leaves an unmatched name unread, so it is skipped before its value is
            // skipped.
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            Long localLong = longAdapter.fromJson(reader);
            if (localLong == null) {
              throw Util.unexpectedNull("trendId", "trendId", reader);
            }
            trendId = localLong;
            // Clears bit 0 (-2 as int), the position of the trendId parameter.
            mask0 &= (int) 4294967294L;
            break;
          }
          case 1: {
            Long localLong = longAdapter.fromJson(reader);
            if (localLong == null) {
              throw Util.unexpectedNull("authorUserId", "authorUserId", reader);
            }
            authorUserId = localLong;
            // No mask bit is cleared for authorUserId. Its presence is checked after the loop
            // instead.
            break;
          }
          case 2: {
            // city and area accept a JSON null and clear no mask bit, so the constructor gets null
            // whether the key was absent or held null.
            city = stringAdapter.fromJson(reader);
            break;
          }
          case 3: {
            area = stringAdapter.fromJson(reader);
            break;
          }
          case 4: {
            // A JSON null for text is rejected here, and an absent text is rejected after the
            // loop.
            text = textAdapter.fromJson(reader);
            if (text == null) {
              throw Util.unexpectedNull("text", "text", reader);
            }
            break;
          }
          case 5: {
            Long localLong = longAdapter.fromJson(reader);
            if (localLong == null) {
              throw Util.unexpectedNull("time", "time", reader);
            }
            time = localLong;
            break;
          }
          case 6: {
            imgListStr = stringAdapter.fromJson(reader);
            // Clears bit 6 (-65) even when the value read is null. An explicit null is therefore
            // passed as the argument, while an absent key leaves the bit set.
            mask0 &= (int) 4294967231L;
            break;
          }
          case 7: {
            thumbImgListStr = stringAdapter.fromJson(reader);
            // Clears bit 7 (-129) for thumbImgListStr, which also accepts null.
            mask0 &= (int) 4294967167L;
            break;
          }
          case 8: {
            Integer localInteger = intAdapter.fromJson(reader);
            if (localInteger == null) {
              throw Util.unexpectedNull("fancyNum", "fancyNum", reader);
            }
            fancyNum = localInteger;
            // Bits 8, 9 and 10 (-257, -513, -1025) belong to fancyNum, commentNum and visitNum in
            // turn.
            mask0 &= (int) 4294967039L;
            break;
          }
          case 9: {
            Integer localInteger = intAdapter.fromJson(reader);
            if (localInteger == null) {
              throw Util.unexpectedNull("commentNum", "commentNum", reader);
            }
            commentNum = localInteger;
            mask0 &= (int) 4294966783L;
            break;
          }
          case 10: {
            Integer localInteger = intAdapter.fromJson(reader);
            if (localInteger == null) {
              throw Util.unexpectedNull("visitNum", "visitNum", reader);
            }
            visitNum = localInteger;
            mask0 &= (int) 4294966271L;
            break;
          }
          case 11: {
            label = stringAdapter.fromJson(reader);
            // Bits 11 and 12 (-2049, -4097) belong to label and atUserId, and both accept null
            // like imgList.
            mask0 &= (int) 4294965247L;
            break;
          }
          case 12: {
            atUserId = stringAdapter.fromJson(reader);
            mask0 &= (int) 4294963199L;
            break;
          }
          case 13: {
            Double localDouble = doubleAdapter.fromJson(reader);
            if (localDouble == null) {
              // Property longitude is read from the JSON key spelled longtitude, as listed in
              // options.
              throw Util.unexpectedNull("longitude", "longtitude", reader);
            }
            longitude = localDouble;
            break;
          }
          case 14: {
            Double localDouble = doubleAdapter.fromJson(reader);
            if (localDouble == null) {
              throw Util.unexpectedNull("latitude", "latitude", reader);
            }
            latitude = localDouble;
            break;
          }
        }
      }

      reader.endObject();

      Constructor<TrendDetailBean> localConstructor = constructorRef;
      if (localConstructor == null) {
        // The array holds the fifteen parameter types in args order, then the int mask at index 15
        // and the marker class at 16.
        Class[] arrayOfClass = new Class[17];
        arrayOfClass[0] = Long.TYPE;
        arrayOfClass[1] = Long.TYPE;
        arrayOfClass[2] = String.class;
        arrayOfClass[3] = String.class;
        arrayOfClass[4] = String.class;
        arrayOfClass[5] = Long.TYPE;
        arrayOfClass[6] = String.class;
        arrayOfClass[7] = String.class;
        arrayOfClass[8] = Integer.TYPE;
        arrayOfClass[9] = Integer.TYPE;
        arrayOfClass[10] = Integer.TYPE;
        arrayOfClass[11] = String.class;
        arrayOfClass[12] = String.class;
        arrayOfClass[13] = Double.TYPE;
        arrayOfClass[14] = Double.TYPE;
        arrayOfClass[15] = Integer.TYPE;
        arrayOfClass[16] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        localConstructor = TrendDetailBean.class.getDeclaredConstructor(arrayOfClass);
        constructorRef = localConstructor;
      }

      // These five checks run after the constructor lookup, so a failed read still leaves
      // constructorRef cached. trendId and the defaulted fields need no check.
      if (authorUserId == null) {
        throw Util.missingProperty("authorUserId", "authorUserId", reader);
      }
      if (text == null) {
        throw Util.missingProperty("text", "text", reader);
      }
      if (time == null) {
        throw Util.missingProperty("time", "time", reader);
      }
      if (longitude == null) {
        throw Util.missingProperty("longitude", "longtitude", reader);
      }
      if (latitude == null) {
        throw Util.missingProperty("latitude", "latitude", reader);
      }

      // Example: JSON holding only authorUserId, text, time, longtitude, latitude and fancyNum
      // gives mask0 = -1 & -257 = -257, clearing just bit 8. The trendId, commentNum and visitNum
      // slots then carry 0, and the nullable strings carry null.
      Object[] args = { trendId, authorUserId, city, area, text, time, imgListStr, thumbImgListStr, fancyNum, commentNum, visitNum, label, atUserId, longitude, latitude, mask0, null };
      Object instance = localConstructor.newInstance(args);

      return (TrendDetailBean) instance;
    } catch (Throwable localThrowable) {
      throw sneakyRethrow(localThrowable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    // A null obj fails in requireNonNull, and an object of another type fails the cast before any
    // output is written.
    TrendDetailBean value_ = (TrendDetailBean) obj;
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    // All fifteen keys are written on every call, including null values from the nullable strings,
    // which go through stringAdapter.
    writer.beginObject();
    writer.name("trendId");
    longAdapter.toJson(writer, value_.trendId);
    writer.name("authorUserId");
    longAdapter.toJson(writer, value_.authorUserId);
    writer.name("city");
    stringAdapter.toJson(writer, value_.city);
    writer.name("area");
    stringAdapter.toJson(writer, value_.area);
    writer.name("text");
    textAdapter.toJson(writer, value_.text);
    writer.name("time");
    longAdapter.toJson(writer, value_.time);
    // Written as imgList and thumbImgList, the keys fromJson reads, although the properties end in
    // Str.
    writer.name("imgList");
    stringAdapter.toJson(writer, value_.imgListStr);
    writer.name("thumbImgList");
    stringAdapter.toJson(writer, value_.thumbImgListStr);
    writer.name("fancyNum");
    intAdapter.toJson(writer, value_.fancyNum);
    writer.name("commentNum");
    intAdapter.toJson(writer, value_.commentNum);
    writer.name("visitNum");
    intAdapter.toJson(writer, value_.visitNum);
    writer.name("label");
    stringAdapter.toJson(writer, value_.label);
    writer.name("atUserId");
    stringAdapter.toJson(writer, value_.atUserId);
    // Written as longtitude so the output matches the key fromJson expects.
    writer.name("longtitude");
    doubleAdapter.toJson(writer, value_.longitude);
    writer.name("latitude");
    doubleAdapter.toJson(writer, value_.latitude);
    writer.endObject();
  }

  public TrendDetailBeanJsonAdapter(Moshi moshi) {
    options = JsonReader.Options.of("trendId", "authorUserId", "city", "area", "text", "time", "imgList", "thumbImgList", "fancyNum",
        "commentNum", "visitNum", "label", "atUserId", "longtitude", "latitude");

    Set<Annotation> emptySet = Collections.emptySet();
    // Each adapter is requested once and reused for every property of its type, for example
    // longAdapter for trendId, authorUserId and time.
    longAdapter = moshi.adapter(Long.TYPE, emptySet, "trendId");
    stringAdapter = moshi.adapter(String.class, emptySet, "city");
    textAdapter = moshi.adapter(String.class, emptySet, "text");
    intAdapter = moshi.adapter(Integer.TYPE, emptySet, "fancyNum");
    doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "longitude");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(TrendDetailBean)";
  }
}
