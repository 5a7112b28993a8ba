package top.renlevio.model.bean;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import p1.n.j;
import p1.r.b.i;

import s.j.a.d;
import s.m.a.l;
import s.m.a.n_2;
import s.m.a.q;
import s.m.a.u;
import s.m.a.x;
import s.m.a.z.b;

/**
 * Reads and writes ActivityWrapperBean under the JSON keys activityInfo, showApplyUsersInfo and
 * applyed. These differ from the field names activityDetail, applyUserInfo and applied.
 */
public final class ActivityWrapperBeanJsonAdapter extends l {
    public final q.a options;

    public final l<ActivityBean> activityDetailAdapter;

    public final l<List<UserBean>> applyUserInfoAdapter;

    public final l<Boolean> appliedAdapter;

    public ActivityWrapperBeanJsonAdapter(x moshi) {
        i.e(moshi, "moshi");
        // The key order fixes the indexes the read loop branches on: 0 activityInfo, 1
        // showApplyUsersInfo, 2 applyed. Reordering these strings means reordering the branches
        // too.
        q.a options = q.a.a("activityInfo", "showApplyUsersInfo", "applyed");
        i.d(options, "JsonReader.Options.of(\"a\u2026plyUsersInfo\", \"applyed\")");
        this.options = options;
        l<ActivityBean> activityDetailAdapter = moshi.d(ActivityBean.class, j.a, "activityDetail");
        i.d(activityDetailAdapter, "moshi.adapter(ActivityBe\u2026ySet(), \"activityDetail\")");
        this.activityDetailAdapter = activityDetailAdapter;
        l<List<UserBean>> applyUserInfoAdapter = moshi.d(d.p0(List.class, UserBean.class), j.a, "applyUserInfo");
        i.d(applyUserInfoAdapter, "moshi.adapter(Types.newP\u2026),\n      \"applyUserInfo\")");
        this.applyUserInfoAdapter = applyUserInfoAdapter;
        l<Boolean> appliedAdapter = moshi.d(Boolean.TYPE, j.a, "applied");
        i.d(appliedAdapter, "moshi.adapter(Boolean::c\u2026tySet(),\n      \"applied\")");
        this.appliedAdapter = appliedAdapter;
    }

    @Override
    public Object a(q reader) {
        // Anything thrown while reading reaches the catch below and leaves with its original type,
        // undeclared.
        try {
        i.e(reader, "reader");
        reader.b();
        ActivityBean activityBean = null;
        List<UserBean> list = null;
        Boolean applied = null;
        // A key seen twice keeps its last value. An explicit null for any of the three keys throws
        // at once instead of counting as absent.
        while (reader.g()) {
            int index = reader.B(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            Boolean value = this.appliedAdapter.a(reader);
                            if (value != null) {
                                applied = Boolean.valueOf(value.booleanValue());
                            } else {
                                n_2 exception = b.k("applied", "applyed", reader);
                                i.d(exception, "Util.unexpectedNull(\"app\u2026       \"applyed\", reader)");
                                throw exception;
                            }
                        }
                    } else {
                        List<UserBean> value = this.applyUserInfoAdapter.a(reader);
                        if (value != null) {
                            list = value;
                        } else {
                            n_2 exception = b.k("applyUserInfo", "showApplyUsersInfo", reader);
                            i.d(exception, "Util.unexpectedNull(\"app\u2026wApplyUsersInfo\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    ActivityBean value = this.activityDetailAdapter.a(reader);
                    if (value != null) {
                        activityBean = value;
                    } else {
                        n_2 exception = b.k("activityDetail", "activityInfo", reader);
                        i.d(exception, "Util.unexpectedNull(\"act\u2026, \"activityInfo\", reader)");
                        throw exception;
                    }
                }
            } else {
                // Keys outside the options list reach this branch and set no field.
                reader.E();
                reader.J();
            }
        }
        reader.e();
        // All three fields are required. They are checked in this order, so the first one missing
        // decides the exception.
        if (activityBean == null) {
            n_2 exception = b.e("activityDetail", "activityInfo", reader);
            i.d(exception, "Util.missingProperty(\"ac\u2026  \"activityInfo\", reader)");
            throw exception;
        } else if (list == null) {
            n_2 exception = b.e("applyUserInfo", "showApplyUsersInfo", reader);
            i.d(exception, "Util.missingProperty(\"ap\u2026wApplyUsersInfo\", reader)");
            throw exception;
        } else if (applied != null) {
            return new ActivityWrapperBean(activityBean, list, applied.booleanValue());
        } else {
            n_2 exception = b.e("applied", "applyed", reader);
            i.d(exception, "Util.missingProperty(\"applied\", \"applyed\", reader)");
            throw exception;
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void g(u writer, Object value) throws IOException {
        ActivityWrapperBean valueActivityWrapperBean = (ActivityWrapperBean) value;
        i.e(writer, "writer");
        Objects.requireNonNull(valueActivityWrapperBean, "value was null! Wrap in .nullSafe() to write nullable values.");
        // Each key written here must stay spelled exactly as in options, applyed included, for the
        // output to read back.
        writer.b();
        writer.h("activityInfo");
        this.activityDetailAdapter.g(writer, valueActivityWrapperBean.activityDetail);
        writer.h("showApplyUsersInfo");
        this.applyUserInfoAdapter.g(writer, valueActivityWrapperBean.applyUserInfo);
        writer.h("applyed");
        this.appliedAdapter.g(writer, valueActivityWrapperBean.applied);
        writer.f();
    }

    @Override
    public String toString() {
        i.d("GeneratedJsonAdapter(ActivityWrapperBean)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ActivityWrapperBean)";
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
