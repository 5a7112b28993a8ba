/*
 * Converts between JSON objects and ActivityBean through Moshi. The constructor fetches one
 * adapter per value type plus a key table, and fromJson walks the object's keys, maps each key to
 * a slot through that table and rejects JSON nulls for most properties. Along the way it records
 * in a bit mask which properties that have defaults were seen, then checks the required ones and
 * builds the bean through a cached reflective constructor that fills in the rest. toJson writes
 * every property back in the same fixed key order. The key table, the switch cases and the
 * constructor's parameter order must agree index for index.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

/**
 * Apart from the lazily filled constructor cache, every field is set once in the constructor, so
 * one instance can be reused for any number of reads and writes.
 */
public final class ActivityBeanJsonAdapter extends JsonAdapter<ActivityBean> {
    /**
     * Key table for selectName: the position of a name in it is the case number handled in
     * fromJson, so reordering it without reordering the switch would put values into the wrong
     * properties.
     */
    public final JsonReader.Options options;

    /**
     * Shared by activityId, createUserId and createTime in both directions.
     */
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Shared by applyLimit and attendNumber.
     */
    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Used for idcard and bankCard, the two properties fromJson reads without a null check, so a
     * JSON null leaves them null.
     */
    public final JsonAdapter<String> idCardAdapter;

    /**
     * Looked up on the first completed fromJson and reused afterwards; volatile so a constructor
     * stored by one thread is seen by others, and a race between threads only repeats the lookup.
     */
    public volatile Constructor<ActivityBean> constructorRef;

    @Override

