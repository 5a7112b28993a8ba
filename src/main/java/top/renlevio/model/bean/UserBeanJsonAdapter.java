/*
 * Converts UserBean objects to and from JSON objects with Moshi. The constructor builds a table of
 * JSON key names plus one delegate adapter per value type. fromJson matches each key against that
 * table by position, keeps the values in locals, and records in a bitmask which keys were seen. It
 * then builds the bean through a constructor that it looks up by reflection once and caches in
 * constructorRef. toJson writes every property in a fixed order, using the same keys that fromJson
 * reads, including "longtitude" for the longitude property.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class UserBeanJsonAdapter extends JsonAdapter<UserBean> { 
  /**
   * Filled lazily on the first fromJson call. Being volatile lets other threads see the cached
   * reference; if two threads race, both look up the same constructor and either result works.
   */
  public volatile Constructor<UserBean> constructorRef; 
  public final JsonReader.Options options;
  public final JsonAdapter<Long> userIdAdapter;
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<Double> doubleAdapter;
  public final JsonAdapter<String> nullableStringAdapter;
  public final JsonAdapter<Integer> intAdapter;
  public final JsonAdapter<Boolean> booleanAdapter;
  public final JsonAdapter<Double> nullableDoubleAdapter;
  public final JsonAdapter<Long> nullableLongAdapter;

  public UserBeanJsonAdapter(Moshi moshi) {
    // The position of each name is the index that selectName returns, so it is the case label in
    // fromJson and also the bit cleared in mask0. Inserting or reordering a name shifts every case
    // and every bit.
    options = JsonReader.Options.of("userId", "rongToken", "userPhone", "longtitude",
        "latitude", "province", "city", "area", "headImage", "sex", "userName", "intro", "fansNum", "followNum", "trendNum",
        "unreadCommentNum", "unreadFavorNum", "unreadAtNum", "panAge", "positionString", "followed", "beenFollowed", "distance", "type",
        "followTime",
        "beenFollowedTime",
        "locateCity"
    );
    // Each delegate is shared by every property of its type. The name argument only labels the
    // adapter, so stringAdapter also serves userPhone even though it was requested as "rongToken".
    userIdAdapter = moshi.adapter(long.class, Collections.emptySet(), "userId");
    stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "rongToken");
    doubleAdapter = moshi.adapter(double.class, Collections.emptySet(), "longitude");
    // Same String type as stringAdapter; the difference lies in fromJson, where values from this
    // adapter are stored even when null, while stringAdapter results are null-checked.
    nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "province");
    intAdapter = moshi.adapter(int.class, Collections.emptySet(), "sex");
    booleanAdapter = moshi.adapter(boolean.class, Collections.emptySet(), "isFollowed");
    // Boxed Double, unlike doubleAdapter's double.class, because distance is passed to a Double
    // parameter and may stay null.
    nullableDoubleAdapter = moshi.adapter(Double.class, Collections.emptySet(), "distance");
    nullableLongAdapter = moshi.adapter(Long.class, Collections.emptySet(), "followTime");
  }

  @Override 
  public String toString() {
    return "GeneratedJsonAdapter(UserBean)";
  }

  @Override 
  public UserBean fromJson(JsonReader reader) throws IOException {
    // Each property read clears its bit; the synthetic constructor applies defaults for the bits still set.
    int mask0 = -1;
    // Properties backed by primitive constructor parameters start at 0 or false, because
    // newInstance cannot unbox a null into a primitive parameter when the key is absent.
    Long userId = 0l;
    String rongToken = null;
    String userPhone = null;
    Double longitude = 0d;
    Double latitude = 0d;
    String province = null;
    String city = null;
    String area = null;
    String headImage = null;
    Integer sex = 0;
    String userName = null;
    String intro = null;
    Integer fansNum = 0;
    Integer followNum = 0;
    Integer trendNum = 0;
    Integer unreadCommentNum = 0;
    Integer unreadFavorNum = 0;
    Integer unreadAtNum = 0;
    Integer panAge = 0;
    String positionString = null;
    Boolean isFollowed = false;
    Boolean isBeenFollowed = false;
    Double distance = null;
    String type = null;
    Long followTime = null;
    Long beenFollowedTime = null;
    String locateCity = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the matched index in options, or -1 for a key not in the table.
      switch (reader.selectName(options)) {
        case 0:
          userId = userIdAdapter.fromJson(reader);
          // A JSON null for a non-null property is rejected through Util.unexpectedNull, which is
          // given the property name and then the JSON key name.
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader);
          }
          // Bit n belongs to option n. For example, if only userId (0xfffffffe) and sex
          // (0xfffffdff) arrive, mask0 ends as 0xfffffdfe, so bits 0 and 9 are clear and every
          // other property gets its default. The 27 properties use bits 0 to 26, and bits 27 to 31
          // are never cleared.
          mask0 &= 0xfffffffe;
          break;
        case 1:
          rongToken = stringAdapter.fromJson(reader);
          if (rongToken == null) {
            throw Util.unexpectedNull("rongToken", "rongToken", reader);
          }
          mask0 &= 0xfffffffd;
          break;
        case 2:
          userPhone = stringAdapter.fromJson(reader);
          if (userPhone == null) {
            throw Util.unexpectedNull("userPhone", "userPhone", reader);
          }
          mask0 &= 0xfffffffb;
          break;
        case 3:
          longitude = doubleAdapter.fromJson(reader);
          if (longitude == null) {
            // The property name and the JSON key differ here, so error messages show both
            // "longitude" and "longtitude".
            throw Util.unexpectedNull("longitude", "longtitude", reader);
          }
          mask0 &= 0xfffffff7;
          break;
        case 4:
          latitude = doubleAdapter.fromJson(reader);
          if (latitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader);
          }
          mask0 &= 0xffffffef;
          break;
        case 5:
          // An explicit JSON null still clears the bit, so the bean receives null rather than the
          // default that applies when the key is missing.
          province = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xffffffdf;
          break;
        case 6:
          city = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xffffffbf;
          break;
        case 7:
          area = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xffffff7f;
          break;
        case 8:
          headImage = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xfffffeff;
          break;
        case 9:
          sex = intAdapter.fromJson(reader);
          if (sex == null) {
            throw Util.unexpectedNull("sex", "sex", reader);
          }
          mask0 &= 0xfffffdff;
          break;
        case 10:
          userName = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xfffffbff;
          break;
        case 11:
          intro = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xfffff7ff;
          break;
        case 12:
          fansNum = intAdapter.fromJson(reader);
          if (fansNum == null) {
            throw Util.unexpectedNull("fansNum", "fansNum", reader);
          }
          mask0 &= 0xffffefff;
          break;
        case 13:
          followNum = intAdapter.fromJson(reader);
          if (followNum == null) {
            throw Util.unexpectedNull("followNum", "followNum", reader);
          }
          mask0 &= 0xffffdfff;
          break;
        case 14:
          trendNum = intAdapter.fromJson(reader);
          if (trendNum == null) {
            throw Util.unexpectedNull("trendNum", "trendNum", reader);
          }
          mask0 &= 0xffffbfff;
          break;
        case 15:
          unreadCommentNum = intAdapter.fromJson(reader);
          if (unreadCommentNum == null) {
            throw Util.unexpectedNull("unreadCommentNum", "unreadCommentNum", reader);
          }
          mask0 &= 0xffff7fff;
          break;
        case 16:
          unreadFavorNum = intAdapter.fromJson(reader);
          if (unreadFavorNum == null) {
            throw Util.unexpectedNull("unreadFavorNum", "unreadFavorNum", reader);
          }
          mask0 &= 0xfffeffff;
          break;
        case 17:
          unreadAtNum = intAdapter.fromJson(reader);
          if (unreadAtNum == null) {
            throw Util.unexpectedNull("unreadAtNum", "unreadAtNum", reader);
          }
          mask0 &= 0xfffdffff;
          break;
        case 18:
          panAge = intAdapter.fromJson(reader);
          if (panAge == null) {
            throw Util.unexpectedNull("panAge", "panAge", reader);
          }
          mask0 &= 0xfffbffff;
          break;
        case 19:
          positionString = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xfff7ffff;
          break;
        case 20:
          isFollowed = booleanAdapter.fromJson(reader);
          if (isFollowed == null) {
            throw Util.unexpectedNull("isFollowed", "followed", reader);
          }
          mask0 &= 0xffefffff;
          break;
        case 21:
          isBeenFollowed = booleanAdapter.fromJson(reader);
          if (isBeenFollowed == null) {
            throw Util.unexpectedNull("isBeenFollowed", "beenFollowed", reader);
          }
          mask0 &= 0xffdfffff;
          break;
        case 22:
          distance = nullableDoubleAdapter.fromJson(reader);
          mask0 &= 0xffbfffff;
          break;
        case 23:
          type = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xff7fffff;
          break;
        case 24:
          followTime = nullableLongAdapter.fromJson(reader);
          mask0 &= 0xfeffffff;
          break;
        case 25:
          beenFollowedTime = nullableLongAdapter.fromJson(reader);
          mask0 &= 0xfdffffff;
          break;
        case 26:
          locateCity = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xfbffffff;
          break;
        // A repeated known key simply overwrites the earlier local value, and its bit is already
        // clear.
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    try {
      Constructor<UserBean> localConstructor = constructorRef;
      if (localConstructor == null) {
        // The parameter list is the 27 property types in options order, then the int mask, then
        // the marker class. It must match the argument order of newInstance below.
        localConstructor = UserBean.class.getDeclaredConstructor(long.class, String.class, String.class,
            double.class, double.class, String.class, String.class, String.class, String.class,
            int.class, String.class, String.class, int.class, int.class, int.class, int.class,
            int.class, int.class, int.class, String.class, boolean.class, boolean.class, Double.class, String.class, Long.class, Long.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // The final null fills the marker parameter, which only distinguishes this constructor's
      // signature.
      return localConstructor.newInstance(userId, rongToken, userPhone, longitude, latitude,
          province, city, area, headImage, sex, userName, intro, fansNum, followNum, trendNum, unreadCommentNum, unreadFavorNum, unreadAtNum, panAge, positionString, isFollowed, isBeenFollowed, distance, type, followTime, beenFollowedTime, locateCity, mask0, null); 
    } catch (ReflectiveOperationException ex) {
      // The reflective exception is rethrown as is and not unwrapped, so a failure inside the
      // constructor reaches callers as an InvocationTargetException.
      throw sneakyThrow(ex);
    }
  } 

  @Override 
  public void toJson(JsonWriter writer, UserBean value) throws IOException {
    // A null bean fails with NullPointerException here instead of writing anything.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("userId");
    userIdAdapter.toJson(writer, value.userId);
    writer.name("rongToken");
    stringAdapter.toJson(writer, value.rongToken);
    writer.name("userPhone");
    stringAdapter.toJson(writer, value.userPhone);
    // Written under "longtitude" so that reading the output back hits case 3 in fromJson.
    writer.name("longtitude");
    doubleAdapter.toJson(writer, value.longitude);
    writer.name("latitude");
    doubleAdapter.toJson(writer, value.latitude);
    writer.name("province");
    nullableStringAdapter.toJson(writer, value.province);
    writer.name("city");
    nullableStringAdapter.toJson(writer, value.city);
    writer.name("area");
    nullableStringAdapter.toJson(writer, value.area);
    writer.name("headImage");
    nullableStringAdapter.toJson(writer, value.headImage);
    writer.name("sex");
    intAdapter.toJson(writer, value.sex);
    writer.name("userName");
    nullableStringAdapter.toJson(writer, value.userName);
    writer.name("intro");
    nullableStringAdapter.toJson(writer, value.intro);
    writer.name("fansNum");
    intAdapter.toJson(writer, value.fansNum);
    writer.name("followNum");
    intAdapter.toJson(writer, value.followNum);
    writer.name("trendNum");
    intAdapter.toJson(writer, value.trendNum);
    writer.name("unreadCommentNum");
    intAdapter.toJson(writer, value.unreadCommentNum);
    writer.name("unreadFavorNum");
    intAdapter.toJson(writer, value.unreadFavorNum);
    writer.name("unreadAtNum");
    intAdapter.toJson(writer, value.unreadAtNum);
    writer.name("panAge");
    intAdapter.toJson(writer, value.panAge);
    writer.name("positionString");
    nullableStringAdapter.toJson(writer, value.positionString);
    writer.name("followed");
    booleanAdapter.toJson(writer, value.isFollowed);
    writer.name("beenFollowed");
    booleanAdapter.toJson(writer, value.isBeenFollowed);
    writer.name("distance");
    // Null values go through nullValue, so whether the "distance" key appears depends on the
    // writer's serializeNulls setting.
    nullableDoubleAdapter.toJson(writer, value.distance);
    writer.name("type");
    // The JSON key "type" is written from applyType, matching the "type" case read in fromJson.
    nullableStringAdapter.toJson(writer, value.applyType);
    writer.name("followTime");
    nullableLongAdapter.toJson(writer, value.followTime);
    writer.name("beenFollowedTime");
    nullableLongAdapter.toJson(writer, value.beenFollowedTime);
    writer.name("locateCity");
    nullableStringAdapter.toJson(writer, value.locateCity);
    writer.endObject();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the checked exception passes through unchanged. Callers write "throw
    // sneakyThrow(ex)" so the compiler treats the call as a throw; the method never returns.
    throw (T) thrown;
  }
}