    public ActivityBean fromJson(JsonReader _reader) throws IOException {
        // Each set bit tells the synthetic constructor to use that property's default value
        int _mask0 = -1;
        _reader.beginObject();
        // Properties with defaults start at placeholders; a placeholder reaches the bean only if
        // its mask bit is cleared, otherwise the constructor ignores the passed value and uses its
        // default.
        Long activityId = 0L;
        String name = null;
        String locate = null;
        String intro = null;
        String place = null;
        String applyTime = null;
        String holdTimeStart = null;
        String holdTimeEnd = null;
        String holdDate = null;
        String groupStr = null;
        // applyLimit and createTime start null, unlike the other numbers, because they have no
        // default: still null after the loop means the key never appeared, which triggers
        // missingProperty.
        Integer applyLimit = null;
        String awardStr = null;
        String applyTypeStr = null;
        String hostStr = null;
        String chargeName = null;
        String chargePhone = null;
        String text = null;
        String activityType = null;
        Long createUserId = 0L;
        Long createTime = null;
        Boolean isNeedPay = false;
        String idcard = null;
        String bankCard = null;
        String activityPic = null;
        String activityPicThumb = null;
        String costStr = null;
        String member = null;
        String memberId = null;
        Integer attendNumber = 0;
        // A key seen twice overwrites the earlier value; its mask bit is already clear and stays
        // so.
        while (_reader.hasNext()) {
            switch (_reader.selectName(options)) {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input are ignored.
                case -1:
                _reader.skipName();
                _reader.skipValue();
                break;
                case 0:
                Long activityIdValue = this.longAdapter.fromJson(_reader);
                if (activityIdValue == null) {
                    throw Util.unexpectedNull("activityId", "activityId", _reader);
                }
                activityId = activityIdValue.longValue();
                // 4294967294 cast to int is -2, all bits set except bit 0, so this marks parameter
                // 0 (activityId) as supplied.
                _mask0 = _mask0 & ((int) 4294967294L);
                break;
                case 1:
                name = this.stringAdapter.fromJson(_reader);
                // A JSON null fails here at once, naming the property, instead of later being
                // reported as missing.
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", _reader);
                }
                break;
                case 2:
                locate = this.stringAdapter.fromJson(_reader);
                if (locate == null) {
                    throw Util.unexpectedNull("locate", "locate", _reader);
                }
                break;
                case 3:
                intro = this.stringAdapter.fromJson(_reader);
                if (intro == null) {
                    throw Util.unexpectedNull("intro", "intro", _reader);
                }
                break;
                case 4:
                place = this.stringAdapter.fromJson(_reader);
                if (place == null) {
                    throw Util.unexpectedNull("place", "place", _reader);
                }
                break;
                case 5:
                applyTime = this.stringAdapter.fromJson(_reader);
                if (applyTime == null) {
                    throw Util.unexpectedNull("applyTime", "applyTime", _reader);
                }
                break;
                case 6:
                holdTimeStart = this.stringAdapter.fromJson(_reader);
                if (holdTimeStart == null) {
                    throw Util.unexpectedNull("holdTimeStart", "holdTimeStart", _reader);
                }
                // 4294967231 is 2^32 - 65, so the int clears bit 6, the index of holdTimeStart in
                // the constructor; properties with defaults are marked here instead of being
                // checked after the loop.
                _mask0 = _mask0 & ((int) 4294967231L);
                break;
                case 7:
                holdTimeEnd = this.stringAdapter.fromJson(_reader);
                if (holdTimeEnd == null) {
                    throw Util.unexpectedNull("holdTimeEnd", "holdTimeEnd", _reader);
                }
                _mask0 = _mask0 & ((int) 4294967167L);
                break;
                case 8:
                holdDate = this.stringAdapter.fromJson(_reader);
                if (holdDate == null) {
                    throw Util.unexpectedNull("holdDate", "holdDate", _reader);
                }
                break;
                case 9:
                groupStr = this.stringAdapter.fromJson(_reader);
                if (groupStr == null) {
                    throw Util.unexpectedNull("groupStr", "groupStr", _reader);
                }
                break;
                case 10:
                Integer applyLimitValue = this.intAdapter.fromJson(_reader);
                if (applyLimitValue == null) {
                    throw Util.unexpectedNull("applyLimit", "applyLimit", _reader);
                }
                applyLimit = applyLimitValue.intValue();
                break;
                case 11:
                awardStr = this.stringAdapter.fromJson(_reader);
                if (awardStr == null) {
                    throw Util.unexpectedNull("awardStr", "awardStr", _reader);
                }
                break;
                case 12:
                applyTypeStr = this.stringAdapter.fromJson(_reader);
                if (applyTypeStr == null) {
                    throw Util.unexpectedNull("applyTypeStr", "applyTypeStr", _reader);
                }
                break;
                case 13:
                hostStr = this.stringAdapter.fromJson(_reader);
                if (hostStr == null) {
                    throw Util.unexpectedNull("hostStr", "hostStr", _reader);
                }
                break;
                case 14:
                chargeName = this.stringAdapter.fromJson(_reader);
                if (chargeName == null) {
                    throw Util.unexpectedNull("chargeName", "chargeName", _reader);
                }
                break;
                case 15:
                chargePhone = this.stringAdapter.fromJson(_reader);
                if (chargePhone == null) {
                    throw Util.unexpectedNull("chargePhone", "chargePhone", _reader);
                }
                break;
                case 16:
                text = this.stringAdapter.fromJson(_reader);
                if (text == null) {
                    throw Util.unexpectedNull("text", "text", _reader);
                }
                break;
                case 17:
                activityType = this.stringAdapter.fromJson(_reader);
                if (activityType == null) {
                    throw Util.unexpectedNull("activityType", "activityType", _reader);
                }
                break;
                case 18:
                Long createUserIdValue = this.longAdapter.fromJson(_reader);
                if (createUserIdValue == null) {
                    throw Util.unexpectedNull("createUserId", "createUserId", _reader);
                }
                createUserId = createUserIdValue.longValue();
                // 2^32 - 4294705151 - 1 = 262144 = 2^18, so this clears bit 18, createUserId's
                // parameter index.
                _mask0 = _mask0 & ((int) 4294705151L);
                break;
                case 19:
                Long createTimeValue = this.longAdapter.fromJson(_reader);
                if (createTimeValue == null) {
                    throw Util.unexpectedNull("createTime", "createTime", _reader);
                }
                // No mask bit for createTime: it has no default, so its presence is enforced by
                // the check after the loop instead.
                createTime = createTimeValue.longValue();
                break;
                case 20:
                Boolean isNeedPayValue = this.booleanAdapter.fromJson(_reader);
                if (isNeedPayValue == null) {
                    throw Util.unexpectedNull("isNeedPay", "isNeedPay", _reader);
                }
                isNeedPay = isNeedPayValue.booleanValue();
                _mask0 = _mask0 & ((int) 4293918719L);
                break;
                case 21:
                // No null check: a JSON null is stored as null and bit 21 is still cleared, so the
                // bean gets null rather than its default.
                idcard = this.idCardAdapter.fromJson(_reader);
                _mask0 = _mask0 & ((int) 4292870143L);
                break;
                case 22:
                bankCard = this.idCardAdapter.fromJson(_reader);
                _mask0 = _mask0 & ((int) 4290772991L);
                break;
                case 23:
                activityPic = this.stringAdapter.fromJson(_reader);
                if (activityPic == null) {
                    throw Util.unexpectedNull("activityPic", "activityPic", _reader);
                }
                break;
                case 24:
                activityPicThumb = this.stringAdapter.fromJson(_reader);
                if (activityPicThumb == null) {
                    throw Util.unexpectedNull("activityPicThumb", "activityPicThumb", _reader);
                }
                break;
                case 25:
                costStr = this.stringAdapter.fromJson(_reader);
                if (costStr == null) {
                    throw Util.unexpectedNull("costStr", "costStr", _reader);
                }
                break;
                case 26:
                member = this.stringAdapter.fromJson(_reader);
                if (member == null) {
                    throw Util.unexpectedNull("member", "member", _reader);
                }
                _mask0 = _mask0 & ((int) 4227858431L);
                break;
                case 27:
                memberId = this.stringAdapter.fromJson(_reader);
                if (memberId == null) {
                    throw Util.unexpectedNull("memberId", "memberId", _reader);
                }
                _mask0 = _mask0 & ((int) 4160749567L);
                break;
                case 28:
                Integer attendNumberValue = this.intAdapter.fromJson(_reader);
                if (attendNumberValue == null) {
                    throw Util.unexpectedNull("attendNumber", "attendNumber", _reader);
                }
                attendNumber = attendNumberValue.intValue();
                // Clears bit 28, the last property slot; bits 29 and above stay set.
                _mask0 = _mask0 & ((int) 4026531839L);
                break;
            }
        }
        _reader.endObject();
        try {
            // The volatile field is read once into a local so the null check and the later use see
            // the same value.
            Constructor<ActivityBean> result = this.constructorRef;
            if (result == null) {
                // Lists the 29 property types, then an extra long, the int mask and the marker
                // type; this must match the bean's synthetic constructor exactly or
                // getDeclaredConstructor throws NoSuchMethodException.
                result = ActivityBean.class.getDeclaredConstructor(long.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, int.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, long.class, long.class, boolean.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, int.class, long.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = result;
            }
            // Required properties are checked only after the whole object is read, so the error
            // names the first missing one in this order, not input order; properties with mask
            // bits are not checked because they have defaults.
            if (name == null) {
                throw Util.missingProperty("name", "name", _reader);
            }
            if (locate == null) {
                throw Util.missingProperty("locate", "locate", _reader);
            }
            if (intro == null) {
                throw Util.missingProperty("intro", "intro", _reader);
            }
            if (place == null) {
                throw Util.missingProperty("place", "place", _reader);
            }
            if (applyTime == null) {
                throw Util.missingProperty("applyTime", "applyTime", _reader);
            }
            if (holdDate == null) {
                throw Util.missingProperty("holdDate", "holdDate", _reader);
            }
            if (groupStr == null) {
                throw Util.missingProperty("groupStr", "groupStr", _reader);
            }
            if (applyLimit == null) {
                throw Util.missingProperty("applyLimit", "applyLimit", _reader);
            }
            if (awardStr == null) {
                throw Util.missingProperty("awardStr", "awardStr", _reader);
            }
            if (applyTypeStr == null) {
                throw Util.missingProperty("applyTypeStr", "applyTypeStr", _reader);
            }
            if (hostStr == null) {
                throw Util.missingProperty("hostStr", "hostStr", _reader);
            }
            if (chargeName == null) {
                throw Util.missingProperty("chargeName", "chargeName", _reader);
            }
            if (chargePhone == null) {
                throw Util.missingProperty("chargePhone", "chargePhone", _reader);
            }
            if (text == null) {
                throw Util.missingProperty("text", "text", _reader);
            }
            if (activityType == null) {
                throw Util.missingProperty("activityType", "activityType", _reader);
            }
            if (createTime == null) {
                throw Util.missingProperty("createTime", "createTime", _reader);
            }
            if (activityPic == null) {
                throw Util.missingProperty("activityPic", "activityPic", _reader);
            }
            if (activityPicThumb == null) {
                throw Util.missingProperty("activityPicThumb", "activityPicThumb", _reader);
            }
            if (costStr == null) {
                throw Util.missingProperty("costStr", "costStr", _reader);
            }
            // Passes 0L for the extra long parameter and null for the marker; bit 29 is never
            // cleared, so that 0L is replaced by the default. Example: input with only the
            // required keys plus isNeedPay leaves -1 with just bit 20 cleared, so activityId,
            // holdTimeStart, attendNumber and the other mask properties take defaults.
            ActivityBean bean = result.newInstance(activityId, name, locate, intro, place, applyTime, holdTimeStart, holdTimeEnd, holdDate, groupStr, applyLimit, awardStr, applyTypeStr, hostStr, chargeName, chargePhone, text, activityType, createUserId, createTime, isNeedPay, idcard, bankCard, activityPic, activityPicThumb, costStr, member, memberId, attendNumber, 0L, _mask0, null);
            return bean;
        } catch (ReflectiveOperationException e) {
            // Reflection failures are passed on unchanged
            throw sneakyThrow(e);
        }
    }

    @Override

    public void toJson(JsonWriter writer, ActivityBean value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes all 29 keys on every call, defaulted ones included, in the same order as the key
        // table, so the output always has the full key set.
        writer.beginObject();
        writer.name("activityId");
        this.longAdapter.toJson(writer, value.activityId);
        writer.name("name");
        this.stringAdapter.toJson(writer, value.name);
        writer.name("locate");
        this.stringAdapter.toJson(writer, value.locate);
        writer.name("intro");
        this.stringAdapter.toJson(writer, value.intro);
        writer.name("place");
        this.stringAdapter.toJson(writer, value.place);
        writer.name("applyTime");
        this.stringAdapter.toJson(writer, value.applyTime);
        writer.name("holdTimeStart");
        this.stringAdapter.toJson(writer, value.holdTimeStart);
        writer.name("holdTimeEnd");
        this.stringAdapter.toJson(writer, value.holdTimeEnd);
        writer.name("holdDate");
        this.stringAdapter.toJson(writer, value.holdDate);
        writer.name("groupStr");
        this.stringAdapter.toJson(writer, value.groupStr);
        writer.name("applyLimit");
        this.intAdapter.toJson(writer, value.applyLimit);
        writer.name("awardStr");
        this.stringAdapter.toJson(writer, value.awardStr);
        writer.name("applyTypeStr");
        this.stringAdapter.toJson(writer, value.applyTypeStr);
        writer.name("hostStr");
        this.stringAdapter.toJson(writer, value.hostStr);
        writer.name("chargeName");
        this.stringAdapter.toJson(writer, value.chargeName);
        writer.name("chargePhone");
        this.stringAdapter.toJson(writer, value.chargePhone);
        writer.name("text");
        this.stringAdapter.toJson(writer, value.text);
        writer.name("activityType");
        this.stringAdapter.toJson(writer, value.activityType);
        writer.name("createUserId");
        this.longAdapter.toJson(writer, value.createUserId);
        writer.name("createTime");
        this.longAdapter.toJson(writer, value.createTime);
        writer.name("isNeedPay");
        this.booleanAdapter.toJson(writer, value.isNeedPay);
        writer.name("idcard");
        this.idCardAdapter.toJson(writer, value.idcard);
        writer.name("bankCard");
        this.idCardAdapter.toJson(writer, value.bankCard);
        writer.name("activityPic");
        this.stringAdapter.toJson(writer, value.activityPic);
        writer.name("activityPicThumb");
        this.stringAdapter.toJson(writer, value.activityPicThumb);
        writer.name("costStr");
        this.stringAdapter.toJson(writer, value.costStr);
        writer.name("member");
        this.stringAdapter.toJson(writer, value.member);
        writer.name("memberId");
        this.stringAdapter.toJson(writer, value.memberId);
        writer.name("attendNumber");
        this.intAdapter.toJson(writer, value.attendNumber);
        writer.endObject();
    }

    public ActivityBeanJsonAdapter(Moshi moshi) {
        super();
        // Names must stay in constructor-parameter order, since fromJson uses the returned index
        // both as case label and to pick the mask bit.
        JsonReader.Options optionsValue = JsonReader.Options.of("activityId", "name", "locate", "intro", "place", "applyTime", "holdTimeStart", "holdTimeEnd", "holdDate", "groupStr", "applyLimit", "awardStr", "applyTypeStr", "hostStr", "chargeName", "chargePhone", "text", "activityType", "createUserId", "createTime", "isNeedPay", "idcard", "bankCard", "activityPic", "activityPicThumb", "costStr", "member", "memberId", "attendNumber");
        this.options = optionsValue;
        // Each lookup passes no qualifier annotations, so Moshi returns the plain adapter for the
        // requested type.
        JsonAdapter<Long> longValueAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "activityId");
        this.longAdapter = longValueAdapter;
        JsonAdapter<String> stringValueAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.stringAdapter = stringValueAdapter;
        JsonAdapter<Integer> intValueAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "applyLimit");
        this.intAdapter = intValueAdapter;
        JsonAdapter<Boolean> booleanValueAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isNeedPay");
        this.booleanAdapter = booleanValueAdapter;
        // Same String type as stringAdapter but kept as its own field for idcard and bankCard,
        // which fromJson reads without null checks.
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "idcard");
        this.idCardAdapter = nullableStringAdapter;
    }

    @Override
    public String toString() {
        // Fixed label that names only the target class, not any field values.
        return "GeneratedJsonAdapter(ActivityBean)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
